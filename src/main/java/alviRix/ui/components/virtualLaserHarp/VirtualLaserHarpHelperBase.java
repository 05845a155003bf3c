package alviRix.ui.components.virtualLaserHarp;

import java.awt.Color;

import alviRix.model.Patch;
import alviRix.model.instruments.MidiInstrument;

public class VirtualLaserHarpHelperBase {

	protected Patch patch;
	protected MidiInstrument midiInstrument;
	protected boolean[] onOffLaserStates;
	protected boolean soundEnable = false;

	public VirtualLaserHarpHelperBase(Patch patch) {
		this.patch = patch;
	}

	public Color getLaserBeamColor(int i) {
		return null;
	}

	public void setLaserBeamLayerIndex(int index) {
	}

	public void playSound(int laserBeamIndex) {
	}

	public void stopSound(int laserBeamIndex) {
	}

	public boolean[] getOnOffLaserStates() {
		return onOffLaserStates;
	}

	public void setOnOffLaserStates(boolean[] onOffLaserStates) {
		this.onOffLaserStates = onOffLaserStates;
	}

	public void setSoundEnable(boolean soundEnable) {
		this.soundEnable = soundEnable;
	}
}
