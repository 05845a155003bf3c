/*
 * Picks a patch's icon from its type and its enabled flag; PatchListCellRenderer reaches it
 * through the shared instance field.
 */
package alviRix.ui.patch;

import javax.swing.ImageIcon;

import alviRix.Constantes.ImageRessources;
import alviRix.Constantes.PATCH_TYPE;
import alviRix.model.Patch;

/**
 * Icon of a patch's type, in its enabled or disabled look.
 */
public class PatchTypeIconFactory {

	public static PatchTypeIconFactory instance = new PatchTypeIconFactory();

	public ImageIcon getIcon(Patch patch) {
		if (patch.getType() == PATCH_TYPE.NOTE) {
			return patch.isEnabled() ? ImageRessources.Img22 : ImageRessources.Img23;
		}
		if (patch.getType() == PATCH_TYPE.PATTERN) {
			return patch.isEnabled() ? ImageRessources.Img24 : ImageRessources.Img25;
		}
		if (patch.getType() == PATCH_TYPE.PLAYBACK) {
			return patch.isEnabled() ? ImageRessources.Img56 : ImageRessources.Img57;
		}
		// A type other than note, pattern or playback gets this one icon, whether the patch is
		// enabled or not.
		return ImageRessources.Img26;
	}
}
