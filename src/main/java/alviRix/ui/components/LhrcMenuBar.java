/*
 * Plain menu bar; the constructor adds nothing to JMenuBar's defaults.
 */
package alviRix.ui.components;

import javax.swing.JMenuBar;

@SuppressWarnings("serial")
public class LhrcMenuBar extends JMenuBar {

	public LhrcMenuBar() {
		super();
	}
}
