/*
 * Shows a read-only preview row of LaserBeamColorOnOffLightPanel, one per beam, under a titled
 * border. The constructor takes the beam count from the patch type, derives the gap, and builds
 * the panels and the GroupLayout in init. showLaserBeams later pushes each beam of a patch into
 * the matching panel's controller, and the map getter hands callers the panels themselves.
 */
package alviRix.ui.laser;

import java.util.HashMap;

import javax.swing.GroupLayout;

import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.ui.components.LhrcTitleBorder;

/**
 * LaserBeamsPreviewPanel creates laser beam preview panel.
 * 
 * 
 */
public class LaserBeamsPreviewPanel extends LaserBeamsPanelBase {
    /** list of laserBeamColorOnOffLightPanels */
    private HashMap<Integer, LaserBeamColorOnOffLightPanel> laserBeamColorOnOffLightPanels;

    /**
     * Constructor with parameter.
     * 
     * @param patch
     *            patch whose type sets the number of laser beams
     */
    public LaserBeamsPreviewPanel(final Patch patch) {
        // Size 570 by 113; the patch must not be null, since its type is read on the next line.
        super(570, 113);
        // The count must be set before the gap and init, which both read it.
        super.setNumberOfLaserBeams(patch);
        super.initGapBetweenLaser();
        init();
    }

    @Override
    protected void init() {
        super.init();
        setBorder(new LhrcTitleBorder("Preview"));
        /**
         * initialize laserBeamColorOnOffLightPanels list, the number of that depend on patch type
         */
        laserBeamColorOnOffLightPanels = new HashMap<Integer, LaserBeamColorOnOffLightPanel>();
        // Keys run from 1 to numberOfLaserBeams without holes, as addLaserBeamPanels and
        // showLaserBeams expect.
        for (int i = 1; i <= numberOfLaserBeams; i++) {
            // TODO: mettre en place une méthode qui initialise les
            // laserBeamColorOnOffPanels et retourne une HashMap ou une
            // structure de même type
            laserBeamColorOnOffLightPanels.put(i, new LaserBeamColorOnOffLightPanel(i));
        }

        // Each panel must be in both the horizontal and the vertical group: sg places them side by
        // side with gaps, and pg top-aligns them.
        final GroupLayout groupLayout = new GroupLayout(this);
        GroupLayout.SequentialGroup sg = groupLayout.createSequentialGroup();
        addLaserBeamPanels(sg, 1);

        GroupLayout.ParallelGroup pg = groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING);
        addLaserBeamPanels(pg, 1);

        /*
         * groupe horizontal
         */
        groupLayout.setHorizontalGroup(groupLayout
                .createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(
                        groupLayout
                                .createSequentialGroup()
                                .addGap(5)
                                .addGroup(
                                        groupLayout
                                                .createParallelGroup(GroupLayout.Alignment.LEADING,
                                                        false)
                                                .addGroup(
                                                        groupLayout
                                                                .createSequentialGroup()
                                                                .addGroup(
                                                                        groupLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.Alignment.TRAILING)
                                                                                .addComponent(
                                                                                        lblColorOn)
                                                                                .addComponent(
                                                                                        lblColorOff)
                                                                                .addComponent(
                                                                                        lblLaserBeamNumber)
                                                                                .addComponent(
                                                                                        lblActivated))
                                                                .addGroup(
                                                                        groupLayout
                                                                                .createParallelGroup(
                                                                                        GroupLayout.Alignment.LEADING,
                                                                                        false)
                                                                                .addGroup(sg))))));

        /*
         * groupe vertical
         */
        groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                groupLayout.createSequentialGroup()
                                        .addComponent(lblLaserBeamNumber)
                                        .addGap(7).addComponent(lblColorOff)
                                        .addGap(8).addComponent(lblColorOn).addGap(11)
                                        .addComponent(lblActivated)).addGroup(pg)));

        // Horizontally, the labels sit right-aligned beside the beam row after a 5-pixel margin;
        // vertically, they stack with gaps of 7, 8 and 11 pixels beside the row. Unlike the config
        // panel, there is no slider, separator or button bar.
        setLayout(groupLayout);
    }

    /**
     * Getter for laserBeamColorOnOffLightPanels.
     * 
     * @return laserBeamColorOnOffLightPanels HashMap
     */
    public HashMap<Integer, LaserBeamColorOnOffLightPanel> getLaserBeamColorOnOffLightPanels() {
        // Returns the live map, not a copy, so changes made by callers affect the panels this
        // class updates.
        return laserBeamColorOnOffLightPanels;
    }

    /**
     * Shows the colours and activation of the patch beams; the beams that the patch does not use
     * are shown empty.
     * 
     * @param patch
     *            patch to show, or null to show no beam
     */
    public void showLaserBeams(final Patch patch) {
        // Map keys are 1-based while the patch list is 0-based, hence i - 1. For example, with a
        // 3-beam patch and a larger count, panels 1 to 3 get beams 0 to 2 and the rest get null;
        // beams past the count are not shown.
        for (int i = 1; i <= numberOfLaserBeams; i++) {
            LaserBeam laserBeam = null;
            // A null patch sends null to every panel, clearing the whole preview row.
            if (patch != null && i <= patch.getLaserBeams().size()) {
                laserBeam = patch.getLaserBeams().get(i - 1);
            }
            // get(i) always finds a panel because init filled keys 1 to numberOfLaserBeams.
            laserBeamColorOnOffLightPanels.get(i).getControler().update(laserBeam);
        }
    }

    /**
     * Add laser beam panels to group. This function is call recursively.
     * 
     * @param group GroupLayout.SequentialGroup or GroupLayout.ParallelGroup
     * @param n index of laserBeamColorOnOffLightPanels list, start from 1
     */
    private void addLaserBeamPanels(final Object group, int n) {
        // Same recursion as in LaserBeamsConfigPanel: each call adds panel n to the group returned
        // by addComponent and moves on to n + 1. In the sequential case a gap follows every panel
        // but the last. The recursion stops once n passes the map size.
        if (group instanceof GroupLayout.SequentialGroup) {
            GroupLayout.SequentialGroup sequentialGroup = (GroupLayout.SequentialGroup) group;

            if (n < laserBeamColorOnOffLightPanels.size()) {
                addLaserBeamPanels(sequentialGroup.addComponent(laserBeamColorOnOffLightPanels.get(n))
                        .addGap(gapBetweenLaser), ++n);
            } else if (n == laserBeamColorOnOffLightPanels.size()) {
                addLaserBeamPanels(sequentialGroup.addComponent(laserBeamColorOnOffLightPanels.get(n)), ++n);
            }
        }

        if (group instanceof GroupLayout.ParallelGroup) {
            GroupLayout.ParallelGroup parallelGroup = (GroupLayout.ParallelGroup) group;

            if (n <= laserBeamColorOnOffLightPanels.size()) {
                addLaserBeamPanels(parallelGroup.addComponent(laserBeamColorOnOffLightPanels.get(n)), ++n);
            }
        }
    }

}
