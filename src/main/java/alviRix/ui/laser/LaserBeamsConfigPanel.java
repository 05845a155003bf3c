/*
 * Builds the beam configuration panel: one LaserBeamColorOnOffFullPanel per beam, keyed 1 to
 * numberOfLaserBeams and laid out in a row, a slider over the same numbers, and a button bar with
 * color choosers taken from a ColorChooserPanelGroup. The constructor fixes the beam count and
 * derives the gap and slider width from it. It then builds every component and the GroupLayout in
 * init, creates the LaserBeamsConfigControler with this panel and hands that controller to the
 * color group. Listeners attached last forward user input to the controller: a finished slider
 * move calls updateModel, and each button click calls the matching controller action.
 */
package alviRix.ui.laser;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import alviRix.Constantes;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcSeparator;
import alviRix.ui.components.LhrcSlider;

/**
 * Extends LaserBeamsPanelBase for the shared row labels, gap and slider width; the full beam
 * panels, slider, button bar and controller live only here.
 */
public class LaserBeamsConfigPanel extends LaserBeamsPanelBase {
    /** numberOfBeamsSlider */
    private LhrcSlider numberOfBeamsSlider;
    /** separator */
    private LhrcSeparator separator;
    /** colorChooserPanelGroup */
    private ColorChooserPanelGroup colorChooserPanelGroup;
    /** lblPaletteColorOn */
    private LhrcLabel lblPaletteColorOn;
    /** panelColorOn */
    private ColorChooserPanel colorOnChooserPanel;
    /** lblPaletteColorOff */
    private LhrcLabel lblPaletteColorOff;
    /** panelColorOff */
    private ColorChooserPanel colorOffChooserPanel;
    /** list of laserBeamColorOnOffPanels */
    private HashMap<Integer, LaserBeamColorOnOffFullPanel> laserBeamColorOnOffPanels;
    /** laserBeamsConfigControler */
    private LaserBeamsConfigControler controler;
    /** colorPresetButton */
    private LhrcButton colorPresetButton;

    /**
     * Buttons of the lower bar; mouseAdapter maps a click on each to one controller call:
     * insertLaserBeam, deleteLaserBeam, moveLeftLaserBeam and moveRightLaserBeam respectively.
     */
    private LhrcButton insertLaserBeamButton;
    private LhrcButton deleteLaserBeamButton;
    private LhrcButton moveLeftLaserBeamButton;
    private LhrcButton moveRightLaserBeamButton;

    /** sliderChangeListener Listener* */
    private ChangeListener sliderChangeListener = new ChangeListener() {
        @Override
        public void stateChanged(final ChangeEvent e) {
            // The cast holds because attachEvents registers this listener only on
            // numberOfBeamsSlider.
            LhrcSlider source = (LhrcSlider) e.getSource();

            // While the knob is dragged, every intermediate value fires an event with
            // getValueIsAdjusting true; skipping those means updateModel runs once, with the value
            // where the drag ends.
            if (!source.getValueIsAdjusting()) {
                controler.updateModel();
            }
        }
    };

    /** mouseAdapter Listener* */
    private MouseAdapter mouseAdapter = new MouseAdapter() {
        @Override
        public void mouseClicked(final MouseEvent e) {
            // One adapter serves all five buttons, so the source is compared by identity; a source
            // matching none of them does nothing.
            if (e.getSource() == colorPresetButton) {
                controler.openColorPresetsDialog();
            } else if (e.getSource() == insertLaserBeamButton) {
                controler.insertLaserBeam();
            } else if (e.getSource() == deleteLaserBeamButton) {
                controler.deleteLaserBeam();
            } else if (e.getSource() == moveLeftLaserBeamButton) {
                controler.moveLeftLaserBeam();
            } else if (e.getSource() == moveRightLaserBeamButton) {
                controler.moveRightLaserBeam();
            }
        }
    };

    /**
     * Constructor with parameters.
     * 
     * @param numberOfLaserBeams
     *            numberOfLaserBeams
     */
    public LaserBeamsConfigPanel(final int numberOfLaserBeams) {
        super(573, 188);
        // Must be set before the two init calls and init, since each reads it: the gap, the slider
        // width, the slider maximum and how many beam panels are built all come from this count.
        this.numberOfLaserBeams = numberOfLaserBeams;
        super.initGapBetweenLaser();
        super.initSliderWidth();
        init();
        // Created only after init, because the controller receives this panel, whose components
        // init builds.
        controler = new LaserBeamsConfigControler(this, numberOfLaserBeams);
        // colorChooserPanelGroup is created inside init, so this link can only come after it.
        colorChooserPanelGroup.setLaserBeamsColorControler(controler);
        // Listeners are attached last so none can fire while controler is still null; the slider's
        // setValue(1) in init runs before any listener is registered.
        attachEvents();
    }

    @Override
    protected void init() {
        // Creates the shared labels that the layout below places, so it must run first.
        super.init();
        setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        // Fixed pixel sizes: 53 by 17 for Presets, 20 by 17 for each sign and arrow button.
        colorPresetButton = new LhrcButton(53, 17, "Presets");
        insertLaserBeamButton = new LhrcButton(20, 17, "+");
        deleteLaserBeamButton = new LhrcButton(20, 17, "-");
        moveLeftLaserBeamButton = new LhrcButton(20, 17, "<-");
        moveRightLaserBeamButton = new LhrcButton(20, 17, "->");
        laserBeamColorOnOffPanels = new HashMap<Integer, LaserBeamColorOnOffFullPanel>();

        // Keys run from 1 to numberOfLaserBeams with no holes; addLaserBeamPanels and
        // getLaserBeamColorOnOffPanelByNumber rely on that, and a count below 1 leaves the map
        // empty.
        for (int i = 1; i <= numberOfLaserBeams; i++) {
            // TODO: mettre en place une méthode qui initialise les
            // laserBeamColorOnOffPanels et retourne une HashMap ou une
            // structure de même type
            laserBeamColorOnOffPanels.put(i,
                    new LaserBeamColorOnOffFullPanel(i));
        }

        // 548 pixels wide; placed in the layout between the beam row and the button bar.
        separator = new LhrcSeparator(548, 2);

        // TODO : refactoring : to put in a private method initSmallSeparator
        LhrcPanel smallSeparator1 = new LhrcPanel(1, 16);
        // Two 1-pixel-wide gray panels serve as vertical dividers in the button bar, one before
        // the off palette and one before the on palette.
        smallSeparator1.setBorder(BorderFactory.createEmptyBorder());
        smallSeparator1.setBackground(Constantes.GRAY);

        LhrcPanel smallSeparator2 = new LhrcPanel(1, 16);
        smallSeparator2.setBorder(BorderFactory.createEmptyBorder());
        smallSeparator2.setBackground(Constantes.GRAY);

        // TODO : transfert vers la color chooseur
        colorChooserPanelGroup = new ColorChooserPanelGroup();

        // These fields point at components obtained from the group, so the layout here can place
        // them.
        colorOnChooserPanel = colorChooserPanelGroup.getPanelColorOn();
        lblPaletteColorOn = colorChooserPanelGroup.getLblPaletteColorOn();
        colorOffChooserPanel = colorChooserPanelGroup.getPanelColorOff();
        lblPaletteColorOff = colorChooserPanelGroup.getLblPaletteColorOff();

        // The width comes from initSliderWidth, which the constructor calls before init.
        numberOfBeamsSlider = new LhrcSlider(sliderWidth, 27);
        numberOfBeamsSlider.setValue(1);
        numberOfBeamsSlider.setMinorTickSpacing(1);
        // Range 1 to numberOfLaserBeams with a tick per step; for example, 8 beams give eight
        // positions, one per beam panel.
        numberOfBeamsSlider.setMaximum(numberOfLaserBeams);
        numberOfBeamsSlider.setMinimum(1);
        numberOfBeamsSlider.setFocusable(false);
        numberOfBeamsSlider.setPaintTicks(true);

        // GroupLayout needs every component in both the horizontal and the vertical group, so the
        // same beam panels are added twice: sg sets them side by side with gaps, and pg top-aligns
        // them in one band.
        final GroupLayout groupLayout = new GroupLayout(this);
        GroupLayout.SequentialGroup sg = groupLayout.createSequentialGroup();
        addLaserBeamPanels(sg, 1);

        GroupLayout.ParallelGroup pg = groupLayout
                .createParallelGroup(GroupLayout.Alignment.LEADING);
        addLaserBeamPanels(pg, 1);

        // Horizontally: a 5-pixel margin, then the right-aligned labels beside a column holding
        // the slider, shifted 5 pixels, above the beam row; below these, the separator and the
        // button bar run across with 3- or 4-pixel gaps between items.
        groupLayout
                .setHorizontalGroup(groupLayout
                        .createSequentialGroup()
                        .addGap(5)
                        .addGroup(
                                groupLayout
                                        .createParallelGroup()
                                        .addGroup(
                                                groupLayout
                                                        .createSequentialGroup()
                                                        .addGroup(
                                                                groupLayout
                                                                        .createParallelGroup(
                                                                                GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(
                                                                                lblLaserBeamNumber)
                                                                        .addComponent(
                                                                                lblColorOff)
                                                                        .addComponent(
                                                                                lblColorOn)
                                                                        .addComponent(
                                                                                lblMusicNote)
                                                                        .addComponent(
                                                                                lblActivated))
                                                        .addGroup(
                                                                groupLayout
                                                                        .createParallelGroup()
                                                                        .addGroup(
                                                                                groupLayout
                                                                                        .createSequentialGroup()
                                                                                        .addGap(5)
                                                                                        .addComponent(
                                                                                                numberOfBeamsSlider))
                                                                        .addGroup(
                                                                                sg)))
                                            .addComponent(separator)
                                        .addGroup(
                                        groupLayout.createSequentialGroup()
                                                .addComponent(
                                                        insertLaserBeamButton)
                                                .addGap(3)
                                                .addComponent(
                                                        deleteLaserBeamButton)
                                                .addGap(3)
                                                .addComponent(
                                                        moveLeftLaserBeamButton)
                                                .addGap(3)
                                                .addComponent(
                                                        moveRightLaserBeamButton)
                                                .addGap(3)
                                                .addComponent(colorPresetButton)
                                                .addGap(3)
                                                .addComponent(smallSeparator1)
                                                .addGap(4)
                                                .addComponent(lblPaletteColorOff)
                                                .addGap(3)
                                                .addComponent(
                                                        colorOffChooserPanel)
                                                .addGap(4)
                                                .addComponent(smallSeparator2)
                                                .addGap(4)
                                                .addComponent(lblPaletteColorOn)
                                                .addGap(3)
                                                .addComponent(
                                                        colorOnChooserPanel))));

        // Vertically: the slider on top, then the labels stacked with fixed gaps beside the beam
        // panels, then a 2-pixel gap, the separator, a 5-pixel gap and the button bar as one
        // top-aligned row.
        groupLayout
                .setVerticalGroup(groupLayout
                        .createSequentialGroup()
                        .addComponent(numberOfBeamsSlider)
                        .addGroup(
                                groupLayout
                                        .createParallelGroup()
                                        .addGroup(
                                                groupLayout
                                                        .createSequentialGroup()
                                                        .addComponent(
                                                                lblLaserBeamNumber)
                                                        .addGap(7)
                                                        .addComponent(lblColorOff)
                                                        .addGap(8)
                                                        .addComponent(lblColorOn)
                                                        .addGap(8)
                                                        .addComponent(lblMusicNote)
                                                        .addGap(5)
                                                        .addComponent(lblActivated))
                                        .addGroup(pg)).addGap(2).addComponent(separator)
                        .addGap(5)
                        .addGroup(
                                groupLayout
                                        .createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                        .addComponent(colorPresetButton)
                                        .addComponent(insertLaserBeamButton)
                                        .addComponent(deleteLaserBeamButton)
                                        .addComponent(moveLeftLaserBeamButton)
                                        .addComponent(moveRightLaserBeamButton)
                                        .addComponent(smallSeparator1)
                                        .addComponent(colorOnChooserPanel)
                                        .addComponent(lblPaletteColorOn)
                                        .addComponent(smallSeparator2)
                                        .addComponent(colorOffChooserPanel)
                                        .addComponent(lblPaletteColorOff)));

        setLayout(groupLayout);

    }

    /**
     * Adds the same listener instances that releaseEvents removes. Swing keeps duplicate
     * registrations, so a second call without a release would make each click or slider move reach
     * the controller twice.
     */
    public void attachEvents() {
        numberOfBeamsSlider.addChangeListener(sliderChangeListener);
        colorPresetButton.addMouseListener(mouseAdapter);
        insertLaserBeamButton.addMouseListener(mouseAdapter);
        deleteLaserBeamButton.addMouseListener(mouseAdapter);
        moveLeftLaserBeamButton.addMouseListener(mouseAdapter);
        moveRightLaserBeamButton.addMouseListener(mouseAdapter);
    }

    /**
     * Undoes one attachEvents call; after it, user input on the slider and buttons no longer
     * reaches the controller.
     */
    public void releaseEvents() {
        numberOfBeamsSlider.removeChangeListener(sliderChangeListener);
        colorPresetButton.removeMouseListener(mouseAdapter);
        insertLaserBeamButton.removeMouseListener(mouseAdapter);
        deleteLaserBeamButton.removeMouseListener(mouseAdapter);
        moveLeftLaserBeamButton.removeMouseListener(mouseAdapter);
        moveRightLaserBeamButton.removeMouseListener(mouseAdapter);
    }

    public LaserBeamsConfigControler getControler() {
        return controler;
    }

    /**
     * Add laser beam panels to group. This function is call recursively.
     * 
     * @param group
     *            GroupLayout.SequentialGroup or GroupLayout.ParallelGroup
     * @param n
     *            index of laserBeamColorOnOffPanels list, start from 1
     */
    private void addLaserBeamPanels(final Object group, int n) {
        // Each call adds panel n and recurses with n + 1; addComponent returns the same group, so
        // every level works on one group. With 3 beams the sequential branch builds panel 1, gap,
        // panel 2, gap, panel 3, and the call with n = 4 adds nothing and ends. Recursion depth
        // equals the number of beams.
        if (group instanceof GroupLayout.SequentialGroup) {
            GroupLayout.SequentialGroup sequentialGroup = (GroupLayout.SequentialGroup) group;

            // A beam before the last is added with a gap after it; the last beam, only when n is
            // the last index, without a trailing gap.
            if (n < laserBeamColorOnOffPanels.size()) {
                // ++n passes the next index; the local n is not used again after this call.
                addLaserBeamPanels(
                        sequentialGroup.addComponent(
                                laserBeamColorOnOffPanels.get(n)).addGap(
                                gapBetweenLaser), ++n);
            } else if (n == laserBeamColorOnOffPanels.size()) {
                addLaserBeamPanels(
                        sequentialGroup.addComponent(laserBeamColorOnOffPanels
                                .get(n)), ++n);
            }
        }

        // A separate check rather than an else: the group is only ever one of the two types, so
        // only one branch acts. Panels here get no gaps because they share one vertical band.
        if (group instanceof GroupLayout.ParallelGroup) {
            GroupLayout.ParallelGroup parallelGroup = (GroupLayout.ParallelGroup) group;

            if (n <= laserBeamColorOnOffPanels.size()) {
                addLaserBeamPanels(
                        parallelGroup.addComponent(laserBeamColorOnOffPanels
                                .get(n)), ++n);
            }
        }

    }

    public LhrcSlider getNumberOfBeamsSlider() {
        return numberOfBeamsSlider;
    }

    /**
     * Keys are 1-based; a number outside 1 to numberOfLaserBeams returns null.
     */
    public LaserBeamColorOnOffFullPanel getLaserBeamColorOnOffPanelByNumber(
            final int i) {
        return laserBeamColorOnOffPanels.get(i);
    }

}
