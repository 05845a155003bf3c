package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorPresetType;

public class ColorPresetDetailPanelFactory {

	public static ColorPresetDetailPanelBase build(ColorPresetType type) {
		return null;
	}
}
