package alviRix.ui;

import javax.swing.JLabel;
import javax.swing.JWindow;

import alviRix.Constantes;

/**
 * Start-up window showing the animated logo until Main hides it.
 */
@SuppressWarnings("serial")
public class SplashFrame extends JWindow {

	/**
	 * Packed to the logo's size before centring, so the window is centred on the screen at its
	 * real size.
	 */
	public void showSplash() {
		getContentPane().add(new JLabel(Constantes.ImageRessources.Img00));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}
}
