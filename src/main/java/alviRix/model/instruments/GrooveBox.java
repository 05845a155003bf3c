/*
 * MidiInstrument subclass whose six overrides all have empty bodies, so calling any of them sends
 * nothing to the MIDI plug-in.
 */
package alviRix.model.instruments;

import java.util.Collection;

import alviRix.model.MusicNote;

/**
 *
 * en cours d'implementation
 *
 */
public class GrooveBox extends MidiInstrument {

    @Override
    public void playSound(String keyName, int keyVelocity) {

    }

    @Override
    public void stopSound(String keyName, int keyVelocity) {
    }

    @Override
    public void playSound(MusicNote musicNote) {

    }

    @Override
    public void stopSound(MusicNote musicNote) {
    }

    @Override
    public void playSounds(Collection<MusicNote> musicNotes) {

    }

    @Override
    public void stopSounds(Collection<MusicNote> musicNotes) {
    }

}
