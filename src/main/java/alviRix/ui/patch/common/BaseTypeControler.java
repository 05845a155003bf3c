package alviRix.ui.patch.common;

import alviRix.model.Patch;
import alviRix.ui.BaseControler;

/**
 * Hands the patch shown to the three sub-panels of a type panel.
 */
public class BaseTypeControler extends BaseControler {

	public BaseTypeControler(BaseTypePanel panel) {
		super(panel);
	}

	public BaseTypePanel getBaseTypePanel() {
		return (BaseTypePanel) uiComponent;
	}

	/**
	 * Shows the patch; later changes in the sub-panels go into this patch.
	 */
	public void setPatch(Patch patch) {
		BaseTypePanel baseTypePanel = getBaseTypePanel();
		// All three sub-panels get the same Patch object, so an edit in any of them lands in that
		// one patch.
		baseTypePanel.getLaserBeamsConfigPanel().getControler().setPatch(patch);
		baseTypePanel.getVisualEffectsConfigPanel().getControler().setPatch(patch);
		baseTypePanel.getMidiConfigPanel().getControler().setPatch(patch);
	}
}
