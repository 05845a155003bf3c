/*
 * Loads a firmware .bin file picked in a file dialog and cuts it into packets of
 * Constantes.FIRMWARE_PACKET_SIZE bytes, with the last packet padded with 0xFF. readFirmware
 * returns the packets, or null on cancel or error. The packet count from the last split stays in
 * nbPacket so that callers can read it through getNbPacket.
 */
package alviRix.file;

import java.awt.Cursor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import alviRix.Constantes;
import alviRix.ui.MainFrame;
import alviRix.ui.dialog.MessageDialog;

public class FileFirmwareManager  extends FileManager
{


  public static FileFirmwareManager instance = new FileFirmwareManager();
  /**
   * Set by each split, including a split that fails; it is 0 until a file has been read.
   */
  public int nbPacket = 0;


  private FileFirmwareManager()
  {
    initFileDialog();
  }

  private void initFileDialog()
  {
    fileChooser = new JFileChooser()
    {
      @Override
      public void approveSelection()
      {
        File f = getSelectedFile();
        // An empty name, or a name that is only the extension, keeps the dialog open.
        if( f.getName().length() == 0 || ".bin".equals( f.getName() ) )
        {
          MessageDialog.showError( "Please select a file or type a file name !" );
        }
        else
        {
          super.approveSelection();
        }
      }
    };

    if( selectedFile != null )
    {
      fileChooser.setCurrentDirectory( selectedFile );
    }
    fileChooser.setFileFilter( new FileNameExtensionFilter( "Laser harp firmware file (*.bin)", "bin" ) );
    fileChooser.setMultiSelectionEnabled( false );
    fileChooser.setAcceptAllFileFilterUsed( false );

  }

  /**
   * Returns one array per packet, in file order, or null if the dialog is cancelled or reading
   * fails. An empty file gives an array of zero packets, not null, so no error is shown for it.
   */
  public byte[][] readFirmware()
  {
    byte[][] firmwareBuffer = null;
    try
    {
      int result = fileChooser.showOpenDialog( MainFrame.instance );
      if( result == JFileChooser.APPROVE_OPTION )
      {
        selectedFile = fileChooser.getSelectedFile();

        firmwareBuffer = splitFirmwareFile( selectedFile );

        if(firmwareBuffer == null)
        {
          MessageDialog.showError( "Error loading firmware file !" );
        }

      }
    }
    catch( Exception ex )
    {
      firmwareBuffer = null;
      MessageDialog.showError( "Invalid file !\n" + ex.toString() );
    }
    finally
    {
      if( uiControler != null )
      {
        uiControler.getUiComponent().setCursor( Cursor.getDefaultCursor() );
      }
    }
    return firmwareBuffer;
  }

  private byte[][] splitFirmwareFile( File firmwarefile )
  {
    int fileSize = (int) firmwarefile.length();
    int packetSize = Constantes.FIRMWARE_PACKET_SIZE;
    // Rounds up. With a packet size of 256, a 1000-byte file gives 3 full packets plus 1, so 4
    // packets.
    nbPacket = fileSize / packetSize;
    if( fileSize % packetSize != 0 )
    {
      nbPacket++;
    }

    byte[][] firmwareBufferPackets = new byte[nbPacket][packetSize];
    try
    {
      Path firmwarefilePath = firmwarefile.toPath();
      byte[] fileBuffer = Files.readAllBytes( firmwarefilePath );
      // we init all buffers to the value 0xFF
      for( int i = 0; i < nbPacket; i++ )
      {
        // The padding matters only for the last, partial packet; a full packet gets its preset
        // array replaced by a copy below.
        Arrays.fill( firmwareBufferPackets[i], (byte) 0xFF );
      }
      // we split the file in packets
      boolean stop = false;
      for( int i = 0; i < nbPacket && !stop; i++ )
      {
        int from = i * packetSize;
        // In the 1000-byte example, packet 3 starts at 768, so only 232 bytes are copied and the
        // remaining 24 stay 0xFF.
        if( from + packetSize > fileSize )
        {
          byte[] buffer = Arrays.copyOfRange( fileBuffer, from, fileSize );
          for( int j = 0; j < buffer.length; j++ )
          {
            firmwareBufferPackets[i][j] = buffer[j];
          }
          stop = true;
        }
        else
        {
          firmwareBufferPackets[i] = Arrays.copyOfRange( fileBuffer, from, from + packetSize );
        }
      }
    }
    catch( Exception e )
    {
      // A read error is reported as null, which readFirmware turns into an error message.
      firmwareBufferPackets = null;
    }

    return firmwareBufferPackets;
  }

  public int getNbPacket()
  {
    return nbPacket;
  }

}
