/*
 * Holds a note or key name with separate velocities for press and release. compareTo orders notes
 * by octave, then by letter in the order C D E F G A B, then by name length. clone builds an
 * independent copy with the same name and velocities.
 */
package alviRix.model;

import alviRix.Constantes;

/**
 *
 * classe representant une note de musique (ou une touche a l'ecran du piano)
 * class representing a music note (or key on the screen piano)
 *
 *
 */

public class MusicNote implements Comparable, Cloneable {

    private String noteName;
    private byte velocityOn;
    private byte velocityOff;

    public MusicNote(String note, byte veloOn, byte veloOff) {
        this.noteName = note;
        this.velocityOn = veloOn;
        this.velocityOff = veloOff;
    }

    public MusicNote(String note) {
        // The static velocity constants are narrowed to byte here, so a constant above 127 would
        // wrap to a negative value.
        this(note, (byte) Constantes.VELOCITY_SCALING_TYPE.STATIC_ON, (byte) Constantes.VELOCITY_SCALING_TYPE.STATIC_OFF);
    }

    /**
     * @return the note
     */
    public String getNoteName() {
        return noteName;
    }

    /**
     * @param noteName
     *            the note to set
     */
    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * @return the velocity
     */
    public byte getVelocityOn() {
        return velocityOn;
    }

    /**
     * @param velocity
     *            the velocity to set
     */
    public void setVelocityOn(byte velocity) {
        this.velocityOn = velocity;
    }

    /**
     * @return the velocity
     */
    public byte getVelocityOff() {
        return velocityOff;
    }

    /**
     * @param velocity
     *            the velocity to set
     */
    public void setVelocityOff(byte velocity) {
        this.velocityOff = velocity;
    }

    // permet de comparer 2 notes
    @Override
    public int compareTo(Object note) {
        // Both names must have at least two characters and the argument must be a MusicNote,
        // otherwise charAt or the cast throws.
        String noteName1 = this.getNoteName();
        String noteName2 = ((MusicNote) note).getNoteName();

        int nbCharNote1 = noteName1.length();
        int nbCharNote2 = noteName2.length();
        // The octave is the digit at index 1. A non-digit there gives -1, so such a name sorts
        // before every octave from 0 to 9.
        int octave1 = Character.digit(noteName1.charAt(1), 10);
        int octave2 = Character.digit(noteName2.charAt(1), 10);

        char note1 = noteName1.charAt(0);
        char note2 = noteName2.charAt(0);

        if (octave1 > octave2) {
            return 1;
        } else if (octave1 < octave2) {
            return -1;
        } else {
            // With the same octave and letter, the longer name sorts after: a three-character name
            // ranks above a two-character one that shares its first two characters.
            if (note1 == note2) {
                if (nbCharNote1 == nbCharNote2) {
                    return 0;
                } else if (nbCharNote1 > nbCharNote2) {
                    return 1;
                } else {
                    return -1;
                }
            } else if ((note1 == 'A') || (note1 == 'B')) {
                if (((note2 == 'A') || (note2 == 'B'))) {
                    if (note1 == note2) {
                        return 0;
                    } else if (note1 < note2) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
                // If note2 is a letter outside A to G, this branch returns nothing and control
                // falls through to the plain character comparison at the end.
                if (((note2 == 'C') || (note2 == 'D') || (note2 == 'E')
                        || (note2 == 'F') || (note2 == 'G'))) {
                    return 1;
                }
            } else if ((note2 == 'A') || (note2 == 'B')) {
                if (((note1 == 'C') || (note1 == 'D') || (note1 == 'E')
                        || (note1 == 'F') || (note1 == 'G'))) {
                    return -1;
                }
            } else {
                if (note1 == note2) {
                    return 0;
                } else if (note1 < note2) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
        // autres caracteres : simple comparaison des lettres
        if (note1 == note2) {
            return 0;
        } else if (note1 < note2) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    protected Object clone() {
        // The copy shares the immutable name string, and the velocities are primitives, so
        // changing a field on either object leaves the other unchanged.
        return new MusicNote(this.noteName, this.velocityOn, this.velocityOff);
    }

}
