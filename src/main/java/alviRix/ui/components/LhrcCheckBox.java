/*
 * Check box in the application font; the (width, height) form starts with no text and is pinned at
 * that size.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JCheckBox;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcCheckBox extends JCheckBox {

	public LhrcCheckBox(String text) {
		super(text);
		setFont(UiConfiguration.FONT);
	}

	public LhrcCheckBox(int width, int height) {
		this("");
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
