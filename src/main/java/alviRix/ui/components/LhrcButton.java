package alviRix.ui.components;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;

import alviRix.ui.UiConfiguration;

/**
 * Fixed-size button in the application font. Its text has the whole width because there is no
 * margin.
 */
@SuppressWarnings("serial")
public class LhrcButton extends JButton {

	public LhrcButton(int width, int height, String text) {
		this(new Dimension(width, height), text);
	}

	public LhrcButton(Dimension size, String text) {
		super(text);
		setFont(UiConfiguration.FONT);
		// the fixed sizes leave no room for the look and feel's side margins
		setMargin(new Insets(0, 0, 0, 0));
		LhrcPanel.setFixedSize(this, size);
	}
}
