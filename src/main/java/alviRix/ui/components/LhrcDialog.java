/*
 * Dialog carrying the application's icon list, with or without an owner window; setLhrcDimension
 * pins its current, minimum, preferred and maximum size to the given pixels.
 */
package alviRix.ui.components;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;

import alviRix.Constantes;

@SuppressWarnings("serial")
public class LhrcDialog extends JDialog {

	public LhrcDialog() {
		super();
		setIconImages(Constantes.ImageRessources.iconImageList);
	}

	public LhrcDialog(Window owner) {
		super(owner);
		setIconImages(Constantes.ImageRessources.iconImageList);
	}

	public void setLhrcDimension(int width, int height) {
		LhrcPanel.setFixedSize(this, new Dimension(width, height));
	}
}
