/*
 * Opens the main window once for the class and, before each test, loads a new configuration
 * through the MainFrame singleton's controller, so no edit carries over. Tests act on the patches
 * list and its detail panel on the event thread. They then read the patch model, the list's
 * rendered cells and the detail widgets. typeName sets the name field's text and then calls each
 * key listener's keyReleased itself, because setText fires no key events.
 */
package alviRix.ui.patch;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import alviRix.Constantes.ImageRessources;
import alviRix.Constantes.PATCH_TYPE;
import alviRix.model.LaserBeam;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.Patch;
import alviRix.ui.MainFrame;
import alviRix.ui.MainFrameControler;
import alviRix.ui.patch.common.BaseTypePanel;
import alviRix.ui.patch.common.MidiConfigPanel;
import alviRix.ui.patch.common.VisualEffectsConfigPanel;
import alviRix.ui.patch.note.NoteTypePanel;
import alviRix.ui.patch.pattern.PatternTypePanel;

/**
 * The Patches tab's jobs through the main window, as the program joins it.
 */
public class PatchesPanelTest {

	private static PatchesPanel panel;
	private static JList<Patch> list;
	private static PatchDetailPanel detail;

	@BeforeClass
	public static void startMainWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel = new MainFrameControler().getMainFrame().getMainPanel().getPatchesPanel();
			list = panel.getPatchList();
			detail = panel.getPatchDetailPanel();
		});
	}

	@Before
	public void newConfiguration() throws Exception {
		// Each test starts from a new configuration in the same window.
		SwingUtilities.invokeAndWait(() -> MainFrame.instance.getControler().loadLaserHarpConfiguration(new LaserHarpConfiguration()));
	}

	private static Patch patch(int index) {
		return list.getModel().getElementAt(index);
	}

	private static JLabel cell(int index) {
		// Renders the cell unselected and without focus, to read the text and icon the list would
		// show.
		return (JLabel) list.getCellRenderer().getListCellRendererComponent(list, patch(index), index, false, false);
	}

	private static void typeName(String name) {
		detail.getPatchNameTextField().setText(name);
		// A release of 'a' with no modifiers; the text was set just before, so the key itself
		// doesn't matter.
		KeyEvent released = new KeyEvent(detail.getPatchNameTextField(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a');
		for (KeyListener listener : detail.getPatchNameTextField().getKeyListeners()) {
			listener.keyReleased(released);
		}
	}

	@Test
	public void listShowsThePatchesAndSelectingOneFillsTheDetail() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Patch patch = patch(3);
			patch.setName("Bells");
			patch.setEnabled(true);
			patch.setType(PATCH_TYPE.PLAYBACK);
			patch.setOpenMode(2);
			patch.setSpanBeams(150);
			patch.setMidiOutChannel(5);
			patch.setMidiBank("B0 00 01");
			list.setSelectedIndex(3);
		});
		assertEquals(20, list.getModel().getSize());
		// Cells show the 1-based number, so index 3 reads "4", then the name.
		assertEquals("4 - Bells", cell(3).getText());
		// Icons are compared by identity: the enabled playback patch and the untouched patch next
		// to it show different images.
		assertSame(ImageRessources.Img56, cell(3).getIcon());
		assertSame(ImageRessources.Img23, cell(4).getIcon());
		assertEquals("Bells", detail.getPatchNameTextField().getText());
		assertEquals("Playback", detail.getTypeComboBox().getSelectedItem().toString());
		// Open mode 2 is shown as "Fan".
		assertEquals("Fan", detail.getOpenModeComboBox().getSelectedItem().toString());
		// A span of 150 is shown as "150%".
		assertEquals("150%", detail.getBaseTypePanel().getVisualEffectsConfigPanel().getSpanBeamsComboBox().getSelectedItem().toString());
		MidiConfigPanel midi = detail.getBaseTypePanel().getMidiConfigPanel();
		assertEquals("5", midi.getMidiOutputChannelComboBox().getSelectedItem().toString());
		assertEquals("B0 00 01", midi.getMidiBankTextField().getText());
	}

	@Test
	public void editsAreKeptInThePatchWhichBecomesEnabledAndTellsItsObservers() throws Exception {
		AtomicInteger told = new AtomicInteger();
		SwingUtilities.invokeAndWait(() -> {
			list.setSelectedIndex(1);
			patch(1).addObserver(o -> told.incrementAndGet());
			typeName("Lead");
			detail.getCloseModeComboBox().setSelectedIndex(1);
			VisualEffectsConfigPanel visual = detail.getBaseTypePanel().getVisualEffectsConfigPanel();
			visual.getVisualStyleComboBox().setSelectedIndex(2);
			visual.getVisualTriggerComboBox().setSelectedIndex(1);
			MidiConfigPanel midi = detail.getBaseTypePanel().getMidiConfigPanel();
			midi.getMidiInputChannelComboBox().setSelectedIndex(3);
			midi.getVelocityScalingOffComboBox().setSelectedIndex(1);
			// Selecting another patch and then this one again reloads the detail, so the checks
			// below read what was stored.
			list.setSelectedIndex(0);
			list.setSelectedIndex(1);
		});
		Patch patch = patch(1);
		assertTrue(patch.isEnabled());
		// Six edits after the observer was added give six notifications.
		assertEquals(6, told.get());
		assertEquals("Lead", patch.getName());
		assertEquals("2 - Lead", cell(1).getText());
		// After the edits the icon differs from the Img23 of an untouched patch.
		assertSame(ImageRessources.Img22, cell(1).getIcon());
		assertEquals(1, patch.getCloseMode());
		assertEquals(3, patch.getMidiInChannel());
		assertEquals("Fast", detail.getCloseModeComboBox().getSelectedItem().toString());
		assertEquals("Delay", detail.getBaseTypePanel().getVisualEffectsConfigPanel().getVisualStyleComboBox().getSelectedItem().toString());
		assertEquals("Note on", detail.getBaseTypePanel().getVisualEffectsConfigPanel().getVisualTriggerComboBox().getSelectedItem().toString());
		assertEquals("None", detail.getBaseTypePanel().getMidiConfigPanel().getVelocityScalingOffComboBox().getSelectedItem().toString());
	}

	@Test
	public void aTypeChangeOfBeamCountShowsATypePanelOfThatCount() throws Exception {
		BaseTypePanel[] shown = new BaseTypePanel[3];
		SwingUtilities.invokeAndWait(() -> {
			// Fills patch 0 up to 20 beams so the switch to a pattern has to cut it.
			while (patch(0).getLaserBeams().size() < 20) {
				patch(0).getLaserBeams().add(new LaserBeam());
			}
			shown[0] = detail.getBaseTypePanel();
			// Index 1 is pattern: a PatternTypePanel replaces the shown panel, the old one is
			// removed from the detail, and the beams are cut to 16.
			detail.getTypeComboBox().setSelectedIndex(1);
			shown[1] = detail.getBaseTypePanel();
			// Index 2 is playback, which shows a note panel again.
			detail.getTypeComboBox().setSelectedIndex(2);
			shown[2] = detail.getBaseTypePanel();
		});
		assertTrue(shown[1] instanceof PatternTypePanel);
		assertNull(shown[0].getParent());
		assertEquals(16, patch(0).getLaserBeams().size());
		assertTrue(shown[2] instanceof NoteTypePanel && !(shown[2] instanceof PatternTypePanel));
		assertSame(detail, shown[2].getParent());
		assertEquals(PATCH_TYPE.PLAYBACK, patch(0).getType());

		// Notes and Playback share the beam count: the panel stays; a pattern patch selected in the
		// list brings its own.
		SwingUtilities.invokeAndWait(() -> {
			// Going from playback back to notes keeps the same panel; patch 5 is made a pattern so
			// that selecting it brings a PatternTypePanel.
			detail.getTypeComboBox().setSelectedIndex(0);
			patch(5).setType(PATCH_TYPE.PATTERN);
			shown[0] = detail.getBaseTypePanel();
			list.setSelectedIndex(5);
		});
		assertSame(shown[2], shown[0]);
		assertEquals(PATCH_TYPE.NOTE, patch(0).getType());
		assertTrue(detail.getBaseTypePanel() instanceof PatternTypePanel);
		assertSame(detail, detail.getBaseTypePanel().getParent());
	}

	@Test
	public void erasingGivesANewDisabledPatchOfTheSameNumber() throws Exception {
		Patch[] erased = new Patch[1];
		SwingUtilities.invokeAndWait(() -> {
			list.setSelectedIndex(2);
			typeName("Gone");
			erased[0] = patch(2);
			// Erase puts a new object in place of the selected patch, keeping its number 3 but not
			// its name or enabled state.
			panel.getControler().erasePatch();
		});
		assertNotSame(erased[0], patch(2));
		assertEquals(3, patch(2).getNumero());
		assertFalse(patch(2).isEnabled());
		assertEquals("", detail.getPatchNameTextField().getText());
	}

	@Test
	public void theNameIsCutToItsLimitAndKeysThatKeepItChangeNothing() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			list.setSelectedIndex(7);
			// An empty name leaves the patch disabled.
			typeName("");
		});
		assertFalse(patch(7).isEnabled());
		SwingUtilities.invokeAndWait(() -> typeName("A name far too long"));
		// The name is cut to 13 characters, both in the patch and in the field.
		assertEquals("A name far to", patch(7).getName());
		assertEquals("A name far to", detail.getPatchNameTextField().getText());
	}
}
