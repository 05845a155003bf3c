package alviRix.model;

import javax.swing.DefaultListModel;

import alviRix.Constantes;
import alviRix.ui.dialog.colorPresets.ColorPresetDetailPanelBase;
import alviRix.ui.dialog.colorPresets.ColorPresetDetailPanelFactory;

/**
 *
 * Cette classe me sert dans la liste pour la gestion dyanmique des elements
 * de la liste qui s'affiche a l'ecran
 *
 */



public class ColorPresetModel extends DefaultListModel {

    /**
     * Backing array for the list; getSize and getElementAt read it directly, so DefaultListModel's
     * own storage stays unused.
     */
    private ColorPresetDetailPanelBase[] colorPresetDetailPanels;

    public ColorPresetModel() {
        super();
        initModel();
    }

    /**
     * Keeps the given array itself, not a copy, so later writes to it show in the list.
     */
    public ColorPresetModel(ColorPresetDetailPanelBase[] colorPresetDetailPanels) {
        super();
        this.colorPresetDetailPanels = colorPresetDetailPanels;
    }

    /**
     * Builds one panel per preset type, in this order: index 0 is SINGLE through index 4 is
     * HALF_HALF.
     */
    private void initModel() {
        colorPresetDetailPanels = new ColorPresetDetailPanelBase[5];
        colorPresetDetailPanels[0] = ColorPresetDetailPanelFactory.build(Constantes.Enums.ColorPresetType.SINGLE);
        colorPresetDetailPanels[1] = ColorPresetDetailPanelFactory.build(Constantes.Enums.ColorPresetType.RAINBOW);
        colorPresetDetailPanels[2] = ColorPresetDetailPanelFactory.build(Constantes.Enums.ColorPresetType.PIANO);
        colorPresetDetailPanels[3] = ColorPresetDetailPanelFactory.build(Constantes.Enums.ColorPresetType.ONE_OVER_TWO);
        colorPresetDetailPanels[4] = ColorPresetDetailPanelFactory.build(Constantes.Enums.ColorPresetType.HALF_HALF);
    }

    @Override
    public int getSize() {
            // The size is fixed by the array length, 5 after the no-arg constructor.
            return colorPresetDetailPanels.length;
    }

    @Override
      public Object getElementAt(int index) {
          return colorPresetDetailPanels[index];
    }

    /**
     * Replaces the slot in place; the index must be within the array. The list listeners are
     * notified.
     */
    public void setElementAt(int index, ColorPresetDetailPanelBase item) {
        colorPresetDetailPanels[index] = item;
        fireContentsChanged(this, index, index);
    }

    /**
     * Returns the live backing array, not a copy.
     */
    public ColorPresetDetailPanelBase[] getModelAsArray() {
        return colorPresetDetailPanels;
    }

}
