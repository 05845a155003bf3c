package alviRix.model;

import java.util.ArrayList;

import alviRix.Constantes;

public class LaserBeam implements Cloneable {

    private int colorsRgbOn = Constantes.COLOR_TYPE.DEFAULT;
    private int colorsRgbOff = Constantes.COLOR_TYPE.DEFAULT;
    private boolean isActivated = true;
    /**
     * Never null: setButtonsOrMusicNotes turns null into an empty list.
     */
    private ArrayList<MusicNote> buttonsOrMusicNotes = new ArrayList<>();
    private int selectedPart = 0;


    /**
     * @return the isActivated
     */
    public boolean isActivated() {
        return isActivated;
    }

    /**
     * @param isActivated
     *            the isActivated to set
     */
    public void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * @return the colorsRgbOn
     */
    public int getColorsRgbOn() {
        return colorsRgbOn;
    }

    /**
     * @param colorsRgbOn
     *            the colorsRgbOn to set
     */
    public void setColorsRgbOn(int colorsRgbOn) {
        this.colorsRgbOn = colorsRgbOn;
    }

    /**
     * @return the colorsRgbOff
     */
    public int getColorsRgbOff() {
        return colorsRgbOff;
    }

    /**
     * @param colorsRgbOff
     *            the colorsRgbOff to set
     */
    public void setColorsRgbOff(int colorsRgbOff) {
        this.colorsRgbOff = colorsRgbOff;
    }

    /**
     * @return the buttonsOrMusicNotes
     */
    public ArrayList<MusicNote> getButtonsOrMusicNotes() {
        // Returns the live list, so callers can change this beam's notes through it.
        return buttonsOrMusicNotes;
    }

    /**
     * @param buttonsOrMusicNotes
     *            the buttonsOrMusicNotes to set
     */
    public void setButtonsOrMusicNotes(ArrayList<MusicNote> buttonsOrMusicNotes) {

        // fait une copie de l'arrayList parce que sinon l'arrayList peut etre
        // modifie
        if (buttonsOrMusicNotes == null) {
            this.buttonsOrMusicNotes = new ArrayList<>();
        } else {

            // Copies only the list; the MusicNote objects inside are shared with the caller.
            this.buttonsOrMusicNotes = new ArrayList<>(buttonsOrMusicNotes);
        }
    }

    /**
     * add new button or note
     *
     * @param buttonsOrMusicNote
     *            the button or note to add
     */
    public void addButtonOrMusicNote(MusicNote buttonsOrMusicNote) {
        buttonsOrMusicNotes.add(buttonsOrMusicNote);
    }

    /**
     * remove button or note
     *
     * @param buttonsOrMusicNote
     *            the button or note to remove
     */
    public void removeButtonOrMusicNote(MusicNote buttonsOrMusicNote) {
        // Removes only the first entry equal to the argument; a missing note is ignored.
        int i = buttonsOrMusicNotes.indexOf(buttonsOrMusicNote);
        if (i != -1) {
            buttonsOrMusicNotes.remove(i);
        }
    }

    /**
     * @return the selectedPart
     */
    public int getSelectedPart() {
        return selectedPart;
    }

    /**
     * @param selectedPart
     *            the selectedPart to set
     */
    public void setSelectedPart(int selectedPart) {
        this.selectedPart = selectedPart;
    }



    /**
     * Deep copy: each MusicNote is cloned, so changing a note in the copy leaves this beam's notes
     * unchanged.
     */
    @Override
    public Object clone() {
        LaserBeam newLaserBeam = new LaserBeam();
        newLaserBeam.setColorsRgbOn(this.colorsRgbOn);
        newLaserBeam.setColorsRgbOff(this.colorsRgbOff);
        newLaserBeam.setActivated(this.isActivated);
        ArrayList<MusicNote> newButtonsOrMusicNotes = new ArrayList<>();
        for (MusicNote musicNote : this.buttonsOrMusicNotes) {
            newButtonsOrMusicNotes.add((MusicNote) musicNote.clone());
        }
        // The setter copies the list again, which does no harm, since the notes are already
        // clones.
        newLaserBeam.setButtonsOrMusicNotes(newButtonsOrMusicNotes);
        newLaserBeam.setSelectedPart(this.selectedPart);
        return newLaserBeam;
    }
}
