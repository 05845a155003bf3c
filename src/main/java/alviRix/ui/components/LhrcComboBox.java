/*
 * Empty combo box in the application font, pinned at the given width and height by
 * LhrcPanel.setFixedSize.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JComboBox;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcComboBox<E> extends JComboBox<E> {

	public LhrcComboBox(int width, int height) {
		super();
		setFont(UiConfiguration.FONT);
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
