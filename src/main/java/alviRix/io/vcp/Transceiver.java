package alviRix.io.vcp;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import com.fazecast.jSerialComm.SerialPort;

import alviRix.Constantes;

/**
 * Talks to the laser harp box over a serial port. Every message, both ways, is one ASCII command
 * byte, the payload length on 4 bytes (big-endian), then the payload; every read waits at most
 * Constantes.SERIAL_PORT_TIMEOUT seconds.
 */
public class Transceiver
{
  /**
   * One shared instance; its port stays open between calls until closeSerialPort or the next
   * connect.
   */
  public static Transceiver Instance = new Transceiver();

  private SerialPort serialPort;

  /**
   * The names of the serial ports of this computer
   */
  public String[] getPortNames()
  {
    SerialPort[] ports = SerialPort.getCommPorts();
    String[] portNames = new String[ports.length];
    for( int i = 0; i < ports.length; i++ )
    {
      portNames[i] = ports[i].getSystemPortName();
    }
    return portNames;
  }

  /**
   * Opens the named port and asks the box its versions
   */
  public AppsVersions connect( String portName ) throws Exception
  {
    // Any earlier port is closed first, even when the new one then fails to open.
    closeSerialPort();
    SerialPort port = SerialPort.getCommPort( portName );
    // A read blocks until every requested byte arrives or the timeout, given here in milliseconds,
    // passes.
    port.setComPortTimeouts( SerialPort.TIMEOUT_READ_BLOCKING, Constantes.SERIAL_PORT_TIMEOUT * 1000, 0 );
    if( !port.openPort() )
    {
      throw new Exception( "Cannot open the serial port " + portName );
    }
    // The port is kept only once it is open, so a failed open leaves serialPort null.
    serialPort = port;
    return readVersions();
  }

  /**
   * Tries each port until a box answers its versions
   * 
   * @return the versions of the box found, null if no box answers
   */
  public AppsVersions connectAuto()
  {
    for( String portName : getPortNames() )
    {
      try
      {
        // A port that opens but answers wrongly or not at all is closed before the next one is
        // tried.
        return connect( portName );
      }
      catch( Exception e )
      {
        closeSerialPort();
      }
    }
    // Also null when the computer has no serial port.
    return null;
  }

  public String getPortName()
  {
    // Throws NullPointerException when no port is open.
    return serialPort.getSystemPortName();
  }

  public AppsVersions readVersions() throws Exception
  {
    // US-ASCII turns any byte above 127 into the replacement character.
    String versions = new String( exchange( 'V', new byte[0], 'V' ), StandardCharsets.US_ASCII );
    try
    {
      return new AppsVersions( versions );
    }
    catch( RuntimeException e )
    {
      throw new Exception( "Wrong answer from the Laser Harp Box on " + getPortName() + ": \"" + versions + "\" is no version text" );
    }
  }

  /**
   * The configuration XML the box holds, empty if none
   */
  public String readConfiguration() throws Exception
  {
    return new String( exchange( 'R', new byte[0], 'R' ), StandardCharsets.UTF_8 );
  }

  public void writeConfiguration( String xml ) throws Exception
  {
    exchange( 'W', xml.getBytes( StandardCharsets.UTF_8 ), 'A' );
  }

  /**
   * Sends the packets of FileFirmwareManager.readFirmware()
   */
  public void writeFirmware( byte[][] packets ) throws Exception
  {
    // The box first gets the packet count as a 4-byte big-endian int: 3 packets sends 00 00 00 03.
    exchange( 'F', ByteBuffer.allocate( 4 ).putInt( packets.length ).array(), 'A' );
    for( byte[] packet : packets )
    {
      // Each packet waits for its 'A' before the next is sent; the first failure stops the rest.
      exchange( 'P', packet, 'A' );
    }
  }

  /**
   * Sends a message and reads the answer
   * 
   * @return the payload of the answer
   */
  private byte[] exchange( char command, byte[] payload, char answer ) throws Exception
  {
    if( serialPort == null )
    {
      throw new Exception( "No Laser Harp Box connected: select its port in Laser Harp Box > COM port selection" );
    }
    // For example, 'W' with a 3-byte payload sends 8 bytes: 'W', 00 00 00 03, then the 3 payload
    // bytes.
    byte[] message = ByteBuffer.allocate( 5 + payload.length ).put( (byte) command ).putInt( payload.length ).put( payload ).array();
    if( serialPort.writeBytes( message, message.length ) != message.length )
    {
      throw noAnswer();
    }
    byte[] header = read( 5 );
    if( header[0] != answer )
    {
      throw new Exception( "Wrong answer from the Laser Harp Box on " + getPortName() + ": '" + (char) header[0] + "' instead of '" + answer + "'" );
    }
    // The length comes from the box; a negative one makes the array allocation throw
    // NegativeArraySizeException.
    return read( ByteBuffer.wrap( header, 1, 4 ).getInt() );
  }

  private byte[] read( int length ) throws Exception
  {
    byte[] buffer = new byte[length];
    // A length of 0 reads nothing, so an empty answer returns an empty array without waiting.
    if( length > 0 && serialPort.readBytes( buffer, length ) != length )
    {
      throw noAnswer();
    }
    return buffer;
  }

  private Exception noAnswer()
  {
    return new Exception( "The Laser Harp Box on " + getPortName() + " does not answer (" + Constantes.SERIAL_PORT_TIMEOUT + " seconds)" );
  }

  public void closeSerialPort()
  {
    if( serialPort != null )
    {
      serialPort.closePort();
      serialPort = null;
    }
  }
}
