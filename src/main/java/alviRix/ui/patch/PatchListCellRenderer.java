package alviRix.ui.patch;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

import alviRix.model.Patch;

/**
 * Shows a patch by its number and name, with the icon of its type.
 */
@SuppressWarnings("serial")
public class PatchListCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The list must hold only Patch objects; any other value throws a ClassCastException.
		Patch patch = (Patch) value;
		// The text goes through super so the default selection colours apply.
		JLabel label = (JLabel) super.getListCellRendererComponent(list, patch.getNumero() + " - " + patch.getName(), index, isSelected, cellHasFocus);
		label.setIcon(PatchTypeIconFactory.instance.getIcon(patch));
		return label;
	}
}
