package alviRix.ui;

import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import alviRix.Constantes;
import alviRix.file.FileConfigurationManager;
import alviRix.file.FileFirmwareManager;
import alviRix.io.vcp.AppsVersions;
import alviRix.io.vcp.Transceiver;
import alviRix.model.LaserHarpConfiguration;
import alviRix.ui.dialog.AboutDialog;
import alviRix.ui.dialog.ImportPatchDialog;
import alviRix.ui.dialog.MessageDialog;
import alviRix.ui.dialog.MidiSettingsDialog;

/**
 * The actions of the main menu bar.
 */
public class MainMenuBarControler extends BaseControler {

	/**
	 * Null until setMainFrame is called; the actions that use it throw NullPointerException before
	 * then.
	 */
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
		// WINDOW_CLOSING runs the same listeners as the close box, so devices are released in one
		// place.
		mainFrame.dispatchEvent(new WindowEvent(mainFrame, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Lists the serial ports to pick the one of the box, then connects to it.
	 */
	public void configureManualSerialPort() throws Exception {
		String[] portNames = Transceiver.Instance.getPortNames();
		if (portNames.length == 0) {
			throw new Exception("No serial port found");
		}
		int choice = JOptionPane.showOptionDialog(MainFrame.instance, "Select the COM port of the Laser Harp Box:", Constantes.APPLICATION_NAME,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, portNames, portNames[0]);
		// choice is -1 when the dialog is closed without a pick; nothing connects then.
		if (choice >= 0) {
			connected(Transceiver.Instance.connect(portNames[choice]));
		}
	}

	/**
	 * Connects to the first port where a box answers its versions.
	 */
	public void configureAutoSerialPort() throws Exception {
		AppsVersions versions = Transceiver.Instance.connectAuto();
		if (versions == null) {
			MessageDialog.showError("No Laser Harp Box found on the COM ports !");
		} else {
			connected(versions);
		}
	}

	/**
	 * Says on which port the box is, and warns of a firmware older than
	 * Constantes.MINIMUM_FIRMWARE_VERSION.
	 */
	private void connected(AppsVersions versions) {
		MessageDialog.showInformation("Laser Harp Box connected on " + Transceiver.Instance.getPortName());
		// A version that is not dotted numbers makes parseInt throw NumberFormatException here.
		if (compareVersions(versions.getFirmwareVersion(), Constantes.MINIMUM_FIRMWARE_VERSION) < 0) {
			MessageDialog.showWarning("The Laser Harp Box firmware " + versions.getFirmwareVersion() + " is older than "
					+ Constantes.MINIMUM_FIRMWARE_VERSION + ": please update it (Laser Harp Box > Firmware update).");
		}
	}

	/**
	 * Compares dotted versions number by number ("01.05.05" is older than "1.6").
	 */
	private static int compareVersions(String version1, String version2) {
		// split takes a regular expression, so the dot is escaped.
		String[] numbers1 = version1.split("\\.");
		String[] numbers2 = version2.split("\\.");
		for (int i = 0; i < Math.max(numbers1.length, numbers2.length); i++) {
			// Missing numbers count as 0 and leading zeros drop: "1.6" equals "01.06.0"; for
			// "01.05.05" against "1.6", 1 = 1, then 5 < 6 gives -1.
			int number1 = i < numbers1.length ? Integer.parseInt(numbers1[i]) : 0;
			int number2 = i < numbers2.length ? Integer.parseInt(numbers2[i]) : 0;
			if (number1 != number2) {
				return Integer.compare(number1, number2);
			}
		}
		return 0;
	}

	/**
	 * Shows the configuration the box holds in the tabs, as Open File does.
	 */
	public void readLaserHarp() throws Exception {
		String xml = Transceiver.Instance.readConfiguration();
		// An answer with no payload means the box holds no configuration.
		if (xml.isEmpty()) {
			MessageDialog.showInformation("The Laser Harp Box holds no configuration !");
		} else {
			// The tabs change only once the XML reads without error.
			mainFrame.getControler().loadLaserHarpConfiguration(FileConfigurationManager.instance.fromXML(xml));
			MessageDialog.showInformation("Configuration read from the Laser Harp Box !");
		}
	}

	public void writeLaserHarp() throws Exception {
		Transceiver.Instance.writeConfiguration(FileConfigurationManager.instance.toXML(mainFrame.getControler().getLaserHarpConfiguration()));
		MessageDialog.showInformation("Configuration written to the Laser Harp Box !");
	}

	/**
	 * Sends the packets of a firmware file, then shows the version the box reports.
	 */
	public void updateFirmware() throws Exception {
		byte[][] packets = FileFirmwareManager.instance.readFirmware();
		// When readFirmware gives null, nothing is sent.
		if (packets != null) {
			Transceiver.Instance.writeFirmware(packets);
			// Read again after the last packet, so the message shows what the box reports after
			// the update.
			AppsVersions versions = Transceiver.Instance.readVersions();
			MessageDialog.showInformation("Firmware update done !\nLaser Harp Box firmware version: "
					+ versions.getFirmwareVersion() + " - " + versions.getFirmwareDate());
		}
	}

	public void setupMidiSettings() {
		new MidiSettingsDialog().setVisible(true);
	}

	/**
	 * Compares the LHRCS version that the box reports with this program's version.
	 */
	public void checkLhrcUpdate() throws Exception {
		AppsVersions versions = Transceiver.Instance.readVersions();
		// Only a box version newer than this one counts as an update; equal or older is up to
		// date.
		if (compareVersions(versions.getLhrcsVersion(), Constantes.VERSION) > 0) {
			MessageDialog.showInformation("A newer version of " + Constantes.APPLICATION_NAME + " exists: " + versions.getLhrcsVersion()
					+ " - " + versions.getLhrcsDate() + "\nThis version: " + Constantes.VERSION);
		} else {
			MessageDialog.showInformation(Constantes.APPLICATION_NAME + " " + Constantes.VERSION + " is up to date (Laser Harp Box: LHRCS "
					+ versions.getLhrcsVersion() + " - " + versions.getLhrcsDate() + ")");
		}
	}

	public void showCopyrightDialog() throws Exception {
		// Throws when no box is connected, as every read does.
		AppsVersions versions = Transceiver.Instance.readVersions();
		MessageDialog.showInformation("Laser Harp Box\nFirmware version: " + versions.getFirmwareVersion() + "\nFirmware date: " + versions.getFirmwareDate());
	}

	public void showAboutDialog() {
		new AboutDialog().setVisible(true);
	}
}
