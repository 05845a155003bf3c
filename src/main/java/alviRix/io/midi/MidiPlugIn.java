/*
 * Singleton link to javax.sound.midi. init opens the output and input devices chosen in its
 * MidiConfiguration, sendMusicNote turns note names into note-on and note-off messages for the
 * output receiver, and releaseDevices closes the devices. Incoming MIDI is routed to a
 * MidiDumpReceiver. Nothing is sent until init has opened an output, and a status bar must be set
 * before notes are sent, since sendMusicNote updates it without a null check.
 */
package alviRix.io.midi;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Transmitter;

import alviRix.ui.components.LhrcStatusBar;
import alviRix.ui.dialog.MessageDialog;

public class MidiPlugIn
{
  public static MidiPlugIn instance = new MidiPlugIn();

  private MidiDevice midiInDevice;
  private MidiDevice midiOutDevice;

  private Receiver midiReceiver;
  private Transmitter midiTransmitter;
  private IMidiInstrumentControler iMidiInstrumentControler = null;
  private MidiConfiguration midiConfiguration = new MidiConfiguration();
  private LhrcStatusBar statusBar;
  /**
   * Presses minus releases; it decides whether the MIDI-out indicator is lit.
   */
  private int nbNoteSent = 0;
  private MidiDumpReceiver midiDumpReceiver;

  public static final int NOTE_RELEASED = 0;
  public static final int NOTE_PRESSED = 1;

  private MidiPlugIn()
  {

  }

  /**
   * Does nothing for an empty note name or when no output receiver is open. A type other than
   * NOTE_PRESSED or NOTE_RELEASED is sent as a note-on without changing the count.
   */
  public void sendMusicNote(int noteOnOffType, String noteName, int velocity )
  {
    if( !"".equals( noteName ) && midiReceiver != null )
    {
      try
      {
        byte nKey = MidiCodeNoteMapper.getMidiCodeFromNoteName( noteName );
        int midiChannel = midiConfiguration.getOutputMidiChannel();

        int noteOnOffState = ShortMessage.NOTE_ON;

        if(noteOnOffType == NOTE_PRESSED )
        {
          nbNoteSent++;
        }

        if( noteOnOffType == NOTE_RELEASED )
        {
          nbNoteSent--;
          noteOnOffState = ShortMessage.NOTE_OFF;
        }

        ShortMessage midiMessage = new ShortMessage();
        // Throws InvalidMidiDataException when the channel is outside 0 to 15 or the key or
        // velocity is outside 0 to 127; that is caught below, so the note is not sent and the
        // count change stays.
        midiMessage.setMessage( noteOnOffState, midiChannel, nKey, velocity);

        // send to MIDI
        midiReceiver.send( midiMessage, -1 );
        // Press A, press B, release A leaves a count of 1, so the indicator stays lit; releasing B
        // brings it to 0 and turns it off.
        if(nbNoteSent > 0)
        {
          statusBar.setMidiOutState( true );
        }else
        {
          statusBar.setMidiOutState( false );
        }
      }
      catch( InvalidMidiDataException e1 )
      {
        e1.printStackTrace();
      }
    }
  }

  /**
   * Can be called again after the configuration changes: each configured side first closes what it
   * had open, then opens the new device. An open failure shows an error and leaves that side
   * without a working connection.
   */
  public void init()
  {
    MidiInfoDevice outputMidiInfoDevice = midiConfiguration.getOutputMidiInfoDevice();
    MidiInfoDevice inputMidiInfoDevice = midiConfiguration.getInputMidiInfoDevice();

    if( outputMidiInfoDevice != null )
    {
      try
      {
        if( midiReceiver != null )
        {
          midiReceiver.close();
        }
        if( midiOutDevice != null )
        {
          midiOutDevice.close();
        }
        midiOutDevice = MidiSystem.getMidiDevice( outputMidiInfoDevice.getInfo() );
        midiOutDevice.open();
        midiReceiver = midiOutDevice.getReceiver();
      }
      catch( MidiUnavailableException ex )
      {
        MessageDialog.showError( "Can't initialize Midi ouput device !" );
      }
    }

    if( inputMidiInfoDevice != null )
    {
      try
      {
        if( midiTransmitter != null )
        {
          midiTransmitter.close();
        }
        if( midiInDevice != null )
        {
          midiInDevice.close();
        }
        if(midiDumpReceiver != null)
        {
          midiDumpReceiver.close();
        }
        midiInDevice = MidiSystem.getMidiDevice( inputMidiInfoDevice.getInfo() );
        midiInDevice.open();
        // A new dump receiver is created for each init, after the previous one has been closed.
        midiDumpReceiver = new MidiDumpReceiver();
        midiTransmitter = midiInDevice.getTransmitter();
        midiTransmitter.setReceiver(midiDumpReceiver);
      }
      catch( MidiUnavailableException ex )
      {
        MessageDialog.showError( "Can't initialize Midi input device !" );
      }
    }

  }

  public void setIMidiInstrumentControler( IMidiInstrumentControler controler )
  {
    iMidiInstrumentControler = controler;
  }

  public IMidiInstrumentControler getIMidiInstrumentControler()
  {
    return iMidiInstrumentControler;
  }

  public Receiver getMidiReceiver()
  {
    return midiReceiver;
  }

  public Transmitter getMidiTransmitter()
  {
    return midiTransmitter;
  }

  public MidiConfiguration getMidiConfiguration()
  {
    return midiConfiguration;
  }

  /**
   * Closing stops at the first exception, and that exception is swallowed, so the devices after it
   * stay open.
   */
  public void releaseDevices()
  {
    try
    {
      if( midiReceiver != null )
      {
        midiReceiver.close();
      }
      if( midiOutDevice != null )
      {
        midiOutDevice.close();
      }
      if( midiTransmitter != null )
      {
        midiTransmitter.close();
      }
      if( midiInDevice != null )
      {
        midiInDevice.close();
      }
    }
    catch( Exception e )
    {
      // errors while releasing devices are ignored
    }
  }

  public void setStatusBar( LhrcStatusBar bar )
  {
    statusBar = bar;
  }

  public LhrcStatusBar getStatusBar()
  {
    return statusBar;
  }

}
