package alviRix.ui.components;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Panel of a fixed size.
 */
@SuppressWarnings("serial")
public class LhrcPanel extends JPanel {

	/**
	 * Width and height are in pixels; layouts that honour size hints keep the panel at that size.
	 */
	public LhrcPanel(int width, int height) {
		this(new Dimension(width, height));
	}

	/**
	 * The same sizing helper is used by the other fixed-size components and by LhrcDialog.
	 */
	public LhrcPanel(Dimension size) {
		super();
		setFixedSize(this, size);
	}

	/**
	 * The same size is used for the current, minimum, preferred and maximum size, so layouts
	 * keep the component at that size.
	 */
	public static void setFixedSize(Component component, Dimension size) {
		component.setSize(size);
		component.setMinimumSize(size);
		component.setPreferredSize(size);
		component.setMaximumSize(size);
	}
}
