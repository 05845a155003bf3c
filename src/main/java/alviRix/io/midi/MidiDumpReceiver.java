package alviRix.io.midi;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;

public class MidiDumpReceiver implements Receiver
{
  @Override
  public void send( MidiMessage message, long timeStamp )
  {
  }

  @Override
  public void close()
  {
  }
}
