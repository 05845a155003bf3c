package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JButton;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcButton extends JButton {

	public LhrcButton(int width, int height, String text) {
		this(new Dimension(width, height), text);
	}

	public LhrcButton(Dimension size, String text) {
		super(text);
		setFont(UiConfiguration.FONT);
		LhrcPanel.setFixedSize(this, size);
	}
}
