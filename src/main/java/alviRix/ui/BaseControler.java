package alviRix.ui;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Base of the controllers: each one drives a single UI component.
 */
public abstract class BaseControler {

	protected Component uiComponent;

	public BaseControler(Component uiComponent) {
		this.uiComponent = uiComponent;
	}

	public Component getUiComponent() {
		return uiComponent;
	}

	/**
	 * The dialog that holds the component, or null when it is not in a dialog.
	 */
	public JDialog getDialog() {
		// A component that is itself a window is used as is; getWindowAncestor gives null for one
		// not yet in a window.
		Window window = uiComponent instanceof Window ? (Window) uiComponent : SwingUtilities.getWindowAncestor(uiComponent);
		return window instanceof JDialog ? (JDialog) window : null;
	}
}
