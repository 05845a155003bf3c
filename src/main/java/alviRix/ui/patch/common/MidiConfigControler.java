package alviRix.ui.patch.common;

import alviRix.ui.BaseControler;

public class MidiConfigControler extends BaseControler {

	public MidiConfigControler(MidiConfigPanel panel) {
		super(panel);
	}

	public void updateModel() {
	}
}
