package alviRix.ui;

import alviRix.file.FileConfigurationManager;
import alviRix.file.FileFirmwareManager;
import alviRix.io.midi.MidiPlugIn;
import alviRix.io.vcp.Transceiver;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.PatchListModel;
import alviRix.model.PlayListModel;

/**
 * Builds the main frame, hands itself to the file managers and shows a configuration in the three
 * tabs.
 */
public class MainFrameControler extends BaseControler implements ILaserHarpConfigLoader {

	public MainFrameControler() {
		super(new MainFrame());
		// The frame must exist before the managers and MidiPlugIn receive this controller and its
		// status bar.
		getMainFrame().setControler(this);
		FileConfigurationManager.instance.setUiControler(this);
		FileFirmwareManager.instance.setUiControler(this);
		MidiPlugIn.instance.setStatusBar(getMainFrame().getMainPanel().getStatusBar());
		// Loaded last, once the panels and their controllers exist, so the tabs open on a new
		// configuration.
		loadLaserHarpConfiguration(new LaserHarpConfiguration());
	}

	public MainFrame getMainFrame() {
		return (MainFrame) uiComponent;
	}

	public void showFrame() {
		getMainFrame().setVisible(true);
	}

	/**
	 * Releases the MIDI devices and the serial port.
	 */
	public void dispose() {
		MidiPlugIn.instance.releaseDevices();
		Transceiver.Instance.closeSerialPort();
	}

	@Override
	public void loadLaserHarpConfiguration(LaserHarpConfiguration laserHarpConfiguration) {
		MainPanel mainPanel = getMainFrame().getMainPanel();
		mainPanel.getGeneralPanel().getControler().setGeneral(laserHarpConfiguration.getGeneral());
		// setModel clears the selection, so selecting the first item refreshes the detail panels.
		mainPanel.getPatchesPanel().getPatchList().setModel(new PatchListModel(laserHarpConfiguration.getPatches()));
		// On an empty list, index 0 selects nothing.
		mainPanel.getPatchesPanel().getPatchList().setSelectedIndex(0);
		mainPanel.getPlayListsPanel().getPlayLists().setModel(new PlayListModel(laserHarpConfiguration.getPlaylists()));
		mainPanel.getPlayListsPanel().getPlayLists().setSelectedIndex(0);
	}

	/**
	 * The configuration shown in the tabs, as Save As and Write LH Box send it.
	 */
	public LaserHarpConfiguration getLaserHarpConfiguration() {
		MainPanel mainPanel = getMainFrame().getMainPanel();
		// A new configuration is built on each call from the current list models and general
		// settings.
		return new LaserHarpConfiguration(
				((PatchListModel) mainPanel.getPatchesPanel().getPatchList().getModel()).getModelAsArray(),
				((PlayListModel) mainPanel.getPlayListsPanel().getPlayLists().getModel()).getModelAsArray(),
				mainPanel.getGeneralPanel().getControler().getGeneral());
	}
}
