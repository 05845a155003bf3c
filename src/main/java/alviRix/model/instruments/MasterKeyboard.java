/*
 * Sends notes to the shared MIDI plug-in. The string overloads send a pressed or released message
 * with the given velocity, the MusicNote overloads delegate to them, and the collection overloads
 * handle a chord one note at a time in iteration order.
 */
package alviRix.model.instruments;

import java.util.Collection;

import alviRix.io.midi.MidiPlugIn;
import alviRix.model.MusicNote;

public class MasterKeyboard extends MidiInstrument {

    @Override
    public void playSound(String keyName, int keyVelocity) {

        midiPlugIn.sendMusicNote(MidiPlugIn.NOTE_PRESSED, keyName, keyVelocity);
    }

    @Override
    public void stopSound(String keyName, int keyVelocity) {

        midiPlugIn.sendMusicNote(MidiPlugIn.NOTE_RELEASED, keyName, keyVelocity);
    }

    @Override
    public void playSound(MusicNote musicNote) {

        // A press uses the note's on velocity and a release uses its off velocity. The byte widens
        // to int and keeps its sign.
        playSound(musicNote.getNoteName(), musicNote.getVelocityOn());
    }

    @Override
    public void stopSound(MusicNote musicNote) {

        stopSound(musicNote.getNoteName(), musicNote.getVelocityOff());
    }

    @Override
    public void playSounds(Collection<MusicNote> musicNotes) {
        for (MusicNote note : musicNotes) {
            playSound(note);
        }
    }

    @Override
    public void stopSounds(Collection<MusicNote> musicNotes) {
        for (MusicNote note : musicNotes) {
            stopSound(note);
        }
    }
}
