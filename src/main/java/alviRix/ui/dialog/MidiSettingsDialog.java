package alviRix.ui.dialog;

import alviRix.ui.MainFrame;
import alviRix.ui.components.LhrcDialog;

/**
 * Options > Midi devices: the MIDI input and output devices and the output channel.
 */
@SuppressWarnings("serial")
public class MidiSettingsDialog extends LhrcDialog {

	public MidiSettingsDialog() {
		super(MainFrame.instance);
	}
}
