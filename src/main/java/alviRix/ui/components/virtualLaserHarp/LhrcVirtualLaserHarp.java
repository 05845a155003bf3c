package alviRix.ui.components.virtualLaserHarp;

import java.awt.Color;
import java.util.ArrayList;

import alviRix.Constantes.PATCH_TYPE;
import alviRix.io.midi.IMidiInstrumentControler;
import alviRix.io.midi.MidiCodeNoteMapper;
import alviRix.model.LaserBeam;
import alviRix.model.MusicNote;
import alviRix.model.Patch;
import test.LaserBeamsCanvas;

/**
 * A patch's beams in use, drawn and cut by the mouse as LaserBeamsCanvas does; the helper of the
 * patch's type gives their colours and plays the cut beam. With sound on, it is told of the notes
 * of the MIDI input and lights the beams holding them.
 */
@SuppressWarnings("serial")
public class LhrcVirtualLaserHarp extends LaserBeamsCanvas implements IMidiInstrumentControler {

	private VirtualLaserHarpHelperBase helper;

	public LhrcVirtualLaserHarp(Patch patch, int width, int height) {
		// The canvas is told the beam count before the helper exists; the two counts must stay
		// equal.
		super(patch.getLaserBeams().size(), width, height);
		helper = createHelper(patch);
	}

	/**
	 * PATTERN and PLAYBACK patches get their own helpers. Any other type uses the base
	 * note-playing helper.
	 */
	private static VirtualLaserHarpHelperBase createHelper(Patch patch) {
		if (patch.getType() == PATCH_TYPE.PATTERN)
			return new VirtualLaserHarpHelperPattern(patch);
		if (patch.getType() == PATCH_TYPE.PLAYBACK)
			return new VirtualLaserHarpHelperPlayback(patch);
		return new VirtualLaserHarpHelperBase(patch);
	}

	public VirtualLaserHarpHelperBase getHelper() {
		return helper;
	}

	/**
	 * Draws the patch again after an edit, keeping the sound state; a beam being cut is released
	 * first, so that its notes stop.
	 */
	public void update(Patch patch) {
		helper.setLaserBeamLayerIndex(-1);
		// Read before the helper is replaced, since a new helper starts with sound off.
		boolean soundEnable = helper.soundEnable;
		helper = createHelper(patch);
		helper.setSoundEnable(soundEnable);
		// Keeps the canvas count equal to the new helper's state array, which has one entry per
		// beam.
		setNumberOfLaserBeams(patch.getLaserBeams().size());
		repaint();
	}

	@Override
	protected void setLaserBeamLayerIndex(int index) {
		helper.setLaserBeamLayerIndex(index);
	}

	@Override
	protected Color getLaserBeamColor(int i) {
		return helper.getLaserBeamColor(i);
	}

	@Override
	public void playMidiNote(int midiCode) {
		lightLaserBeams(midiCode, true);
	}

	@Override
	public void stopMidiNote(int midiCode) {
		lightLaserBeams(midiCode, false);
	}

	/**
	 * Turns on or off every beam holding the note; called on the thread of the MIDI input.
	 */
	private void lightLaserBeams(int midiCode, boolean on) {
		// A note held by several beams lights each of them. A note held by none changes nothing,
		// but the canvas still repaints.
		ArrayList<LaserBeam> laserBeams = helper.patch.getLaserBeams();
		for (int i = 0; i < laserBeams.size(); i++) {
			for (MusicNote musicNote : laserBeams.get(i).getButtonsOrMusicNotes()) {
				// Notes are compared by MIDI code, so two names that map to the same code both
				// match.
				if (MidiCodeNoteMapper.getMidiCodeFromNoteName(musicNote.getNoteName()) == midiCode)
					helper.getOnOffLaserStates()[i] = on;
			}
		}
		repaint();
	}
}
