package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorOnOffType;

/**
 * HALF_HALF: group 1 on the first half of the beams, group 2 on the second; with an odd number of
 * beams the first half has the middle one.
 */
@SuppressWarnings("serial")
public class HalfHalfColorPresetDetailPanel extends ColorPresetDetailPanelBase {

	public HalfHalfColorPresetDetailPanel() {
		super("Half half", "Two pairs of colours, one on each half of the beams.", "First half :", "Second half :");
	}

	@Override
	public int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams) {
		// (n + 1) / 2 rounds up. With 5 beams, indexes 0 to 2 take group 1 and 3 to 4 take group
		// 2. With 4 beams, 0 to 1 take group 1.
		return getColorType(laserBeamIndex < (numberOfLaserBeams + 1) / 2 ? colorChooserPanelGroup1 : colorChooserPanelGroup2, colorOnOffType);
	}
}
