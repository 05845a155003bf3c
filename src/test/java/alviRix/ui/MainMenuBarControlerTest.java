/*
 * Runs the File menu jobs of MainMenuBarControler on one main window, built once for the class,
 * and checks the configuration the window holds afterwards. Jobs that show dialogs go through
 * DialogAnswerer, which gives the file for each chooser and an option for each question, and
 * returns the message texts. All tests share the window, so each test calls newConfiguration
 * before or after its own changes.
 */
package alviRix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alviRix.DialogAnswerer;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.MusicNote;
import alviRix.model.Patch;

/**
 * The File menu's jobs through the main window, as the program joins it.
 */
public class MainMenuBarControlerTest {

	private static MainFrameControler frameControler;
	private static MainMenuBarControler menu;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startMainWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frameControler = new MainFrameControler();
			menu = frameControler.getMainFrame().getMainMenuBar().getMainMenuBarControler();
		});
	}

	private static Patch[] shownPatches() {
		return frameControler.getLaserHarpConfiguration().getPatches();
	}

	@Test
	public void newShowsAFreshConfiguration() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			shownPatches()[0].setName("Old");
			menu.newConfiguration();
		});
		LaserHarpConfiguration configuration = frameControler.getLaserHarpConfiguration();
		// A fresh configuration holds 20 patches numbered 1 to 20, with empty names, and 10
		// playlists; the patch list selects its first row, index 0.
		assertEquals(20, configuration.getPatches().length);
		assertEquals(20, configuration.getPatches()[19].getNumero());
		assertEquals("", configuration.getPatches()[0].getName());
		assertEquals(10, configuration.getPlaylists().length);
		assertEquals(1, frameControler.getMainFrame().getMainPanel().getPatchesPanel().getPatchList().getSelectedIndex() + 1);
	}

	@Test
	public void saveAsThenOpenGivesTheSamePatchesBack() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			Patch patch = shownPatches()[2];
			patch.setName("Arpeggio");
			// Beams, notes and colours are changed too, so the round trip covers more than the
			// name; removing one beam leaves the 7 checked after reopening.
			patch.getLaserBeams().remove(0);
			patch.getLaserBeams().get(1).addButtonOrMusicNote(new MusicNote("C4"));
			patch.getLaserBeams().get(1).setColorsRgbOn(4);
		});
		// Named without an extension: the job saves it as harp.xml, as the next check shows.
		File file = new File(folder.getRoot(), "harp");
		List<String> saved = DialogAnswerer.run(menu::saveConfigurationAs, file);
		assertEquals("[Configuration saved !]", saved.toString());
		File xml = new File(folder.getRoot(), "harp.xml");
		assertTrue(xml.exists());

		// Saving over the file asks first; No keeps it as it is.
		SwingUtilities.invokeAndWait(() -> shownPatches()[2].setName("Changed"));
		// Answers in turn: xml for the chooser, NO_OPTION for the overwrite question, then null to
		// cancel the chooser shown again after No. Only the question goes into the returned texts.
		List<String> asked = DialogAnswerer.run(menu::saveConfigurationAs, xml, JOptionPane.NO_OPTION, null);
		assertEquals("[The selected file exists, overwrite ?]", asked.toString());

		// A new configuration first, so the values checked below can come only from the file.
		SwingUtilities.invokeAndWait(menu::newConfiguration);
		assertEquals("[Configuration loaded !]", DialogAnswerer.run(menu::openConfiguration, xml).toString());
		Patch patch = shownPatches()[2];
		assertEquals("Arpeggio", patch.getName());
		// The patch at index 2 gets number 3.
		assertEquals(3, patch.getNumero());
		assertEquals(7, patch.getLaserBeams().size());
		assertEquals(4, patch.getLaserBeams().get(1).getColorsRgbOn());
		assertEquals("C4", patch.getLaserBeams().get(1).getButtonsOrMusicNotes().get(0).getNoteName());
	}

	@Test
	public void aFileThatIsNoConfigurationIsRefused() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			shownPatches()[0].setName("Kept");
		});
		File notAConfiguration = folder.newFile("notes.xml");
		Files.write(notAConfiguration.toPath(), "<shoppingList><item>milk</item></shoppingList>".getBytes(StandardCharsets.UTF_8));
		List<String> messages = DialogAnswerer.run(menu::openConfiguration, notAConfiguration);
		assertEquals(1, messages.size());
		assertTrue(messages.get(0).startsWith("Invalid file !"));
		// The refused file leaves the window's configuration as it was.
		assertEquals("Kept", shownPatches()[0].getName());
	}

	@Test
	public void aFileOfAnotherVersionIsConverted() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			shownPatches()[4].setName("Older");
		});
		File file = new File(folder.getRoot(), "current.xml");
		DialogAnswerer.run(menu::saveConfigurationAs, file);
		// Another version: an element this one does not know, and no spanBeams nor midiBank.
		String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
				.replace("<name>Older</name>", "<name>Older</name><tempo>120</tempo>")
				.replaceAll("<spanBeams>\\d+</spanBeams>", "")
				.replaceAll("<midiBank>[^<]*</midiBank>", "");
		// The edited text goes to a second file, and the saved one is kept as is.
		File older = new File(folder.getRoot(), "older.xml");
		Files.write(older.toPath(), xml.getBytes(StandardCharsets.UTF_8));

		SwingUtilities.invokeAndWait(menu::newConfiguration);
		assertEquals("[Configuration loaded !]", DialogAnswerer.run(menu::openConfiguration, older).toString());
		Patch patch = shownPatches()[4];
		assertEquals("Older", patch.getName());
		// The missing spanBeams and midiBank take the values of a new patch, the unknown tempo
		// element is passed over, and the patch stays disabled.
		assertEquals(100, patch.getSpanBeams());
		assertEquals("B0 00 57/B0 20 00/C0 00", patch.getMidiBank());
		assertFalse(patch.isEnabled());
	}
}
