/*
 * Keeps the three colour lists of a ColorPresetsDialog in step and passes the chosen colours on.
 * It links the lists purely by selected row index. Picking a combined colour selects the same row
 * in the On and Off lists, and changing either separate list selects the matching combined row
 * only when On and Off agree. Each update detaches the dialog's listeners while it changes
 * selections, so its own changes do not start the opposite update. applyColors hands the two
 * colour indices to the parent LaserBeamsConfigControler.
 */
package test;

import java.awt.Component;

import alviRix.Constantes;
import alviRix.ui.BaseControler;
import alviRix.ui.laser.LaserBeamsConfigControler;

public class ColorPresetsControler extends BaseControler {
    private ColorPresetsDialog dialog;
    private int lastIndex;
    private LaserBeamsConfigControler laserBeamsConfigControler;

    /***************************************************************************
    * Constructeur<br>
    ***************************************************************************/
    public ColorPresetsControler(Component component) {
        super(component);
        this.dialog = (ColorPresetsDialog)getDialog();
        // With the default seven-colour model this is 6, so removeSelectionInterval(0, lastIndex)
        // covers every row. It is read only once, so the combined list must already hold its final
        // model when the controller is built.
        lastIndex = dialog.getColorOnOffList().getModel().getSize()-1;
    }

    /***************************************************************************
    * Selection des couleurs par defaut<br>
    * 
    * @access public
    ***************************************************************************/
    public void selectDefaultColors() {
        // Row 2 is the third entry; with the default model that is Turquoise, whose colour index
        // is 3.
        int index = 2;
        dialog.getColorOnOffList().setSelectedIndex(index);
        dialog.getColorOnList().setSelectedIndex(index);
        dialog.getColorOffList().setSelectedIndex(index);
    }

    /***************************************************************************
    * Mise a jour des index de couleurs<br>
    ***************************************************************************/
    public void updateColorOnColorOffSelectedIndexes() {
        // Without detaching, setting the On and Off selections would fire the dialog's
        // valueChanged. That would call updateColorOnOffSelectedIndex and set the combined list
        // again from inside this update.
        dialog.releaseEvents();

        int index = dialog.getColorOnOffList().getSelectedIndex();
        dialog.getColorOnList().setSelectedIndex(index);
        dialog.getColorOffList().setSelectedIndex(index);

        dialog.attachEvents();
    }

    /***************************************************************************
    * Mise a jour des couleurs On & Off, supprime la selection si elle differe<br>
    ***************************************************************************/
    public void updateColorOnOffSelectedIndex() {
        dialog.releaseEvents();

        int index = dialog.getColorOnList().getSelectedIndex();
        // For example, On at row 3 and Off at row 3 select row 3 in the combined list. On at row 3
        // and Off at row 5 leave the combined list with no selection, since no single combined row
        // describes that pair.
        if (index == dialog.getColorOffList().getSelectedIndex()) {
            dialog.getColorOnOffList().setSelectedIndex(index);
        } else {
            dialog.getColorOnOffList().removeSelectionInterval(0, lastIndex);
        }

        dialog.attachEvents();
    }

    /***************************************************************************
    * Modification du controleur de la fenetre parent<br>
    * 
    * @param laserBeamsConfigControler controleur de la fenetre de config des laserBeams parent
    ***************************************************************************/
    public void setLaserBeamsConfigControler(
                                             LaserBeamsConfigControler laserBeamsConfigControler) {
        this.laserBeamsConfigControler = laserBeamsConfigControler;
    }

    /***************************************************************************
    * Applique les couleurs On & Off selectionnees
    ***************************************************************************/
    public void applyColors() {
        // Needs a parent controller set with setLaserBeamsConfigControler; with no colour selected
        // in one of the lists, nothing is applied.
        if (dialog.getColorOnList().getSelectedValue() == null
                || dialog.getColorOffList().getSelectedValue() == null) {
            return;
        }
        int colorOn = dialog.getColorOnList().getSelectedValue().getColorIndex();
        int colorOff = dialog.getColorOffList().getSelectedValue().getColorIndex();
        laserBeamsConfigControler.setLaserBeamColor(Constantes.Enums.ColorOnOffType.ON,
                                                    colorOn, true);
        laserBeamsConfigControler.setLaserBeamColor(Constantes.Enums.ColorOnOffType.OFF,
                                                    colorOff, true);
    }

}
