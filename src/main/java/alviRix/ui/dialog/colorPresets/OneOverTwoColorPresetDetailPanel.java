package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorOnOffType;

/**
 * ONE_OVER_TWO: two pairs of colours in turn, group 1 on beams 1, 3, 5..., group 2 on beams 2, 4,
 * 6...
 */
@SuppressWarnings("serial")
public class OneOverTwoColorPresetDetailPanel extends ColorPresetDetailPanelBase {

	public OneOverTwoColorPresetDetailPanel() {
		super("One over two", "Two pairs of colours, one beam in two.", "Beams 1, 3, 5... :", "Beams 2, 4, 6... :");
	}

	@Override
	public int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams) {
		// Indexes count from 0, so even indexes are beams 1, 3, 5 and take group 1. Index 3, beam
		// 4, takes group 2.
		return getColorType(laserBeamIndex % 2 == 0 ? colorChooserPanelGroup1 : colorChooserPanelGroup2, colorOnOffType);
	}
}
