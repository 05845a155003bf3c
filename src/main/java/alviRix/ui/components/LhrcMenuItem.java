/*
 * Menu item showing the given text and icon in the shared application font.
 */
package alviRix.ui.components;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcMenuItem extends JMenuItem {

	public LhrcMenuItem(String text, ImageIcon icon) {
		super(text, icon);
		setFont(UiConfiguration.FONT);
	}
}
