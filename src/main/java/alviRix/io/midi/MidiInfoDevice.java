/*
 * Wraps a MidiDevice.Info; toString gives only the device name, and getInfo returns the wrapped
 * Info.
 */
package alviRix.io.midi;

import javax.sound.midi.MidiDevice;

public class MidiInfoDevice
{
  private MidiDevice.Info info;

  public MidiInfoDevice( MidiDevice.Info info )
  {
    this.info = info;
  }

  public MidiDevice.Info getInfo()
  {
    return info;
  }

  @Override
  public String toString()
  {
    return info.getName();
  }
}
