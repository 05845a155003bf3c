package alviRix.ui;

import java.awt.event.WindowEvent;

import alviRix.file.FileConfigurationManager;
import alviRix.model.LaserHarpConfiguration;
import alviRix.ui.dialog.AboutDialog;
import alviRix.ui.dialog.ImportPatchDialog;
import alviRix.ui.dialog.MidiSettingsDialog;

/**
 * The actions of the main menu bar.
 */
public class MainMenuBarControler extends BaseControler {

	private MainFrame mainFrame;

	public MainMenuBarControler(MainMenuBar mainMenuBar) {
		super(mainMenuBar);
	}

	public void setMainFrame(MainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	public void newConfiguration() {
		mainFrame.getControler().loadLaserHarpConfiguration(new LaserHarpConfiguration());
	}

	public void openConfiguration() {
		FileConfigurationManager.instance.readConfiguration();
	}

	public void importPatches() {
		new ImportPatchDialog().setVisible(true);
	}

	public void saveConfigurationAs() {
		FileConfigurationManager.instance.saveConfiguration(mainFrame.getControler().getLaserHarpConfiguration());
	}

	/**
	 * Closes the main frame as its close box does: the frame releases the devices and ends the
	 * application.
	 */
	public void exitApplication() {
		mainFrame.dispatchEvent(new WindowEvent(mainFrame, WindowEvent.WINDOW_CLOSING));
	}

	public void configureManualSerialPort() throws Exception {
	}

	public void configureAutoSerialPort() throws Exception {
	}

	public void readLaserHarp() throws Exception {
	}

	public void writeLaserHarp() throws Exception {
	}

	public void updateFirmware() throws Exception {
	}

	public void setupMidiSettings() {
		new MidiSettingsDialog().setVisible(true);
	}

	public void checkLhrcUpdate() throws Exception {
	}

	public void showCopyrightDialog() throws Exception {
	}

	public void showAboutDialog() {
		new AboutDialog().setVisible(true);
	}
}
