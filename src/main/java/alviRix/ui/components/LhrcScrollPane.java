/*
 * Scroll pane with no view yet, pinned at the given size.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class LhrcScrollPane extends JScrollPane {

	public LhrcScrollPane(Dimension size) {
		super();
		LhrcPanel.setFixedSize(this, size);
	}
}
