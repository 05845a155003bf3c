package alviRix.ui.playlist;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

import alviRix.Constantes;
import alviRix.model.PlayList;

/**
 * Shows a playlist by its number and name, with the enabled (Img27) or disabled (Img28) icon.
 */
@SuppressWarnings("serial")
public class PlayListCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// The list must hold only PlayList objects; any other value throws a ClassCastException.
		PlayList playList = (PlayList) value;
		// The text goes through super so the default selection colours apply.
		JLabel label = (JLabel) super.getListCellRendererComponent(list, playList.getNumero() + " - " + playList.getName(), index, isSelected, cellHasFocus);
		label.setIcon(playList.isEnabled() ? Constantes.ImageRessources.Img27 : Constantes.ImageRessources.Img28);
		return label;
	}
}
