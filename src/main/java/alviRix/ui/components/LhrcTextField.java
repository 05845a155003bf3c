/*
 * Empty text field in the application font, pinned at the given width and height by
 * LhrcPanel.setFixedSize.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JTextField;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcTextField extends JTextField {

	public LhrcTextField(int width, int height) {
		super();
		setFont(UiConfiguration.FONT);
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
