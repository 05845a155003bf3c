/*
 * Builds a LaserBeamsConfigPanel of 20 columns over one shared Patch refilled with n new beams. It
 * then applies colour presets through the panel's controller and reads every beam's on and off
 * colour numbers back as one string. apply builds a preset panel by type and, if given picks,
 * clicks palette entries for both groups. It then applies the preset on the event thread and
 * checks that the patch became enabled. The first test reaches the dialog through the Presets
 * button and polls the open windows to find it.
 */
package alviRix.ui.dialog.colorPresets;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

import alviRix.Constantes.Enums.ColorPresetType;
import alviRix.DialogAnswerer;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.ui.laser.ColorChooserPanel;
import alviRix.ui.laser.LaserBeamsConfigPanel;

/**
 * The Presets button, and the rule of each preset applied through the beams controller.
 */
public class ColorPresetsDialogTest {

	private LaserBeamsConfigPanel panel;
	/**
	 * One patch per test instance; show clears and refills its beams, so no beam from an earlier
	 * call remains.
	 */
	private Patch patch = new Patch();

	private void show(int n) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel = new LaserBeamsConfigPanel(20);
			patch.getLaserBeams().clear();
			for (int i = 0; i < n; i++) {
				patch.getLaserBeams().add(new LaserBeam());
			}
			panel.getControler().setPatch(patch);
		});
	}

	private static void click(Component c) {
		// A MOUSE_CLICKED at (2, 2) with click count 1 and no modifiers, delivered straight to the
		// component's listeners.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false));
	}

	/** Picks colour numbers (1 blue, 2 green, 4 red, 6 yellow, 7 white) in a palette. */
	private static void pick(ColorChooserPanel palette, int color) {
		// The array is indexed by colour number, so pick(palette, 4) clicks the red pane and
		// pick(palette, 7) the white one.
		click(new Component[] { null, palette.getBlueTextPane(), palette.getGreenTextPane(), null,
				palette.getRedTextPane(), null, palette.getYellowTextPane(), palette.getWhiteTextPane() }[color]);
	}

	/** The on colours, then the off colours, of the patch's beams, e.g. "4444/2222". */
	private String colors() {
		StringBuilder on = new StringBuilder(), off = new StringBuilder();
		for (LaserBeam beam : patch.getLaserBeams()) {
			on.append(beam.getColorsRgbOn());
			off.append(beam.getColorsRgbOff());
		}
		// For example, eight beams with on colour 4 and off colour 2 give "44444444/22222222".
		return on + "/" + off;
	}

	/** Applies the preset to a patch of n beams, its groups' colours picked (on1, off1, on2, off2). */
	private String apply(ColorPresetType type, int n, int... picks) throws Exception {
		show(n);
		SwingUtilities.invokeAndWait(() -> {
			ColorPresetDetailPanelBase preset = ColorPresetDetailPanelFactory.build(type);
			// Without picks the preset keeps its own colours, as in the rainbow test; with picks
			// exactly four values are read.
			if (picks.length > 0) {
				pick(preset.getColorChooserPanelGroup1().getPanelColorOn(), picks[0]);
				pick(preset.getColorChooserPanelGroup1().getPanelColorOff(), picks[1]);
				pick(preset.getColorChooserPanelGroup2().getPanelColorOn(), picks[2]);
				pick(preset.getColorChooserPanelGroup2().getPanelColorOff(), picks[3]);
			}
			panel.getControler().applyColorPreset(preset);
		});
		assertTrue(patch.isEnabled());
		return colors();
	}

	@Test
	public void presetsButtonOpensTheDialogAndApplySingle() throws Exception {
		show(8);
		// invokeLater leaves this thread free to search for the dialog while the click runs on the
		// event thread.
		SwingUtilities.invokeLater(() -> click(DialogAnswerer.button(panel, "Presets")));
		ColorPresetsDialog[] dialog = new ColorPresetsDialog[1];
		// Polls up to 200 times at 50 ms, about ten seconds, until a showing ColorPresetsDialog is
		// found.
		for (int i = 0; i < 200 && dialog[0] == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof ColorPresetsDialog && w.isShowing()) {
					dialog[0] = (ColorPresetsDialog) w;
				}
			}
		}
		SwingUtilities.invokeAndWait(() -> {
			ColorPresetsDialog d = dialog[0];
			assertEquals(5, d.getColorPresetList().getModel().getSize());
			assertEquals("Single", d.getColorPresetList().getSelectedValue().toString());
			d.getColorPresetList().setSelectedIndex(1);
			assertEquals("Rainbow", d.getColorPresetDetailPanel().getComponent(0).toString());
			d.getColorPresetList().setSelectedIndex(0);
			ColorPresetDetailPanelBase single = d.getColorPresetList().getSelectedValue();
			assertSame(single, d.getColorPresetDetailPanel().getComponent(0));
			pick(single.getColorChooserPanelGroup1().getPanelColorOn(), 4);
			d.getApplyButton().doClick();
			// Single gives group 1's colours to all eight beams: red (4) on, 2 off.
			assertEquals("44444444/22222222", colors());
			// With no preset selected the detail panel is emptied, so Apply changes nothing even
			// after the yellow pick below.
			d.getColorPresetList().clearSelection(); // as a Ctrl click on the selected preset
			assertEquals(0, d.getColorPresetDetailPanel().getComponentCount());
			pick(single.getColorChooserPanelGroup1().getPanelColorOn(), 6);
			d.getApplyButton().doClick();
			assertEquals("44444444/22222222", colors());
			d.getCloseButton().doClick();
			assertFalse(d.isShowing());
			assertEquals("44444444/22222222", colors());
		});
	}

	@Test
	public void rainbowTakesTheColoursInTurn() throws Exception {
		// Rainbow with its own colours runs 4, 6, 2, 3, 1, 5 and starts again at the seventh beam,
		// with the same sequence for off colours.
		assertEquals("46231546/46231546", apply(ColorPresetType.RAINBOW, 8));
	}

	@Test
	public void pianoColoursWhiteAndBlackKeysFromC() throws Exception {
		// From C the keys run white, black, white, black, white, white, black, white, black,
		// white, black; white keys take group 1 (7/7) and black keys group 2 (4/1).
		assertEquals("74747747474/71717717171", apply(ColorPresetType.PIANO, 11, 7, 7, 4, 1));
	}

	@Test
	public void oneOverTwoAlternatesTwoPairs() throws Exception {
		// Beams alternate group 1 (4/2) and group 2 (6/1), so five beams start and end on group 1.
		assertEquals("46464/21212", apply(ColorPresetType.ONE_OVER_TWO, 5, 4, 2, 6, 1));
	}

	@Test
	public void halfHalfSplitsTheBeams() throws Exception {
		// The first half takes group 1 (4/2) and the second half group 2 (6/1).
		assertEquals("44446666/22221111", apply(ColorPresetType.HALF_HALF, 8, 4, 2, 6, 1));
		assertEquals("4444666/2222111", apply(ColorPresetType.HALF_HALF, 7, 4, 2, 6, 1)); // the middle one in the first half
	}
}
