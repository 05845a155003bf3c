package test;

import static org.junit.Assert.*;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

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
				assertEquals(2, list.getSelectedIndex());
			}

			onOff.setSelectedIndex(4);
			assertEquals(4, on.getSelectedIndex());
			assertEquals(4, off.getSelectedIndex());
			on.setSelectedIndex(5);
			assertEquals(-1, onOff.getSelectedIndex());
			off.setSelectedIndex(5);
			assertEquals(5, onOff.getSelectedIndex());
			dialog.dispose();
		});
	}
}
