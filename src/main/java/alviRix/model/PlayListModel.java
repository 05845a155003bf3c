/*
 * List model for the playlists, backed by a fixed array that getSize and getElementAt read instead
 * of the inherited storage. The no-argument constructor fills Constantes.MAX_NUMBER_OF_PLAYLIST
 * new playlists numbered from 1. setElementAt replaces one slot and notifies listeners for that
 * index only.
 */
package alviRix.model;

import javax.swing.DefaultListModel;

import alviRix.Constantes;

/**
 *
 * Cette classe me sert dans la liste pour la gestion dyanmique des elements
 * de la liste qui s'affiche a l'ecran
 *
 */

public class PlayListModel extends DefaultListModel {

    private PlayList[] playLists;

    public PlayListModel() {
        super();
        initModel();
    }

    public PlayListModel(PlayList[] playLists) {
        super();
        this.playLists = playLists;
    }

    private void initModel() {
        playLists = new PlayList[Constantes.MAX_NUMBER_OF_PLAYLIST];
        for (int i = 0; i < Constantes.MAX_NUMBER_OF_PLAYLIST; i++) {
            PlayList p = new PlayList();
            p.setNumero(i + 1);
            playLists[i] = p;
        }
    }

    @Override
    public int getSize() {
        return playLists.length;
    }

    @Override
    public Object getElementAt(int index) {
        return playLists[index];
    }

    public void setElementAt(int index, PlayList playList) {
        playLists[index] = playList;
        fireContentsChanged(this, index, index);
    }

    /**
     * Returns the backing array itself, so writes made through it are seen by the list but fire no
     * change event.
     */
    public PlayList[] getModelAsArray() {
        return playLists;
    }
}
