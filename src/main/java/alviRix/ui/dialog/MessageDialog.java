/*
 * Shows modal boxes owned by MainFrame.instance and titled with the application name; each call
 * blocks until the user closes the box.
 */
package alviRix.ui.dialog;

import javax.swing.JOptionPane;

import alviRix.Constantes;
import alviRix.ui.MainFrame;

/**
 * Message boxes of the application, owned by the main frame.
 */
public class MessageDialog {

	/**
	 * While MainFrame.instance is null, JOptionPane falls back to its default frame and centres
	 * the box on the screen.
	 */
	public static void showError(String message) {
		JOptionPane.showMessageDialog(MainFrame.instance, message, Constantes.APPLICATION_NAME, JOptionPane.ERROR_MESSAGE);
	}

	public static void showInformation(String message) {
		JOptionPane.showMessageDialog(MainFrame.instance, message, Constantes.APPLICATION_NAME, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarning(String message) {
		JOptionPane.showMessageDialog(MainFrame.instance, message, Constantes.APPLICATION_NAME, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * @return JOptionPane.YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION
	 */
	public static int showYesNoCancelQuestion(String message) {
		return JOptionPane.showConfirmDialog(MainFrame.instance, message, Constantes.APPLICATION_NAME, JOptionPane.YES_NO_CANCEL_OPTION);
	}
}
