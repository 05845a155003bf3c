/*
 * Holds the MIDI output and input devices and the output channel that MidiPlugIn reads each time
 * init or sendMusicNote runs. A null device means that side is left unchanged by init.
 */
package alviRix.io.midi;

import alviRix.Constantes;

public class MidiConfiguration
{

  private MidiInfoDevice outputMidiInfoDevice = null;
  private MidiInfoDevice inputMidiInfoDevice = null;

  /**
   * Used unchanged as the channel of every note message, so it must be 0 to 15 for ShortMessage to
   * accept it.
   */
  private int outputMidiChannel = Constantes.DEFAULT_MIDI_DEVICE_CHANNEL_NUMBER;
  

  public MidiInfoDevice getOutputMidiInfoDevice()
  {
    return outputMidiInfoDevice;
  }

  public void setOutputMidiInfoDevice( MidiInfoDevice outputMidiInfoDevice )
  {
    this.outputMidiInfoDevice = outputMidiInfoDevice;
  }

  public MidiInfoDevice getInputMidiInfoDevice()
  {
    return inputMidiInfoDevice;
  }

  public void setInputMidiInfoDevice( MidiInfoDevice inputMidiInfoDevice )
  {
    this.inputMidiInfoDevice = inputMidiInfoDevice;
  }

  public int getOutputMidiChannel()
  {
    return outputMidiChannel;
  }
  public void setOutputMidiChannel( int outputMidiChannel )
  {
    this.outputMidiChannel = outputMidiChannel;
  }

  
}
