package alviRix.ui.components.virtualLaserHarp;

import java.awt.Color;

import alviRix.ColorManager;
import alviRix.model.Patch;
import alviRix.model.instruments.MasterKeyboard;
import alviRix.model.instruments.MidiInstrument;

/**
 * Beam panel helper for note patches: a cut beam is on and, with sound on, plays its notes until
 * the hand leaves it.
 */
public class VirtualLaserHarpHelperBase {

	/**
	 * A base for the pattern and playback helpers, which reach the patch, instrument and states
	 * through these fields.
	 */
	protected Patch patch;
	protected MidiInstrument midiInstrument;
	protected boolean[] onOffLaserStates;
	protected boolean soundEnable = false;
	// The beam being cut, -1 when none.
	private int laserBeamLayerIndex = -1;

	public VirtualLaserHarpHelperBase(Patch patch) {
		this.patch = patch;
		// Each helper has its own MasterKeyboard, so update, which builds a new helper, also
		// builds a new instrument.
		this.midiInstrument = new MasterKeyboard();
		// One state per beam, all off at first; the index follows patch.getLaserBeams().
		onOffLaserStates = new boolean[patch.getLaserBeams().size()];
	}

	public Color getLaserBeamColor(int i) {
		if (onOffLaserStates[i])
			return ColorManager.getColor(patch.getLaserBeams().get(i).getColorsRgbOn());
		else
			return ColorManager.getColor(patch.getLaserBeams().get(i).getColorsRgbOff());
	}

	/**
	 * Called with the beam under the hand (-1 for none) on every move: only a change stops the
	 * beam left and plays the beam entered.
	 */
	public void setLaserBeamLayerIndex(int index) {
		if (index != laserBeamLayerIndex) {
			if (laserBeamLayerIndex != -1)
				stopSound(laserBeamLayerIndex);
			if (index != -1)
				playSound(index);
			laserBeamLayerIndex = index;
		}
	}

	/**
	 * The beam lights even with sound off; only the notes depend on soundEnable.
	 */
	public void playSound(int laserBeamIndex) {
		onOffLaserStates[laserBeamIndex] = true;
		if (soundEnable)
			midiInstrument.playSounds(patch.getLaserBeams().get(laserBeamIndex).getButtonsOrMusicNotes());
	}

	public void stopSound(int laserBeamIndex) {
		onOffLaserStates[laserBeamIndex] = false;
		if (soundEnable)
			midiInstrument.stopSounds(patch.getLaserBeams().get(laserBeamIndex).getButtonsOrMusicNotes());
	}

	public boolean[] getOnOffLaserStates() {
		return onOffLaserStates;
	}

	/**
	 * The array replaces the current one. Its length must equal the beam count, since colours and
	 * sounds index it by beam.
	 */
	public void setOnOffLaserStates(boolean[] onOffLaserStates) {
		this.onOffLaserStates = onOffLaserStates;
	}

	/**
	 * Read at each play and stop; notes already sounding are not touched here.
	 */
	public void setSoundEnable(boolean soundEnable) {
		this.soundEnable = soundEnable;
	}
}
