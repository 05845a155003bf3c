package alviRix.io.midi;

/**
 * Told of the notes played on the MIDI input (MidiDumpReceiver), by their MIDI key number.
 */
public interface IMidiInstrumentControler
{
  public void playMidiNote( int midiCode );

  /**
   * Called for a note off and for a note on of velocity 0.
   */
  public void stopMidiNote( int midiCode );
}
