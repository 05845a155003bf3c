package alviRix.io.midi;

public class MidiConfiguration
{

  private MidiInfoDevice outputMidiInfoDevice = null;
  private MidiInfoDevice inputMidiInfoDevice = null;

  private int outputMidiChannel = 0;
  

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
