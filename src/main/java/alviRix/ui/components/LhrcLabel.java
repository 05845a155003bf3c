/*
 * Each font helper derives from the label's current font, so size and style changes combine,
 * though a style call replaces the previous style: bold then italic gives italic only.
 */
package alviRix.ui.components;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

import alviRix.ui.UiConfiguration;

/**
 * Label with the application font; the (width, height) form has a fixed size.
 */
@SuppressWarnings("serial")
public class LhrcLabel extends JLabel {

	public LhrcLabel(String text) {
		super(text);
		setFont(UiConfiguration.FONT);
	}

	public LhrcLabel(int width, int height, String text) {
		this(text);
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}

	public void setFontBold() {
		setFont(getFont().deriveFont(Font.BOLD));
	}

	public void setFontItalic() {
		setFont(getFont().deriveFont(Font.ITALIC));
	}

	public void setFontSize(int size) {
		// The float cast selects deriveFont(float), which sets the size; an int argument would set
		// the style instead.
		setFont(getFont().deriveFont((float) size));
	}
}
