/*
 * Single preset: one colour group whose on or off colour goes to every beam.
 */
package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorOnOffType;

/**
 * SINGLE: one pair of colours for every beam.
 */
@SuppressWarnings("serial")
public class SingleColorPresetDetailPanel extends ColorPresetDetailPanelBase {

	public SingleColorPresetDetailPanel() {
		super("Single", "Every beam takes the same colours.", "All beams :", null);
	}

	@Override
	public int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams) {
		// Index and count are ignored, so beam 0 of 1 and beam 19 of 20 get the same colour.
		return getColorType(colorChooserPanelGroup1, colorOnOffType);
	}
}
