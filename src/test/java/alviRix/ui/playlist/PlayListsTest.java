/*
 * Drives the Playlists tab through the real main window, built once on the event thread and given
 * a new configuration before each test. Each test works the list, detail panel and controllers on
 * the event thread, then reads results back from the configuration's playlist array and from what
 * the list's renderer would paint. Helpers add patches through the patch combo box and the detail
 * controller, and imitate typing by calling the name field's key listeners. Calls that show a
 * message or a dialog run through DialogAnswerer, which returns the texts shown, or are answered
 * by finding the dialog window.
 */
package alviRix.ui.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alviRix.Constantes;
import alviRix.DialogAnswerer;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.model.PlayList;
import alviRix.model.PlayListElement;
import alviRix.ui.MainFrameControler;
import alviRix.ui.MainMenuBarControler;
import alviRix.ui.dialog.CloneObjectDialog;
import alviRix.ui.laser.LaserBeamColorOnOffLightPanel;

/**
 * The Playlists tab's jobs through the main window, as the program joins it.
 */
public class PlayListsTest {

	/**
	 * Static so that the one window from startMainWindow serves every test; only its data is
	 * replaced before each test, and the panel references stay as they are.
	 */
	private static MainFrameControler frameControler;
	private static MainMenuBarControler menu;
	private static PlayListsPanel panel;
	private static PlayListDetailPanel detail;

	/**
	 * Gives each test a fresh directory that JUnit deletes afterwards; only the save and open test
	 * writes into it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startMainWindow() throws Exception {
		// invokeAndWait blocks until the lambda has run on the event thread, so all four fields
		// are set before any test starts.
		SwingUtilities.invokeAndWait(() -> {
			frameControler = new MainFrameControler();
			menu = frameControler.getMainFrame().getMainMenuBar().getMainMenuBarControler();
			panel = frameControler.getMainFrame().getMainPanel().getPlayListsPanel();
			detail = panel.getPlayListDetailPanel();
		});
	}

	@Before
	public void newConfiguration() throws Exception {
		// Replaces the data so that playlists and patches from one test never reach the next;
		// tests that select no playlist rely on the first one being selected after this.
		SwingUtilities.invokeAndWait(menu::newConfiguration);
	}

	/**
	 * Indexes are zero-based while the numbers shown start at one, so index 2 is drawn as "3 - ".
	 */
	private static PlayList shown(int index) {
		return frameControler.getLaserHarpConfiguration().getPlaylists()[index];
	}

	/**
	 * Asks the renderer for the row as it would paint it, unselected and without focus, so text
	 * and icon are checked as the user sees them.
	 */
	private static JLabel cell(int index) {
		return (JLabel) panel.getPlayLists().getCellRenderer().getListCellRendererComponent(panel.getPlayLists(), shown(index), index, false, false);
	}

	/**
	 * Each number is chosen in the combo box and then added by the detail controller to the
	 * selected playlist; if no combo item equals the number, JComboBox keeps its current selection
	 * and that patch is added instead.
	 */
	private static void add(int... patchNumeros) {
		for (int patchNumero : patchNumeros) {
			detail.getPatchComboBox().setSelectedItem(patchNumero);
			detail.getControler().addPatch();
		}
	}

	/**
	 * Entries come back in playlist order with duplicates kept, so their toString reads like "[3,
	 * 3, 5]".
	 */
	private static List<Integer> entries(int index) {
		List<Integer> numeros = new ArrayList<>();
		for (PlayListElement element : shown(index).getElements()) {
			numeros.add(element.getPatchNumero());
		}
		return numeros;
	}

	/**
	 * The key code and char stay 'a' for any text, and the cut-to-16 test still passes, so the
	 * listener must read the field's text rather than the key.
	 */
	private static void typeName(String name) {
		detail.getPlayListNameTextField().setText(name);
		// as the key released in the field (dispatchEvent would go to the focus owner)
		for (KeyListener listener : detail.getPlayListNameTextField().getKeyListeners()) {
			listener.keyReleased(new KeyEvent(detail.getPlayListNameTextField(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
		}
	}

	@Test
	public void listShowsThePlaylistsAndAPatchEnablesOne() throws Exception {
		// An assertion failing inside the lambda comes back from invokeAndWait as an
		// InvocationTargetException, so the test still fails.
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(10, panel.getPlayLists().getModel().getSize());
			assertEquals("3 - ", cell(2).getText());
			assertEquals(Constantes.ImageRessources.Img28, cell(2).getIcon());
			// The name is set on the model directly, so the field shows it only because selecting
			// the row reloads the detail panel.
			shown(2).setName("Live");
			panel.getPlayLists().setSelectedIndex(2);
			assertEquals("Live", detail.getPlayListNameTextField().getText());
			// a patch may appear more than once
			add(3, 3, 5);
			assertEquals("[3, 3, 5]", entries(2).toString());
			assertTrue(shown(2).isEnabled());
			assertEquals(Constantes.ImageRessources.Img27, cell(2).getIcon());
			// another playlist and back
			panel.getPlayLists().setSelectedIndex(4);
			assertEquals(0, detail.getElementList().getModel().getSize());
			panel.getPlayLists().setSelectedIndex(2);
			assertEquals(3, detail.getElementList().getModel().getSize());
		});
	}

	@Test
	public void nameFollowsTypingAndIsCut() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.getPlayLists().setSelectedIndex(1);
			typeName("Opening");
			assertEquals("Opening", shown(1).getName());
			assertEquals("2 - Opening", cell(1).getText());
			// Twenty letters are typed and the first sixteen, A to P, are kept in both the model
			// and the field.
			typeName("ABCDEFGHIJKLMNOPQRST");
			assertEquals("ABCDEFGHIJKLMNOP", shown(1).getName());
			assertEquals("ABCDEFGHIJKLMNOP", detail.getPlayListNameTextField().getText());
		});
	}

	@Test
	public void entriesMoveAndAreRemoved() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			PlayListDetailControler controler = detail.getControler();
			// Patches 1 to 4 are added; index 2 holds patch 3.
			add(1, 2, 3, 4);
			detail.getElementList().setSelectedIndex(2);
			// The selection follows the moved entry, so after moving to the top it sits on index 0
			// and the next moveElementUp changes nothing.
			controler.moveElementToTop();
			assertEquals("[3, 1, 2, 4]", entries(0).toString());
			// the first entry cannot go up
			controler.moveElementUp();
			assertEquals("[3, 1, 2, 4]", entries(0).toString());
			controler.moveElementDown();
			assertEquals("[1, 3, 2, 4]", entries(0).toString());
			controler.moveElementToBottom();
			assertEquals("[1, 2, 4, 3]", entries(0).toString());
			// the last entry cannot go down
			controler.moveElementDown();
			assertEquals("[1, 2, 4, 3]", entries(0).toString());
			controler.moveElementUp();
			assertEquals("[1, 2, 3, 4]", entries(0).toString());
			// Trace of the selection: 2 → 0 → 1 → 3 → 3 → 2, ending on patch 3 at index 2, which
			// the first removeElement deletes.
			assertEquals(2, detail.getElementList().getSelectedIndex());
			controler.removeElement();
			assertEquals("[1, 2, 4]", entries(0).toString());
			// Three more removals empty the list only because a remaining entry is selected after
			// each one; the emptied playlist turns disabled and gets Img28 back.
			controler.removeElement();
			controler.removeElement();
			controler.removeElement();
			assertFalse(shown(0).isEnabled());
			assertEquals(Constantes.ImageRessources.Img28, cell(0).getIcon());
		});
	}

	@Test
	public void fortyEntriesAtMost() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 40; i++) {
				// 1 + i % 20 gives patch numbers 1 to 20 twice, forty entries in all.
				add(1 + i % 20);
			}
		});
		// The forty-first add goes through DialogAnswerer, which returns the message shown; the
		// count stays at 40.
		List<String> messages = DialogAnswerer.run(() -> add(7));
		assertEquals("[A playlist holds at most 40 patches.]", messages.toString());
		assertEquals(40, shown(0).getElements().size());
	}

	@Test
	public void previewShowsTheBeamsOfTheSelectedEntry() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The patch at index 4 is patch number 5, the one add(6, 5) puts last.
			Patch patch = frameControler.getLaserHarpConfiguration().getPatches()[4];
			LaserBeam beam = patch.getLaserBeams().get(0);
			beam.setColorsRgbOn(Constantes.COLOR_TYPE.RED);
			beam.setColorsRgbOff(Constantes.COLOR_TYPE.BLUE);
			patch.getLaserBeams().get(1).setActivated(false);
			frameControler.getLaserHarpConfiguration().getPatches()[5].setType(Constantes.PATCH_TYPE.PATTERN);
			// The preview shows patch 5 right after the add, so the entry just added is selected.
			add(6, 5);
			// Panel 1 shows beam 0 and panel 2 shows beam 1: the panel list runs one ahead of the
			// beam list.
			LaserBeamColorOnOffLightPanel first = detail.getLaserBeamsPreviewPanel().getLaserBeamColorOnOffLightPanels().get(1);
			assertEquals(Constantes.RED, first.getColorOnTextPane().getBackground());
			assertEquals(Constantes.BLUE, first.getColorOffTextPane().getBackground());
			assertTrue(first.getActivatedBeamCheckBox().isSelected());
			assertFalse(detail.getLaserBeamsPreviewPanel().getLaserBeamColorOnOffLightPanels().get(2).getActivatedBeamCheckBox().isSelected());
			// a beam the patch does not use
			assertEquals(Constantes.LIGHT_GRAY, detail.getLaserBeamsPreviewPanel().getLaserBeamColorOnOffLightPanels().get(9).getColorOnTextPane().getBackground());
			assertEquals(20, detail.getLaserBeamsPreviewPanel().getLaserBeamColorOnOffLightPanels().size());
			detail.getElementList().setSelectedIndex(0);
			// Entry 0 is patch 6, now of type PATTERN, and its preview has 16 panels instead of
			// 20.
			assertEquals(16, detail.getLaserBeamsPreviewPanel().getLaserBeamColorOnOffLightPanels().size());
		});
	}

	@Test
	public void copyPutsACloneInTheChosenDisabledSlot() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			typeName("Set A");
			add(2);
		});
		// invokeLater does not wait, so this thread is free to find the dialog and answer it while
		// copyPlayList runs.
		EventQueue.invokeLater(panel.getControler()::copyPlayList);
		CloneObjectDialog dialog = null;
		// Looks for a showing CloneObjectDialog every 50 ms, at most 200 times (about ten
		// seconds); if none shows up, dialog stays null and the next block fails.
		for (int i = 0; i < 200 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				if (window instanceof CloneObjectDialog && window.isShowing()) {
					dialog = (CloneObjectDialog) window;
				}
			}
		}
		// The lambda below needs an effectively final variable, and dialog is assigned in the
		// loop.
		CloneObjectDialog shownDialog = dialog;
		SwingUtilities.invokeAndWait(() -> {
			// the disabled playlists 2 to 10
			assertEquals(9, shownDialog.getDisabledObjectComboBox().getItemCount());
			// The items are playlists 2 to 10, so index 2 is playlist 4, which sits at array index
			// 3.
			shownDialog.getDisabledObjectComboBox().setSelectedIndex(2);
			DialogAnswerer.button(shownDialog, "OK").doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Set A", shown(3).getName());
			assertEquals(4, shown(3).getNumero());
			assertEquals("[2]", entries(3).toString());
			// The copy keeps the name and entries but is its own object, numbered after its slot,
			// not after the source.
			assertNotSame(shown(0), shown(3));
			assertEquals(Constantes.ImageRessources.Img27, cell(3).getIcon());
		});
	}

	@Test
	public void eraseGivesAnEmptyPlaylistWithTheSameNumber() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.getPlayLists().setSelectedIndex(2);
			typeName("Gone");
			add(1);
			panel.getControler().erasePlayList();
			// Erasing keeps the playlist's number, and because the playlist is selected, the
			// detail panel is cleared too.
			assertEquals(3, shown(2).getNumero());
			assertEquals("", shown(2).getName());
			assertFalse(shown(2).isEnabled());
			assertEquals("", detail.getPlayListNameTextField().getText());
			assertEquals(0, detail.getElementList().getModel().getSize());
		});
	}

	@Test
	public void playlistsAreKeptBySaveAndOpen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			typeName("Show");
			add(3, 1, 2);
		});
		File file = new File(folder.getRoot(), "show.xml");
		DialogAnswerer.run(menu::saveConfigurationAs, file);
		// With a new configuration in between, the checks below can pass only with data read back
		// from the file.
		SwingUtilities.invokeAndWait(menu::newConfiguration);
		assertEquals("[Configuration loaded !]", DialogAnswerer.run(menu::openConfiguration, file).toString());
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Show", shown(0).getName());
			assertEquals("[3, 1, 2]", entries(0).toString());
			// After opening, the first playlist is selected again and its name and entries are
			// reloaded into the detail panel.
			assertEquals("Show", detail.getPlayListNameTextField().getText());
			assertEquals(3, detail.getElementList().getModel().getSize());
		});
	}
}
