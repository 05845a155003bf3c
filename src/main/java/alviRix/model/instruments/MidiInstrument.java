/*
 * Abstract base for instruments, declaring press and release operations for a key name with a
 * velocity, for a single MusicNote, or for a collection played as a chord.
 */
package alviRix.model.instruments;

import java.util.Collection;

import alviRix.io.midi.MidiPlugIn;
import alviRix.model.MusicNote;

public abstract class MidiInstrument {

    /**
     * Each instance reads the plug-in's static instance once, when it is constructed.
     */
    protected MidiPlugIn midiPlugIn = MidiPlugIn.instance;

    public abstract void playSound(String keyName, int keyVelocity);

    public abstract void stopSound(String keyName, int keyVelocity);

    public abstract void playSound(MusicNote musicNote);

    public abstract void stopSound(MusicNote musicNote);

    // version pour jouer un accord
    public abstract void playSounds(Collection<MusicNote> musicNotes);

    public abstract void stopSounds(Collection<MusicNote> musicNotes);
}
