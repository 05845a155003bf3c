package alviRix.ui.dialog.colorPresets;

import alviRix.Constantes.Enums.ColorOnOffType;

/**
 * PIANO: the beams are the keys of a piano from C, the white keys in the colours of group 1, the
 * black keys in those of group 2.
 */
@SuppressWarnings("serial")
public class PianoColorPresetDetailPanel extends ColorPresetDetailPanelBase {

	/** C, C#, D, D#, E, F, F#, G, G#, A, A#, B */
	private static final boolean[] BLACK_KEYS = { false, true, false, true, false, false, true, false, true, false, true, false };

	public PianoColorPresetDetailPanel() {
		super("Piano", "The beams are the keys of a piano, from C.", "White keys :", "Black keys :");
	}

	@Override
	public int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams) {
		// The pattern repeats every 12 beams. Index 13 gives 13 % 12 = 1, C#, a black key, so it
		// takes group 2.
		return getColorType(BLACK_KEYS[laserBeamIndex % BLACK_KEYS.length] ? colorChooserPanelGroup2 : colorChooserPanelGroup1, colorOnOffType);
	}
}
