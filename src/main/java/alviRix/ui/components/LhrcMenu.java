/*
 * Menu whose title is drawn in the shared application font.
 */
package alviRix.ui.components;

import javax.swing.JMenu;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcMenu extends JMenu {

	public LhrcMenu(String text) {
		super(text);
		setFont(UiConfiguration.FONT);
	}
}
