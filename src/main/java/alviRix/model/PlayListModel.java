package alviRix.model;

import javax.swing.DefaultListModel;

/**
 *
 * Cette classe me sert dans la liste pour la gestion dyanmique des elements
 * de la liste qui s'affiche a l'ecran
 *
 */

public class PlayListModel extends DefaultListModel {

    /**
     * Backing array for the list, read directly by getSize and getElementAt.
     */
    private PlayList[] tmpPlayLists;

    public PlayListModel() {
        super();
        initModel();
    }

    public PlayListModel(PlayList[] playLists) {
        super();
        tmpPlayLists = playLists;
    }

    /**
     * Ten playlists, numbered 1 to 10 while stored at indexes 0 to 9.
     */
    private void initModel() {
        tmpPlayLists = new PlayList[10];
        for (int i = 0; i < 10; i++) {
            PlayList p = new PlayList();
            p.setNumero(i + 1);
            tmpPlayLists[i] = p;
        }
    }

    @Override
    public int getSize() {
        return tmpPlayLists.length;
    }

    @Override
    public Object getElementAt(int index) {
        return tmpPlayLists[index];
    }

    public void setElementAt(int index, PlayList playList) {
        if (tmpPlayLists[index] != null) {
        }
        tmpPlayLists[index] = null;
        tmpPlayLists[index] = playList;
        fireContentsChanged(this, index, index);
    }

    /**
     * Returns the live array, not a copy.
     */
    public PlayList[] getModelAsArray() {
        return tmpPlayLists;
    }
}
