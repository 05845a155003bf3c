package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes;
import alviRix.Constantes.Enums.ColorOnOffType;

/**
 * RAINBOW: the colours of the rainbow in turn across the beams, the same when on and off.
 */
@SuppressWarnings("serial")
public class RainbowColorPresetDetailPanel extends ColorPresetDetailPanelBase {

	private static final int[] RAINBOW_COLOR_TYPES = { Constantes.COLOR_TYPE.RED, Constantes.COLOR_TYPE.YELLOW,
			Constantes.COLOR_TYPE.GREEN, Constantes.COLOR_TYPE.TURQUOISE, Constantes.COLOR_TYPE.BLUE,
			Constantes.COLOR_TYPE.PURPLE };

	public RainbowColorPresetDetailPanel() {
		// Both titles are null, so the preset has no palettes and both groups stay null.
		super("Rainbow", "The beams take in turn red, yellow, green, turquoise, blue and purple, on and off.", null, null);
	}

	@Override
	public int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams) {
		// The colour is the same on and off. Index 7 gives 7 % 6 = 1, yellow, and index 6 starts
		// again at red.
		return RAINBOW_COLOR_TYPES[laserBeamIndex % RAINBOW_COLOR_TYPES.length];
	}
}
