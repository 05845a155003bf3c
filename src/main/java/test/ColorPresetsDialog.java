/*
 * Shows three side-by-side colour lists, labelled for the combined On & Off colour, the On colour
 * and the Off colour, with Apply and Close buttons underneath. Each list gets its own
 * ColorListModel from buildColorScrollPane, so all three show the same seven colours in the same
 * order and a row index means the same colour in each. Selection changes arrive here as a
 * ListSelectionListener and button presses through one ActionListener, and both are forwarded to
 * the ColorPresetsControler created in the constructor. The controller calls releaseEvents and
 * attachEvents around its own selection changes.
 */
package test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import alviRix.Constantes;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcScrollPane;

public class ColorPresetsDialog extends LhrcDialog
    implements ListSelectionListener {

    // Composants graphiques
    private JPanel contentPanel;
    private LhrcLabel colorOnOffLabel;
    private LhrcLabel colorOnLabel;
    private LhrcLabel colorOffLabel;
    private LhrcButton applyButton;
    private LhrcButton closeButton;
    private LhrcScrollPane colorOnOffScrollPane;
    private LhrcScrollPane colorOnScrollPane;
    private LhrcScrollPane colorOffScrollPane;

    // Controleur de la fenetre
    private ColorPresetsControler controler;

    // Liste des colors select [On],[Off]
    private JList<ColorListModel.ColorItem> colorOnList;
    private JList<ColorListModel.ColorItem> colorOffList;
    private JList<ColorListModel.ColorItem> colorOnOffList;

    // Iconne du texte des laserBeams
    private ImageIcon handColorOnIcon;
    private ImageIcon handColorOffIcon;

    /**
     * Opens the dialog on its own with no parent controller set. Because it is application-modal,
     * setVisible blocks until the dialog is closed.
     */
    public static void main(String[] args) {
        ColorPresetsDialog dlg = new ColorPresetsDialog();
        dlg.getControler().setLaserBeamsConfigControler(null);
        dlg.setModalityType(ModalityType.APPLICATION_MODAL);
        dlg.pack();
        dlg.setVisible(true);
    }

    /***************************************************************************
    * Constructeur<br>
    * 
    * @access public
    ***************************************************************************/
    public ColorPresetsDialog() {
        // The icons are read before init, which places them on the On and Off labels.
        handColorOnIcon = Constantes.ImageRessources.Img02;
        handColorOffIcon = Constantes.ImageRessources.Img03;

        // The order matters. init builds the lists the controller reads in its constructor.
        // selectDefaultColors runs before any listener is attached, so the default selection
        // starts no synchronisation. Events are attached only after that.
        init();
        controler = new ColorPresetsControler(this);
        controler.selectDefaultColors();
        attachEvents();
    }

    /**
     * As a field initializer, this listener exists before the constructor body runs, so
     * attachEvents can register it. One instance serves both buttons and tells them apart by
     * source; Close disposes the dialog without applying anything.
     */
    private ActionListener onClickActionListener =
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == applyButton) {
                    getControler().applyColors();
                } else if (e.getSource() == closeButton) {
                    dispose();
                }
            }
        };

    /**
     * Must stay paired with releaseEvents: a second call without a release in between registers
     * every listener again, and each event would then be handled twice.
     */
    public void attachEvents() {
        applyButton.addActionListener(
            onClickActionListener);
        closeButton.addActionListener(
            onClickActionListener);

        colorOnOffList.addListSelectionListener(this);
        colorOnList.addListSelectionListener(this);
        colorOffList.addListSelectionListener(this);
    }

    /**
     * Removes the same instances attachEvents added, the buttons' included. The controller calls
     * this before changing list selections so that those changes fire no valueChanged here.
     */
    public void releaseEvents() {
        applyButton.removeActionListener(
            onClickActionListener);
        closeButton.removeActionListener(
            onClickActionListener);

        colorOnOffList.removeListSelectionListener(this);
        colorOnList.removeListSelectionListener(this);
        colorOffList.removeListSelectionListener(this);
    }

    /**
     * Ajoute sroll et action a la liste des couleurs On & Off
     * 
     * @access public
     * @return LhrcScrollPane
     */
    public LhrcScrollPane buildColorScrollPane() {

        // Each call creates a new JList with its own new ColorListModel, so the three lists never
        // share a model or a selection.
        JList<ColorListModel.ColorItem> colorList = new JList<>();
        colorList.setModel(new ColorListModel());
        colorList.setFont(UiConfiguration.FONT);
        colorList.setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
        colorList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list,
                                                          Object value,
                                                          int index,
                                                          boolean isSelected,
                                                          boolean cellHasFocus) {

                // The renderer returns the same label for every row, so both colours are set on
                // each call. Otherwise a row drawn after a selected one would keep the selection
                // colours.
                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }

                setFont(UiConfiguration.FONT);

                // The model holds ColorItem values, so this cast holds. The row text is the colour
                // name from toString, and the icon is the item's square swatch.
                ColorListModel.ColorItem colorItem = (ColorListModel.ColorItem)value;
                setText(colorItem.toString());
                setIcon(colorItem.getImageIcon());

                return this;
            }
        });

        // Ajout du contenu
        LhrcScrollPane colorScrollPane = new LhrcScrollPane(new Dimension(100, 118));
        // Placing the list as the viewport view is what lets init take each JList back out of the
        // returned scroll pane.
        colorScrollPane.setViewportView(colorList);
        return colorScrollPane;
    }

    /***************************************************************************
    * Creation de la fenetre et ajout des composants<br>
    * 
    * @access private
    * @return void
    ***************************************************************************/
    private void init() {
        setTitle("Color presets");
        setResizable(false);
        setLhrcDimension(345, 215);

        contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        setLocationRelativeTo(null); // (null) centre la fenetre sur l'écran

        colorOnOffLabel = new LhrcLabel("Color [On] & [Off] :");
        colorOnOffScrollPane = buildColorScrollPane();
        // This cast holds because buildColorScrollPane always sets a JList of ColorItem as the
        // viewport view.
        colorOnOffList = (JList<ColorListModel.ColorItem>)colorOnOffScrollPane.getViewport().getView();

        colorOnLabel = new LhrcLabel("[On] :");
        colorOnLabel.setIcon(handColorOnIcon);
        colorOnLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        colorOnScrollPane = buildColorScrollPane();
        colorOnList = (JList<ColorListModel.ColorItem>)colorOnScrollPane.getViewport().getView();

        colorOffLabel = new LhrcLabel("[Off] :");
        colorOffLabel.setIcon(handColorOffIcon);
        colorOffLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        colorOffScrollPane = buildColorScrollPane();
        colorOffList = (JList<ColorListModel.ColorItem>)colorOffScrollPane.getViewport().getView();

        GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
        // Horizontally, three columns each hold a label above its scroll pane, with a 5-pixel left
        // margin and 10-pixel gaps between the columns. Vertically, the labels form one row and
        // the scroll panes a second row 5 pixels below it.
        gl_contentPanel.setHorizontalGroup(
            gl_contentPanel.createParallelGroup(Alignment.LEADING)
            .addGroup(gl_contentPanel.createSequentialGroup()
                .addGap(5)
                .addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
                    .addComponent(colorOnOffLabel)
                    .addComponent(colorOnOffScrollPane))
                .addGap(10)
                .addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
                    .addComponent(colorOnLabel)
                    .addComponent(colorOnScrollPane))
                .addGap(10)
                .addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
                    .addComponent(colorOffLabel)
                    .addComponent(colorOffScrollPane))));

        gl_contentPanel.setVerticalGroup(
            gl_contentPanel.createParallelGroup(Alignment.LEADING)
            .addGroup(gl_contentPanel.createSequentialGroup()
                .addGap(5)
                .addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
                    .addComponent(colorOnOffLabel)
                    .addComponent(colorOnLabel)
                    .addComponent(colorOffLabel))
                .addGap(5)
                .addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
                    .addComponent(colorOffScrollPane)
                    .addComponent(colorOnScrollPane)
                    .addComponent(colorOnOffScrollPane))));

        contentPanel.setLayout(gl_contentPanel);
        {
            JPanel buttonPane = new JPanel();
            // The bar below the lists is white with a one-pixel black line on top only, and its
            // right-aligned FlowLayout keeps Apply and Close at the right edge in that order.
            buttonPane.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
            buttonPane.setBackground(Color.WHITE);
            buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
            {
                applyButton = new LhrcButton(70, 23, "Apply");
                buttonPane.add(applyButton);
            }
            {
                closeButton = new LhrcButton(70, 23, "Close");
                buttonPane.add(closeButton);
            }
        }
    }

    /***************************************************************************
    * Implementation de l'evenement ListSelectionEvent<br>
    * 
    * @access public
    * @param e evenement de selection
    * @return void
    ***************************************************************************/
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Skipping adjusting events makes the controller run once per finished change. A change in
        // the combined list is pushed to the On and Off lists, while a change in either of those
        // recomputes the combined selection. equals acts as an identity check here, since JList
        // does not override it.
        if (!e.getValueIsAdjusting()) {
            if (e.getSource().equals(colorOnOffList)) {
                getControler().updateColorOnColorOffSelectedIndexes();
            } else {
                getControler().updateColorOnOffSelectedIndex();
            }
        }
    }

    public ColorPresetsControler getControler() {
        return controler;
    }

    public JList<ColorListModel.ColorItem> getColorOnList() {
        return colorOnList;
    }

    public JList<ColorListModel.ColorItem> getColorOffList() {
        return colorOffList;
    }

    public JList<ColorListModel.ColorItem> getColorOnOffList() {
        return colorOnOffList;
    }
}
