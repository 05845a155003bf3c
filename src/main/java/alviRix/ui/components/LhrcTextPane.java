/*
 * Read-only text pane pinned at the given size; its text is set by code, not typed.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JTextPane;

@SuppressWarnings("serial")
public class LhrcTextPane extends JTextPane {

	public LhrcTextPane(int width, int height) {
		super();
		setEditable(false);
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
