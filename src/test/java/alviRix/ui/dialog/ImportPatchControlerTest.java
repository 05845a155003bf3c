/*
 * Tests ImportPatchDialog, whose left list holds patches to import and whose right list holds a
 * copy of the current patches: dragging between them, the transfer handlers, OK, Cancel, and
 * opening a file. One main window is built for the class. The drag test moves the real mouse with
 * Robot, so it needs a screen; the other tests call handlers, buttons and the controller directly
 * on the event thread. The field dialog holds the dialog of the running test, so the lambdas can
 * set it and read it.
 */
package alviRix.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alviRix.Constantes;
import alviRix.DialogAnswerer;
import alviRix.model.Patch;
import alviRix.model.PatchListModel;
import alviRix.ui.MainFrameControler;
import alviRix.ui.MainMenuBarControler;

/**
 * File > Import patches: the wizard's lists, the drag of a patch and its OK and Cancel buttons.
 */
public class ImportPatchControlerTest {

	private static MainFrameControler frameControler;
	private static MainMenuBarControler menu;
	private ImportPatchDialog dialog;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startMainWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frameControler = new MainFrameControler();
			menu = frameControler.getMainFrame().getMainMenuBar().getMainMenuBarControler();
		});
	}

	private static Patch[] currentPatches() {
		return frameControler.getLaserHarpConfiguration().getPatches();
	}

	private static Patch patchAt(JList<Patch> list, int index) {
		return list.getModel().getElementAt(index);
	}

	/**
	 * Screen point at the centre of a row: the list's screen origin plus the cell bounds. A row at
	 * y 36, 18 high, in a list at screen y 200 gives y 200 + 36 + 9 = 245.
	 */
	private static Point rowCentre(JList<Patch> list, int index) {
		Rectangle row = list.getCellBounds(index, index);
		Point point = list.getLocationOnScreen();
		return new Point(point.x + row.x + row.width / 2, point.y + row.y + row.height / 2);
	}

	@Test
	public void aDraggedPatchIsCopiedIntoTheSlotItIsDroppedOn() throws Exception {
		// Patch 3 is made easy to recognise. With one beam removed, the beam count check after the
		// drop shows that the beams were copied and not left at the default.
		Patch[] patches = new PatchListModel().getModelAsArray();
		patches[2].setName("Dragged");
		patches[2].setType(Constantes.PATCH_TYPE.PATTERN);
		patches[2].setEnabled(true);
		patches[2].getLaserBeams().remove(0);
		SwingUtilities.invokeAndWait(() -> {
			dialog = new ImportPatchDialog();
			dialog.getPatchListToImport().setModel(new PatchListModel(patches));
		});
		// Shown with invokeLater, so the test thread is not held by setVisible and can go on to
		// drive the mouse.
		SwingUtilities.invokeLater(() -> dialog.setVisible(true));
		try {
			Robot robot = new Robot();
			robot.setAutoDelay(20);
			while (!dialog.isShowing()) {
				Thread.sleep(50);
			}
			// Waiting for idle lets the lists be laid out before their row positions are read.
			robot.waitForIdle();
			Point[] points = new Point[2];
			// The row positions are read on the event thread.
			SwingUtilities.invokeAndWait(() -> {
				points[0] = rowCentre(dialog.getPatchListToImport(), 2);
				points[1] = rowCentre(dialog.getDestinationPatchList(), 6);
			});
			robot.mouseMove(points[0].x, points[0].y);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			// Twenty small steps, each a further twentieth of the way, so Swing sees a drag and
			// not a jump; integer division gives 15 px a step for a 300 px gap.
			for (int i = 1; i <= 20; i++) {
				robot.mouseMove(points[0].x + (points[1].x - points[0].x) * i / 20, points[0].y + (points[1].y - points[0].y) * i / 20);
			}
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			// The drop is handled on the event thread, so the test waits up to 5 seconds for the
			// name to arrive.
			for (int wait = 0; wait < 100 && !"Dragged".equals(patchAt(dialog.getDestinationPatchList(), 6).getName()); wait++) {
				Thread.sleep(50);
			}
			Patch copy = patchAt(dialog.getDestinationPatchList(), 6);
			assertEquals("Dragged", copy.getName());
			// The copy takes the slot's number, 7, while the source keeps its 3 and stays a
			// separate object.
			assertEquals(7, copy.getNumero());
			assertEquals(Constantes.PATCH_TYPE.PATTERN, copy.getType());
			assertTrue(copy.isEnabled());
			assertEquals(patches[2].getLaserBeams().size(), copy.getLaserBeams().size());
			assertNotSame(patches[2], copy);
			assertEquals(3, patches[2].getNumero());
		} finally {
			// Disposing in finally keeps a failed drag from leaving the dialog open for later
			// tests.
			SwingUtilities.invokeAndWait(dialog::dispose);
		}
	}

	@Test
	public void aPatchIsOfferedAsThePatchArrayOfItsFlavorAndAnotherFlavorIsRefused() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JList<Patch> source = new ImportPatchDialog().getPatchListToImport();
			source.setModel(new PatchListModel());
			source.setSelectedIndex(4);
			Clipboard clipboard = new Clipboard("drag");
			// A private Clipboard stands in for the drag, so the system clipboard is not touched.
			source.getTransferHandler().exportToClipboard(source, clipboard, TransferHandler.COPY);
			Transferable offered = clipboard.getContents(null);
			DataFlavor flavor = offered.getTransferDataFlavors()[0];
			try {
				// The offered data is a Patch array. Its first element is patch 5, the selected
				// one, but it is not the same object as the one in the list.
				Patch[] patches = (Patch[]) offered.getTransferData(flavor);
				assertEquals(5, patches[0].getNumero());
				assertNotSame(source.getSelectedValue(), patches[0]);
			} catch (Exception e) {
				// The lambda is a Runnable, so the checked exception is wrapped to fail the test.
				throw new AssertionError(e);
			}

			JList<Patch> list = new ImportPatchDialog().getDestinationPatchList();
			// A plain string is refused by both canImport and importData.
			TransferHandler.TransferSupport text = new TransferHandler.TransferSupport(list, new StringSelection("Dragged"));
			assertFalse(list.getTransferHandler().canImport(text));
			assertFalse(list.getTransferHandler().importData(text));
		});
	}

	@Test
	public void okMakesTheRightListTheCurrentPatchesAndCancelChangesNothing() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			dialog = new ImportPatchDialog();
			patchAt(dialog.getDestinationPatchList(), 1).setName("Cancelled");
			DialogAnswerer.button(dialog, "Cancel").doClick();
			// Cancel throws away the edit to the right list: the current patch 2 keeps the empty
			// name from the new configuration.
			assertEquals("", currentPatches()[1].getName());

			dialog = new ImportPatchDialog();
			patchAt(dialog.getDestinationPatchList(), 1).setName("Imported");
			DialogAnswerer.button(dialog, "OK").doClick();
			JList<Patch> patchList = frameControler.getMainFrame().getMainPanel().getPatchesPanel().getPatchList();
			// OK makes the right list's model the model of the patches panel and selects its first
			// row.
			assertSame(dialog.getDestinationPatchList().getModel(), patchList.getModel());
			assertEquals(0, patchList.getSelectedIndex());
		});
		// Read after invokeAndWait has returned, so the OK job has finished.
		assertEquals("Imported", currentPatches()[1].getName());
	}

	@Test
	public void patchesAreReadFromASavedFileAndNotFromAnyOtherFile() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			currentPatches()[3].setName("Saved");
		});
		File file = new File(folder.getRoot(), "saved.xml");
		// Saved first and then changed, so the file and the window hold different names for patch
		// 4.
		DialogAnswerer.run(menu::saveConfigurationAs, file);
		SwingUtilities.invokeAndWait(() -> {
			menu.newConfiguration();
			currentPatches()[3].setName("Current");
			dialog = new ImportPatchDialog();
		});
		// openFile fills the left list from the file and shows its name, and the right list keeps
		// a copy of the current patches.
		assertEquals("[Configuration loaded !]", DialogAnswerer.run(dialog.getControler()::openFile, file).toString());
		assertEquals("saved.xml", dialog.getFilenameTextField().getText());
		assertEquals(20, dialog.getPatchListToImport().getModel().getSize());
		assertEquals("Saved", patchAt(dialog.getPatchListToImport(), 3).getName());
		assertEquals("Current", patchAt(dialog.getDestinationPatchList(), 3).getName());
		assertNotSame(currentPatches()[3], patchAt(dialog.getDestinationPatchList(), 3));

		File notes = folder.newFile("notes.xml");
		Files.write(notes.toPath(), "<shoppingList><item>milk</item></shoppingList>".getBytes());
		Object left = dialog.getPatchListToImport().getModel();
		Object right = dialog.getDestinationPatchList().getModel();
		// A refused file gives one message and leaves both lists on their old model objects.
		List<String> messages = DialogAnswerer.run(dialog.getControler()::openFile, notes);
		assertTrue(messages.toString(), messages.size() == 1 && messages.get(0).startsWith("Invalid file !"));
		assertSame(left, dialog.getPatchListToImport().getModel());
		assertSame(right, dialog.getDestinationPatchList().getModel());

		// Open File loads into the main window again.
		DialogAnswerer.run(menu::openConfiguration, file);
		assertEquals("Saved", currentPatches()[3].getName());
	}
}
