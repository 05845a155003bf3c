/*
 * Horizontal slider from 0 to 100 starting at 50, pinned at the given pixel size.
 */
package alviRix.ui.components;

import java.awt.Dimension;

import javax.swing.JSlider;

@SuppressWarnings("serial")
public class LhrcSlider extends JSlider {

	public LhrcSlider(int width, int height) {
		super();
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
