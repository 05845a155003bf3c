/*
 * Changes each General setting through the main window's panel and checks both what the panel
 * shows and what the configuration's General object holds. It then saves to a temporary file,
 * resets with New, and reopens the file. shown joins the panel's selected items and checkbox
 * states in a fixed order. kept joins the model's values in the same order, with combo choices
 * read as indices. That shared order lets the CHANGED and DEFAULTS strings be compared at each
 * step.
 */
package alviRix.ui.general;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alviRix.DialogAnswerer;
import alviRix.model.General;
import alviRix.ui.MainFrameControler;
import alviRix.ui.MainMenuBarControler;

/**
 * The General tab through the main window: each change goes into the configuration, New resets
 * it, and a saved file gives the same settings back.
 */
public class GeneralControlerTest {

	/**
	 * The beams position, then the blue, white, red, green and pedal switches, then eight flags:
	 * red, green and blue modulation, MIDI thru, SysEx MMC, program change, beep and notes
	 * defines.
	 */
	private static final String CHANGED = "Front Open/Close Frame Previous track Next track Previous bank Hand height false true false false true false false true";
	private static final String DEFAULTS = "Behind None None None None None false false false false false false false false";

	/**
	 * A new folder for each test, deleted by JUnit afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MainFrameControler frameControler;
	private GeneralPanel panel;

	private String shown() {
		return panel.getPositionComboBox().getSelectedItem() + " " + panel.getRemoteSwitchBlueComboBox().getSelectedItem()
				+ " " + panel.getRemoteSwitchWhiteComboBox().getSelectedItem() + " " + panel.getRemoteSwitchRedComboBox().getSelectedItem()
				+ " " + panel.getRemoteSwitchGreenComboBox().getSelectedItem() + " " + panel.getRemoteSwitchPedalComboBox().getSelectedItem()
				+ " " + panel.getLaserModulationRedCheckBox().isSelected() + " " + panel.getLaserModulationGreenCheckBox().isSelected()
				+ " " + panel.getLaserModulationBlueCheckBox().isSelected() + " " + panel.getMidiThruCheckBox().isSelected()
				+ " " + panel.getMidiSysExMMcCheckBox().isSelected() + " " + panel.getMidiProgramChangeCheckBox().isSelected()
				+ " " + panel.getSystemBeepCheckBox().isSelected() + " " + panel.getSystemNotesDefinesCheckBox().isSelected();
	}

	private String kept() {
		General g = frameControler.getLaserHarpConfiguration().getGeneral();
		return g.getBeamsPosition() + " " + g.getRemoteSwitchBlue() + " " + g.getRemoteSwitchWhite() + " " + g.getRemoteSwitchRed()
				+ " " + g.getRemoteSwitchGreen() + " " + g.getRemoteSwitchPedal() + " " + g.isLaserModulationRed()
				+ " " + g.isLaserModulationGreen() + " " + g.isLaserModulationBlue() + " " + g.isMidiThru() + " " + g.isMidiSysExMmc()
				+ " " + g.isMidiProgramChange() + " " + g.isSystemBeep() + " " + g.isSystemNotesDefines();
	}

	@Test
	public void changesAreKeptResetByNewAndSavedInAFile() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frameControler = new MainFrameControler();
			panel = frameControler.getMainFrame().getMainPanel().getGeneralPanel();
			assertEquals(DEFAULTS, shown());
			// Nine choices, so index 8 on the pedal combo below is the last one.
			assertEquals(9, panel.getRemoteSwitchWhiteComboBox().getItemCount());
			panel.getPositionComboBox().setSelectedIndex(1);
			panel.getRemoteSwitchBlueComboBox().setSelectedIndex(1);
			panel.getRemoteSwitchWhiteComboBox().setSelectedIndex(2);
			panel.getRemoteSwitchRedComboBox().setSelectedIndex(3);
			panel.getRemoteSwitchGreenComboBox().setSelectedIndex(4);
			panel.getRemoteSwitchPedalComboBox().setSelectedIndex(8);
			// Each doClick flips a flag that starts false, so the second, fifth and eighth flags
			// become true.
			panel.getLaserModulationGreenCheckBox().doClick();
			panel.getMidiSysExMMcCheckBox().doClick();
			panel.getSystemNotesDefinesCheckBox().doClick();
			assertEquals(CHANGED, shown());
		});
		// The model keeps each combo choice as its index: 1 1 2 3 4 8.
		assertEquals("1 1 2 3 4 8 false true false false true false false true", kept());

		MainMenuBarControler menu = frameControler.getMainFrame().getMainMenuBar().getMainMenuBarControler();
		File file = new File(folder.getRoot(), "general.xml");
		// DialogAnswerer answers the save dialog with the file.
		DialogAnswerer.run(menu::saveConfigurationAs, file);
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			assertEquals(DEFAULTS, shown());
		});
		// New resets every index to 0 and clears every flag.
		assertEquals("0 0 0 0 0 0 false false false false false false false false", kept());

		// Opening the saved file shows exactly one message.
		assertEquals("[Configuration loaded !]", DialogAnswerer.run(menu::openConfiguration, file).toString());
		// The panel and the model both show the saved values again.
		SwingUtilities.invokeAndWait(() -> assertEquals(CHANGED, shown()));
		assertEquals("1 1 2 3 4 8 false true false false true false false true", kept());
	}
}
