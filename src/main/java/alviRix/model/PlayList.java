/*
 * Holds a numbered, named list of PlayListElement entries, each naming a patch by its number;
 * enabled is derived from the list rather than stored, and clone copies each entry.
 */
package alviRix.model;

import java.util.ArrayList;

import alviRix.Constantes;

/**
 * One of the 10 playlists: at most MAX_NUMBER_OF_PATCH_IN_PLAYLIST entries.
 */
public class PlayList implements Cloneable {

    private int numero;
    private String name = "";
    private ArrayList<PlayListElement> elements = new ArrayList<>();

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps at most PLAYLIST_NAME_MAX_LENGTH characters.
     */
    public void setName(String name) {
        // A null name throws NullPointerException; a name of exactly PLAYLIST_NAME_MAX_LENGTH
        // characters is kept whole.
        this.name = name.length() > Constantes.PLAYLIST_NAME_MAX_LENGTH ? name.substring(0, Constantes.PLAYLIST_NAME_MAX_LENGTH) : name;
    }

    /**
     * Returns the live list.
     */
    public ArrayList<PlayListElement> getElements() {
        return elements;
    }

    /**
     * A playlist that holds a patch is enabled.
     */
    public boolean isEnabled() {
        // Emptying the list through getElements disables the playlist at once, without any setter.
        return !elements.isEmpty();
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public Object clone() {
        PlayList newPlayList = new PlayList();
        newPlayList.numero = numero;
        newPlayList.name = name;
        // Entries are cloned one by one, so changing a patch number in the copy leaves this
        // playlist unchanged.
        for (PlayListElement element : elements) {
            newPlayList.elements.add((PlayListElement) element.clone());
        }
        return newPlayList;
    }
}
