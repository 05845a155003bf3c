package alviRix.model;

import javax.swing.DefaultListModel;

import alviRix.Constantes;

/**
 *
 * Cette classe me sert dans la liste pour la gestion dyanmique des elements
 * de la liste qui s'affiche a l'ecran
 *
 */

public class PatchListModel extends DefaultListModel implements Cloneable {

    /**
     * Backing array for the list, read directly by getSize and getElementAt.
     */
    private Patch[] patches;

    /**
     * permet de savoir si le patch a ete change (ne permet pas de dire s'il a
     * vraiement change)
     */
    private boolean changed;

    /**
     * New models start with changed set to true, so they count as unsaved.
     */
    public PatchListModel() {
        super();
        initModel();

        // le patch vient d'etre cree donc par defaut il est considere comme
        // ayant ete change
        changed = true;
    }

    public PatchListModel(Patch[] patches) {
        super();
        this.patches = patches;

        // le patch vient d'etre cree donc par defaut il est considere comme
        // ayant ete change
        changed = true;
    }

    /**
     * Twenty patches, numbered 1 to 20 while stored at indexes 0 to 19.
     */
    private void initModel() {
        patches = new Patch[Constantes.MAX_NUMBER_OF_PATCH];
        for (int i = 0; i < Constantes.MAX_NUMBER_OF_PATCH; i++) {
            Patch p = new Patch();
            p.setNumero(i + 1);
            patches[i] = p;
        }
    }

    @Override
    public int getSize() {
        return patches.length;
    }

    @Override
    public Object getElementAt(int index) {
        return patches[index];
    }

    public void setElementAt(int index, Patch patch) {
        // Any replacement marks the model as changed, even when it is the same patch.
        patches[index] = patch;
        fireContentsChanged(this, index, index);

        changed = true;
    }

    /**
     * Returns the live array; edits through it do not set changed.
     */
    public Patch[] getModelAsArray() {
        return patches;
    }

    /**
     * Copies all 20 patches one by one, so this method requires exactly 20 non-null entries. The
     * new model is marked changed by its constructor and by setElementAt. This model is marked
     * changed as well.
     */
    @Override
    public PatchListModel clone() {
        PatchListModel newModel = new PatchListModel();
        for (int i = 0; i < Constantes.MAX_NUMBER_OF_PATCH; i++) {
            newModel.setElementAt(i, (Patch) patches[i].clone());
        }

        changed = true;

        return newModel;
    }

    /**
     * Permet de savoir si le patch a ete change
     *
     * @return return true si le patch a ete change
     */
    public boolean isChanged() {
        return changed;
    }

    /**
     * dit que le patch a ete change
     */
    public void setChanged() {
        changed = true;
    }

    /**
     * dit que le patch n'a pas ete change
     */
    public void clearChanged() {
        changed = false;
    }

}
