/*
 * Holds the file chooser, the last selected file and the optional UI controller that are shared by
 * the configuration and firmware file managers.
 */
package alviRix.file;

import java.io.File;

import javax.swing.JFileChooser;

import alviRix.ui.BaseControler;

public abstract class FileManager
{
  protected BaseControler uiControler;
  protected File selectedFile = null;
  protected JFileChooser fileChooser = null;

  public FileManager()
  {
    uiControler = null;
  }

  public void setUiControler( BaseControler baseControler )
  {
    uiControler = baseControler;

  }

  public File getSelectedFile()
  {
    return selectedFile;
  }

}
