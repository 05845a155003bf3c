package alviRix.stubs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the laser harp box, not part of the product. stubs/laser-harp-box.sh runs it behind
 * a pseudo-terminal made by socat, so it talks the wire protocol of alviRix.io.vcp.Transceiver on its standard input
 * and output: each message is one ASCII command byte, the payload length on 4 bytes (big-endian),
 * then the payload. It answers V with its version text, keeps in memory the configuration written
 * with W and answers R with it, and writes the firmware image received with F and P to a file.
 *
 * Arguments: FIRMWARE_IMAGE_FILE FIRMWARE_VERSION FIRMWARE_DATE LHRCS_VERSION LHRCS_DATE
 */
public class LaserHarpBox
{
  public static void main( String[] args ) throws IOException
  {
    byte[] versions = ( "Firmware: " + args[1] + " - " + args[2] + "\nLHRCS: " + args[3] + " - " + args[4] ).getBytes( StandardCharsets.US_ASCII );
    DataInputStream in = new DataInputStream( new BufferedInputStream( System.in ) );
    DataOutputStream out = new DataOutputStream( new BufferedOutputStream( new FileOutputStream( FileDescriptor.out ) ) );
    byte[] configuration = new byte[0];
    ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    int packets = 0;
    while( true )
    {
      int command;
      try
      {
        command = in.readUnsignedByte();
      }
      catch( EOFException e )
      {
        return;
      }
      byte[] payload = new byte[in.readInt()];
      in.readFully( payload );
      if( command == 'V' )
      {
        answer( out, 'V', versions );
      }
      else if( command == 'R' )
      {
        answer( out, 'R', configuration );
      }
      else if( command == 'W' )
      {
        configuration = payload;
        answer( out, 'A', new byte[0] );
      }
      else if( command == 'F' )
      {
        packets = ByteBuffer.wrap( payload ).getInt();
        firmware.reset();
        answer( out, 'A', new byte[0] );
      }
      else if( command == 'P' )
      {
        firmware.write( payload );
        if( --packets == 0 )
        {
          Files.write( Paths.get( args[0] ), firmware.toByteArray() );
        }
        answer( out, 'A', new byte[0] );
      }
    }
  }

  private static void answer( DataOutputStream out, char command, byte[] payload ) throws IOException
  {
    out.writeByte( command );
    out.writeInt( payload.length );
    out.write( payload );
    out.flush();
  }
}
