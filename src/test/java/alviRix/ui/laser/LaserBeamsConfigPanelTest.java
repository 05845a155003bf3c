/*
 * Drives LaserBeamsConfigPanel by synthetic clicks on its beam columns, buttons and palettes, and
 * reads the result from the patch it edits. show gives beam i off colour i+1, so beams() spells
 * the current order, for example "1234" for four untouched beams. It also counts the patch's
 * observer notifications in notified. Panel beam numbers start at 1 while patch indices start at
 * 0. Each test runs its steps on the event thread through run.
 */
package alviRix.ui.laser;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import alviRix.Constantes;
import alviRix.Constantes.Enums.ColorOnOffType;
import alviRix.DialogAnswerer;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;

/**
 * The laser beams jobs through LaserBeamsConfigPanel, its beam columns, buttons and palettes.
 */
public class LaserBeamsConfigPanelTest {

	private LaserBeamsConfigPanel panel;
	private Patch patch;
	/**
	 * Counts observer calls made after setPatch; the first test asserts it is still 0 after
	 * set-up.
	 */
	private int notified;

	/** A panel of maxBeams columns showing a patch of n beams whose off colours are 1, 2, 3... */
	private void show(int maxBeams, int n) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel = new LaserBeamsConfigPanel(maxBeams);
			patch = new Patch();
			patch.getLaserBeams().clear();
			for (int i = 0; i < n; i++) {
				LaserBeam beam = new LaserBeam();
				// Distinct off colours tell the beams apart; beams added later show
				// COLOR_TYPE.DEFAULT instead.
				beam.setColorsRgbOff(i + 1);
				patch.getLaserBeams().add(beam);
			}
			patch.addObserver(o -> notified++);
			panel.getControler().setPatch(patch);
		});
	}

	private void run(Runnable job) throws Exception {
		SwingUtilities.invokeAndWait(job);
	}

	private static void click(Component c, int modifiers) {
		// The modifiers carry CTRL or SHIFT masks for multiple selection.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, modifiers, 2, 2, 1, false));
	}

	private void clickBeam(int number, int modifiers) {
		click(panel.getLaserBeamColorOnOffPanelByNumber(number), modifiers);
	}

	/**
	 * All descendants depth-first, each parent before its children.
	 */
	private static List<Component> all(Container c) {
		List<Component> list = new ArrayList<>();
		for (Component child : c.getComponents()) {
			list.add(child);
			if (child instanceof Container) {
				list.addAll(all((Container) child));
			}
		}
		return list;
	}

	private void press(String text) {
		click(DialogAnswerer.button(panel, text), 0);
	}

	/**
	 * The first palette of the given on/off kind in that walk, or null if there is none.
	 */
	private ColorChooserPanel palette(ColorOnOffType type) {
		for (Component c : all(panel)) {
			if (c instanceof ColorChooserPanel && ((ColorChooserPanel) c).getColorOnOff() == type) {
				return (ColorChooserPanel) c;
			}
		}
		return null;
	}

	/** The off colours of the patch's beams, which tell the beams apart, e.g. "1234". */
	private String beams() {
		StringBuilder s = new StringBuilder();
		for (LaserBeam beam : patch.getLaserBeams()) {
			s.append(beam.getColorsRgbOff());
		}
		return s.toString();
	}

	private boolean shownSelected(int number) {
		// The selection is shown as the GRAY background, compared by reference.
		return panel.getLaserBeamColorOnOffPanelByNumber(number).getBackground() == Constantes.GRAY;
	}

	/** The row of 20 beams is the widest part of both panels: the layout asks for no more than it. */
	@Test
	public void eachBeamIsLaidOutOnce() throws Exception {
		run(() -> {
			LaserBeamsConfigPanel config = new LaserBeamsConfigPanel(20);
			LaserBeamsPreviewPanel preview = new LaserBeamsPreviewPanel(new Patch());
			for (LaserBeamsPanelBase beamsPanel : new LaserBeamsPanelBase[] { config, preview }) {
				beamsPanel.setSize(beamsPanel.getPreferredSize());
				beamsPanel.doLayout();
				Component last = beamsPanel == config ? config.getLaserBeamColorOnOffPanelByNumber(20) : preview.getLaserBeamColorOnOffLightPanels().get(20);
				// The preferred width equals the right edge of the last column plus the right
				// inset, so the layout asks for nothing wider.
				assertEquals(last.getX() + last.getWidth() + beamsPanel.getInsets().right, beamsPanel.getLayout().preferredLayoutSize(beamsPanel).width);
			}
		});
	}

	@Test
	public void sliderSetsTheBeamsInUse() throws Exception {
		show(20, 8);
		run(() -> {
			assertEquals(8, panel.getNumberOfBeamsSlider().getValue());
			assertTrue(panel.getLaserBeamColorOnOffPanelByNumber(8).getActivatedBeamCheckBox().isEnabled());
			assertFalse(panel.getLaserBeamColorOnOffPanelByNumber(9).getActivatedBeamCheckBox().isEnabled());
			assertEquals(0, notified);

			// Raising the count appends default beams and enables their boxes; lowering it cuts
			// from the end. Each change notifies once, two in all.
			panel.getNumberOfBeamsSlider().setValue(10);
			assertEquals("12345678" + Constantes.COLOR_TYPE.DEFAULT + Constantes.COLOR_TYPE.DEFAULT, beams());
			assertTrue(patch.isEnabled());
			assertTrue(panel.getLaserBeamColorOnOffPanelByNumber(10).getActivatedBeamCheckBox().isEnabled());
			panel.getNumberOfBeamsSlider().setValue(3);
			assertEquals("123", beams());
			assertEquals(2, notified);
		});
	}

	@Test
	public void clicksSelectBeamsAndPalettesColourThem() throws Exception {
		show(20, 8);
		run(() -> {
			clickBeam(2, 0);
			clickBeam(4, InputEvent.CTRL_DOWN_MASK);
			// Beam 9 is past the 8 in use, so the Ctrl click selects nothing.
			clickBeam(9, InputEvent.CTRL_DOWN_MASK); // not in use
			assertTrue(shownSelected(2) && shownSelected(4));
			assertFalse(shownSelected(3) || shownSelected(9));
			// Red is set as the on colour of beams 2 and 4 only (indices 1 and 3), with one
			// notification.
			click(palette(ColorOnOffType.ON).getRedTextPane(), 0);
			int red = Constantes.COLOR_TYPE.RED;
			assertEquals(red, patch.getLaserBeams().get(1).getColorsRgbOn());
			assertEquals(red, patch.getLaserBeams().get(3).getColorsRgbOn());
			assertEquals(Constantes.COLOR_TYPE.DEFAULT, patch.getLaserBeams().get(2).getColorsRgbOn());
			assertEquals(Constantes.RED, panel.getLaserBeamColorOnOffPanelByNumber(4).getColorOnTextPane().getBackground());
			assertTrue(patch.isEnabled());
			assertEquals(1, notified);

			// Shift replaces the selection with the range from the last clicked beam, 4, to 7; the
			// Ctrl click on 5 then drops it.
			clickBeam(7, InputEvent.SHIFT_DOWN_MASK);
			clickBeam(5, InputEvent.CTRL_DOWN_MASK);
			click(palette(ColorOnOffType.OFF).getWhiteTextPane(), 0);
			assertEquals("12375778", beams()); // white (7) on 4, 6 and 7
		});
	}

	@Test
	public void activationBoxTurnsABeamOnAndOff() throws Exception {
		show(20, 8);
		run(() -> {
			// The box of beam 3 flips the activation of index 2, with one notification.
			panel.getLaserBeamColorOnOffPanelByNumber(3).getActivatedBeamCheckBox().doClick();
			assertFalse(patch.getLaserBeams().get(2).isActivated());
			assertTrue(patch.isEnabled());
			assertEquals(1, notified);
			panel.getLaserBeamColorOnOffPanelByNumber(3).getActivatedBeamCheckBox().doClick();
			assertTrue(patch.getLaserBeams().get(2).isActivated());
		});
	}

	@Test
	public void insertAndDeleteWithinLimits() throws Exception {
		show(16, 4);
		run(() -> {
			// With nothing selected, + does nothing.
			press("+"); // nothing selected
			clickBeam(3, 0);
			// A default beam is inserted at the selected position, pushing the old beam 3 right;
			// the new beam stays selected as number 3.
			press("+");
			assertEquals("12" + Constantes.COLOR_TYPE.DEFAULT + "34", beams());
			assertTrue(shownSelected(3));
			assertTrue(patch.isEnabled());

			clickBeam(2, 0);
			clickBeam(4, InputEvent.CTRL_DOWN_MASK);
			// Removes the beams at positions 2 and 4 of the five, leaving those at positions 1, 3
			// and 5.
			press("-");
			assertEquals("124", beams());

			clickBeam(1, 0);
			clickBeam(3, InputEvent.SHIFT_DOWN_MASK);
			// Selecting 1 to 3 covers all three beams, so the delete is refused.
			press("-"); // would leave no beam
			assertEquals("124", beams());

			// At 16 beams, this panel's maximum, + adds nothing.
			panel.getNumberOfBeamsSlider().setValue(16);
			press("+"); // no beam past the 16 of a pattern
			assertEquals(16, patch.getLaserBeams().size());
		});
	}

	@Test
	public void moveTheFirstAndTheLastBeam() throws Exception {
		show(20, 4);
		run(() -> {
			clickBeam(1, 0);
			// The first beam can't move left, nor the last move right; those presses change
			// nothing and don't notify, so only the two real moves count.
			press("<-");
			assertEquals("1234", beams());
			press("->");
			assertEquals("2134", beams());
			// The selection follows the moved beam to position 2.
			assertTrue(shownSelected(2));

			clickBeam(4, 0);
			press("->");
			assertEquals("2134", beams());
			press("<-");
			assertEquals("2143", beams());
			assertEquals(2, notified);
		});
	}
}
