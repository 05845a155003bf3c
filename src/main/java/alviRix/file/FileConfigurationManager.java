/*
 * Reads and writes laser harp configurations as XML files picked in a file dialog, using one
 * XStream instance that is set up once at construction. readConfiguration lets the user pick a
 * file and parses it, falling back to FileConfigurationVersionConverter when direct parsing fails.
 * It then hands the result to the UI controller, which must implement ILaserHarpConfigLoader.
 * saveConfiguration writes a UTF-8 file that starts with an XML declaration. The chooser and the
 * last selected file are kept in FileManager, and a set UI controller gets its cursor reset after
 * each dialog.
 */
package alviRix.file;

import com.thoughtworks.xstream.XStream;

import java.awt.Cursor;
import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import alviRix.model.General;
import alviRix.model.LaserBeam;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.MusicNote;
import alviRix.model.Patch;
import alviRix.model.PlayList;
import alviRix.model.PlayListElement;
import alviRix.ui.ILaserHarpConfigLoader;
import alviRix.ui.MainFrame;
import alviRix.ui.dialog.MessageDialog;

public class FileConfigurationManager extends FileManager
{
  /**
   * Built once by the constructor and used for every read and write, so the aliases and mode below
   * apply to files, to toXML and to fromXML alike.
   */
  private XStream xStream;

  /**
   * Eager singleton: the constructor is private, so this is the only instance.
   */
  public static FileConfigurationManager instance = new FileConfigurationManager();

  private FileConfigurationManager()
  {
    initFileDialog();
    initXStream();
  }

  private void initXStream()
  {
    xStream = new XStream();
    initXStream( xStream );
  }

  /**
   * The aliases and allowed types of a configuration file, shared with FileConfigurationVersionConverter
   */
  static void initXStream( XStream xStream )
  {
    xStream.alias( "laserHarpConfiguration", LaserHarpConfiguration.class );
    xStream.alias( "patches", Patch[].class );
    xStream.alias( "patch", Patch.class );
    xStream.alias( "playlists", PlayList[].class );
    xStream.alias( "playList", PlayList.class );
    xStream.alias( "playListElement", PlayListElement.class );
    xStream.alias( "laserBeam", LaserBeam.class );
    xStream.alias( "musicNote", MusicNote.class );
    xStream.alias( "general", General.class );
    // With ID_REFERENCES, an object reached more than once is written once and later referred to
    // by an id attribute, so shared objects stay shared after reading.
    xStream.setMode( XStream.ID_REFERENCES );
    // XStream reads only the types it is allowed to
    xStream.allowTypesByWildcard( new String[] { "alviRix.model.**" } );

  }

  private void initFileDialog()
  {
    // The chooser checks the choice before accepting it; returning without calling
    // super.approveSelection keeps the dialog open for another try.
    fileChooser = new JFileChooser()
    {
      @Override
      public void approveSelection()
      {
        File f = getSelectedFile();
        // An empty name, or a name that is only the extension, is refused.
        if( f.getName().length() == 0 || ".xml".equals( f.getName() ) )
        {
          MessageDialog.showError( "Please select a file or type a new file name !" );
        }
        else
        {
          // we check if the selected file exists and its a save dialog type
          if( f.exists() && getDialogType() == SAVE_DIALOG )
          {

            int result = MessageDialog.showYesNoCancelQuestion( "The selected file exists, overwrite ?" );
            // YES accepts the file, NO or closing the question leaves the dialog open, and CANCEL
            // closes it so showSaveDialog returns CANCEL_OPTION; any other answer falls through to
            // the approval below.
            switch( result )
            {
              case JOptionPane.YES_OPTION:
                super.approveSelection();
                return;
              case JOptionPane.NO_OPTION:
                return;
              case JOptionPane.CLOSED_OPTION:
                return;
              case JOptionPane.CANCEL_OPTION:
                cancelSelection();
                return;
              default:
                break;
            }
          }
          super.approveSelection();
        }
      }
    };

    if( selectedFile != null )
    {
      fileChooser.setCurrentDirectory( selectedFile );
    }
    fileChooser.setFileFilter( new FileNameExtensionFilter( "Laser harp configuration file (*.xml)", "xml" ) );
    fileChooser.setMultiSelectionEnabled( false );
    // Only .xml files are listed, since the all-files filter is turned off.
    fileChooser.setAcceptAllFileFilterUsed( false );

  }

  /**
   * Returns null when the dialog is cancelled or anything fails; every exception, including one
   * from the converter or the controller, ends up in the error dialog below. setUiControler must
   * have been given a controller that implements ILaserHarpConfigLoader, or loading ends in that
   * error.
   */
  public LaserHarpConfiguration readConfiguration()
  {
    LaserHarpConfiguration laserHarpConfig = null;
    try
    {
      int result = fileChooser.showOpenDialog( MainFrame.instance );
      if( result == JFileChooser.APPROVE_OPTION )
      {
        // Remembered before parsing, so a file that fails to load is still the one getSelectedFile
        // returns.
        selectedFile = fileChooser.getSelectedFile();
        laserHarpConfig = getLaserHarpConfigurationFromFile( selectedFile );
        loadLaserHarpConfig( laserHarpConfig );
        MessageDialog.showInformation( "Configuration loaded !" );
      }
    }
    catch( Exception ex )
    {
      laserHarpConfig = null;
      MessageDialog.showError( "Invalid file !\n" + ex.toString() );
    }
    finally
    {
      if( uiControler != null )
      {
        uiControler.getUiComponent().setCursor( Cursor.getDefaultCursor() );
      }
    }
    return laserHarpConfig;
  }

  private LaserHarpConfiguration getLaserHarpConfigurationFromFile( File selectedFile )
  {
    LaserHarpConfiguration laserHarpConfiguration;

    try
    {
      // Any failure of the direct read, whatever its cause, sends the file to the converter; an
      // exception thrown there goes up to readConfiguration.
      laserHarpConfiguration = (LaserHarpConfiguration) xStream.fromXML( selectedFile );
    }
    catch( Exception e )
    {
      // Conversion needed
      laserHarpConfiguration = FileConfigurationVersionConverter.getInstance().convert( selectedFile );
    }
    return laserHarpConfiguration;
  }

  public void saveConfiguration( LaserHarpConfiguration laserHarpConfig )
  {
    try
    {
      // The wait cursor is set only after the user approves, and the finally block always puts the
      // default one back.
      int result = fileChooser.showSaveDialog( MainFrame.instance );
      if( result == JFileChooser.APPROVE_OPTION )
      {
        if( uiControler != null )
        {
          uiControler.getUiComponent().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        }

        // check for XML extension
        String filename = fileChooser.getSelectedFile().getName();
        // The suffix is added only when the name does not already end with ".xml", and the check
        // is case-sensitive: "harp" becomes "harp.xml", "a.x" becomes "a.x.xml", "song.xml" stays
        // as it is, and "song.XML" becomes "song.XML.xml".
        String extention = "";
        if( filename.length() >= 4 )
        {
          String ext = filename.substring( filename.length() - 4 );
          if( !".xml".equals( ext ) )
          {
            extention = ".xml";
          }
        }
        else
        {
          extention = ".xml";
        }
        // Built from the full chosen path, so the directory is kept and only the name gets the
        // suffix.
        selectedFile = new File( fileChooser.getSelectedFile() + extention );
        // xStream.toXML writes no declaration, so it is added here; it names UTF-8 to match the
        // writer below.
        String output = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        output += "\n";
        output += xStream.toXML( laserHarpConfig );

        PrintWriter writer = new PrintWriter( selectedFile, "UTF-8" );
        writer.print( output );
        writer.close();
        MessageDialog.showInformation( "Configuration saved !" );
      }
    }
    catch( Exception ex )
    {
      MessageDialog.showError( "Invalid file !\n" + ex.toString() );
    }
    finally
    {
      if( uiControler != null )
      {
        uiControler.getUiComponent().setCursor( Cursor.getDefaultCursor() );
      }
    }
  }

  /**
   * The XML of a configuration as a file holds it, without the XML declaration (the laser harp box keeps it)
   */
  public String toXML( LaserHarpConfiguration laserHarpConfig )
  {
    return xStream.toXML( laserHarpConfig );
  }

  /**
   * Unlike reading a file, there is no fallback to the version converter here; a parse error goes
   * straight to the caller.
   */
  public LaserHarpConfiguration fromXML( String xml )
  {
    return (LaserHarpConfiguration) xStream.fromXML( xml );
  }

  private void loadLaserHarpConfig( LaserHarpConfiguration laserHarpConfig )
  {
    // The cast is the reason the controller must implement ILaserHarpConfigLoader.
    ILaserHarpConfigLoader configLoader = (ILaserHarpConfigLoader) uiControler;
    configLoader.loadLaserHarpConfiguration( laserHarpConfig );
  }

}
