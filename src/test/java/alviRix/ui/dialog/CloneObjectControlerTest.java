/*
 * Tests CloneObjectDialog for patches and playlists on one main window built for the class: which
 * slots the dialog offers, where OK puts the clone, and that Cancel or an empty choice copies
 * nothing. Copy patch is opened from the patches panel, and its dialog is found by polling the
 * open windows. The playlist dialogs are built and driven directly on the event thread.
 */
package alviRix.ui.dialog;

import static org.junit.Assert.*;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import alviRix.DialogAnswerer;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.Patch;
import alviRix.model.PlayList;
import alviRix.model.PlayListElement;
import alviRix.ui.MainFrameControler;
import alviRix.ui.patch.PatchesPanel;

/**
 * Copy patch and the rules of the copy dialog, through the main window.
 */
public class CloneObjectControlerTest {

	private static MainFrameControler frameControler;

	@BeforeClass
	public static void startMainWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frameControler = new MainFrameControler());
	}

	/**
	 * Polls up to 100 × 50 ms = 5 seconds for a showing copy dialog, then fails.
	 */
	private static CloneObjectDialog shownDialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof CloneObjectDialog && window.isShowing()) {
					return (CloneObjectDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no copy dialog shown");
	}

	private static void click(CloneObjectDialog dialog, String text) throws Exception {
		// The button is found by its text and clicked on the event thread; a missing button gives
		// a NullPointerException.
		SwingUtilities.invokeAndWait(() -> DialogAnswerer.button(dialog, text).doClick());
	}

	@Test
	public void copyPatchPutsACloneInTheChosenDisabledSlot() throws Exception {
		LaserHarpConfiguration configuration = new LaserHarpConfiguration();
		Patch[] patches = configuration.getPatches();
		patches[0].setName("Lead");
		patches[0].setEnabled(true);
		patches[1].setEnabled(true);
		PatchesPanel panel = frameControler.getMainFrame().getMainPanel().getPatchesPanel();
		SwingUtilities.invokeAndWait(() -> frameControler.loadLaserHarpConfiguration(configuration));
		// invokeLater lets the test thread go on to find and answer the dialog while copyPatch
		// still runs on the event thread.
		SwingUtilities.invokeLater(() -> panel.getControler().copyPatch());

		CloneObjectDialog dialog = shownDialog();
		assertEquals("Copy patch", dialog.getTitle());
		// Patches 1 and 2 are enabled, so 18 of the 20 slots are offered, starting with 3; index 2
		// is patch 5, which sits at array index 4.
		assertEquals(18, dialog.getDisabledObjectComboBox().getItemCount());
		assertEquals("3", dialog.getDisabledObjectComboBox().getItemAt(0).toString());
		SwingUtilities.invokeAndWait(() -> dialog.getDisabledObjectComboBox().setSelectedIndex(2));
		click(dialog, "OK");
		// An empty job queued after the click returns only once the events the click queued have
		// run.
		SwingUtilities.invokeAndWait(() -> {});

		assertFalse(dialog.isDisplayable());
		Patch copy = frameControler.getLaserHarpConfiguration().getPatches()[4];
		assertEquals("Lead", copy.getName());
		assertEquals(5, copy.getNumero());
		assertTrue(copy.isEnabled());
		// The clone is a new object that takes the number of its slot, 5, while keeping the name
		// and enabled state of patch 1.
		assertNotSame(patches[0], copy);
	}

	@Test
	public void cancelCopiesNothingAndOnlyDisabledPlayListsCanBeFilled() throws Exception {
		LaserHarpConfiguration configuration = new LaserHarpConfiguration();
		PlayList[] playLists = configuration.getPlaylists();
		for (PlayList playList : playLists) {
			playList.getElements().add(new PlayListElement(1));
		}
		// Every playlist but index 6 holds an element, and the dialog then offers one slot, so the
		// empty playlist is the one offered.
		playLists[6].getElements().clear();
		playLists[0].setName("Show");
		SwingUtilities.invokeAndWait(() -> frameControler.loadLaserHarpConfiguration(configuration));

		CloneObjectDialog[] dialog = new CloneObjectDialog[1];
		SwingUtilities.invokeAndWait(() -> dialog[0] = new CloneObjectDialog(playLists[0]));
		assertEquals("Copy playlist", dialog[0].getTitle());
		assertEquals(1, dialog[0].getDisabledObjectComboBox().getItemCount());
		click(dialog[0], "Cancel");
		assertFalse(dialog[0].isDisplayable());
		// After Cancel, slot 7 still holds the very same playlist object.
		assertSame(playLists[6], frameControler.getLaserHarpConfiguration().getPlaylists()[6]);

		// cloneObject without showing the dialog copies into the one offered slot, so the copy
		// gets number 7.
		SwingUtilities.invokeAndWait(() -> new CloneObjectDialog(playLists[0]).getControler().cloneObject());
		PlayList copy = frameControler.getLaserHarpConfiguration().getPlaylists()[6];
		assertEquals("Show", copy.getName());
		assertEquals(7, copy.getNumero());

		// Every slot is enabled now: there is nothing to choose, OK copies nothing.
		SwingUtilities.invokeAndWait(() -> {
			// With every playlist filled, nothing is offered, and cloneObject leaves slot 7
			// holding the earlier copy.
			CloneObjectDialog full = new CloneObjectDialog(playLists[1]);
			assertEquals(0, full.getDisabledObjectComboBox().getItemCount());
			full.getControler().cloneObject();
		});
		assertSame(copy, frameControler.getLaserHarpConfiguration().getPlaylists()[6]);
	}
}
