/*
 * Horizontal separator pinned at the given width and height by LhrcPanel.setFixedSize.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JSeparator;

@SuppressWarnings("serial")
public class LhrcSeparator extends JSeparator {

	public LhrcSeparator(int width, int height) {
		super();
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
