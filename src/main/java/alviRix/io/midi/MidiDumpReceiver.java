package alviRix.io.midi;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

/**
 * Receiver of the MIDI input: hands each note on and note off to the IMidiInstrumentControler set
 * on MidiPlugIn.
 */
public class MidiDumpReceiver implements Receiver
{
  @Override
  public void send( MidiMessage message, long timeStamp )
  {
    // Read again for each message, so a new controller takes the next note; with none set,
    // messages are dropped.
    IMidiInstrumentControler controler = MidiPlugIn.instance.getIMidiInstrumentControler();
    if( controler != null && message instanceof ShortMessage )
    {
      ShortMessage shortMessage = (ShortMessage) message;
      // A note on of velocity 0 is a note off.
      if( shortMessage.getCommand() == ShortMessage.NOTE_ON && shortMessage.getData2() > 0 )
      {
        controler.playMidiNote( shortMessage.getData1() );
      }
      else if( shortMessage.getCommand() == ShortMessage.NOTE_ON || shortMessage.getCommand() == ShortMessage.NOTE_OFF )
      {
        // All other commands are ignored.
        controler.stopMidiNote( shortMessage.getData1() );
      }
    }
  }

  @Override
  public void close()
  {
  }
}
