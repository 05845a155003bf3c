/*
 * Maps a preset type to a newly built detail panel, so each call gives a fresh panel with its own
 * colour choosers.
 */
package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorPresetType;

/**
 * Builds the detail panel of a colour preset.
 */
public class ColorPresetDetailPanelFactory {

	public static ColorPresetDetailPanelBase build(ColorPresetType type) {
		switch (type) {
		case SINGLE:
			return new SingleColorPresetDetailPanel();
		case RAINBOW:
			return new RainbowColorPresetDetailPanel();
		case PIANO:
			return new PianoColorPresetDetailPanel();
		case ONE_OVER_TWO:
			return new OneOverTwoColorPresetDetailPanel();
		// Any type not named above gets the half-half panel.
		default:
			return new HalfHalfColorPresetDetailPanel();
		}
	}
}
