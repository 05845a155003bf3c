package alviRix.ui.dialog.colorPresets;

import alviRix.ui.components.LhrcPanel;

@SuppressWarnings("serial")
public abstract class ColorPresetDetailPanelBase extends LhrcPanel {

	public ColorPresetDetailPanelBase() {
		super(300, 200);
	}
}
