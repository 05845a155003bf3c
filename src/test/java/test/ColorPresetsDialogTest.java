/*
 * Checks the colour preset dialog alone, without the main window: its three lists of seven
 * colours, how a selection in one moves the others, and Apply colouring every beam of a patch held
 * by a beams panel controller.
 */
package test;

import static org.junit.Assert.*;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

import alviRix.Constantes;
import alviRix.DialogAnswerer;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.ui.laser.LaserBeamsConfigPanel;

/**
 * The colour demo of the test package: its three lists show the seven colours and keep in step.
 */
public class ColorPresetsDialogTest {

	@Test
	public void listsShowTheSevenColoursAndKeepInStep() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ColorPresetsDialog dialog = new ColorPresetsDialog();
			dialog.pack();
			JList<ColorListModel.ColorItem> onOff = dialog.getColorOnOffList(), on = dialog.getColorOnList(), off = dialog.getColorOffList();
			for (JList<ColorListModel.ColorItem> list : new JList[] { onOff, on, off }) {
				assertEquals(7, list.getModel().getSize());
				JLabel cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(3), 3, false, false);
				assertEquals("Red", cell.getText());
				assertEquals(4, list.getModel().getElementAt(3).getColorIndex());
				// Each list starts on index 2.
				assertEquals(2, list.getSelectedIndex());
			}

			onOff.setSelectedIndex(4);
			assertEquals(4, on.getSelectedIndex());
			assertEquals(4, off.getSelectedIndex());
			on.setSelectedIndex(5);
			// The On list no longer matches the Off list, so the combined list drops its
			// selection; when they match again, it selects that colour.
			assertEquals(-1, onOff.getSelectedIndex());
			off.setSelectedIndex(5);
			assertEquals(5, onOff.getSelectedIndex());

			// A replaced entry is shown: the list is told and makes room for the longer name.
			ColorListModel model = (ColorListModel) on.getModel();
			int width = on.getPreferredSize().width;
			// ColorItem is an inner class, so it is made through the model instance.
			model.setElementAt(3, model.new ColorItem(4, null, "Red of a much longer name"));
			assertTrue(on.getPreferredSize().width > width);
			dialog.dispose();
		});
	}

	@Test
	public void applyColoursEveryBeamUnlessAListHasNoColour() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			ColorPresetsDialog dialog = new ColorPresetsDialog();
			LaserBeamsConfigPanel beamsPanel = new LaserBeamsConfigPanel(20);
			Patch patch = new Patch();
			beamsPanel.getControler().setPatch(patch);
			dialog.getControler().setLaserBeamsConfigControler(beamsPanel.getControler());

			dialog.getColorOnList().clearSelection(); // as a Ctrl click on the selected colour
			DialogAnswerer.button(dialog, "Apply").doClick();
			// With no On colour selected, Apply changes nothing: beam 0's Off colour stays
			// DEFAULT.
			assertEquals(Constantes.COLOR_TYPE.DEFAULT, patch.getLaserBeams().get(0).getColorsRgbOff());

			dialog.getColorOnList().setSelectedIndex(3);
			DialogAnswerer.button(dialog, "Apply").doClick();
			for (LaserBeam beam : patch.getLaserBeams()) {
				assertEquals(Constantes.COLOR_TYPE.RED, beam.getColorsRgbOn());
				// The Off list is still on its first index 2, which gives TURQUOISE, while index 3
				// of the On list gives RED.
				assertEquals(Constantes.COLOR_TYPE.TURQUOISE, beam.getColorsRgbOff());
			}
			dialog.dispose();
		});
	}
}
