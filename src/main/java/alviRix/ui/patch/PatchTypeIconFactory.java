package alviRix.ui.patch;

import javax.swing.ImageIcon;

import alviRix.model.Patch;

public class PatchTypeIconFactory {

	public static PatchTypeIconFactory instance = new PatchTypeIconFactory();

	public ImageIcon getIcon(Patch patch) {
		return null;
	}
}
