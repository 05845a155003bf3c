/*
 * Fills the MIDI panel's channel and velocity scaling combo boxes and its bank field from a patch,
 * and writes the four combo selections back into that patch when one changes. setPatch must run
 * before updateModel, since updateModel writes into the patch that setPatch stored.
 */
package alviRix.ui.patch.common;

import alviRix.model.Patch;
import alviRix.ui.BaseControler;
import alviRix.ui.ComboBoxItems;
import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.MainFrame;

/**
 * Shows the MIDI settings of a patch and puts every change back into it.
 */
public class MidiConfigControler extends BaseControler {

	private Patch patch;

	public MidiConfigControler(MidiConfigPanel panel) {
		super(panel);
	}

	public MidiConfigPanel getMidiConfigPanel() {
		return (MidiConfigPanel) uiComponent;
	}

	/**
	 * Shows the patch; later changes go into this patch.
	 */
	@SuppressWarnings("unchecked")
	public void setPatch(Patch patch) {
		MidiConfigPanel panel = getMidiConfigPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();
		this.patch = patch;

		// The panel's listeners are released while the widgets are filled, so that selecting the
		// patch's values is not taken for an edit that would call updateModel.
		panel.releaseEvents();
		instance.selectComboBoxItem(panel.getMidiInputChannelComboBox(), patch.getMidiInChannel());
		instance.selectComboBoxItem(panel.getMidiOutputChannelComboBox(), patch.getMidiOutChannel());
		instance.selectComboBoxItem(panel.getVelocityScalingOnComboBox(), patch.getVelocityScalingOn());
		instance.selectComboBoxItem(panel.getVelocityScalingOffComboBox(), patch.getVelocityScalingOff());
		panel.getMidiBankTextField().setText(patch.getMidiBank());
		panel.attachEvents();
	}

	/**
	 * An edited patch is enabled; its observers and the patch list are told.
	 */
	public void updateModel() {
		MidiConfigPanel panel = getMidiConfigPanel();
		// The index of each selected Item is the value stored in the patch.
		patch.setMidiInChannel(((Item) panel.getMidiInputChannelComboBox().getSelectedItem()).getIndex());
		patch.setMidiOutChannel(((Item) panel.getMidiOutputChannelComboBox().getSelectedItem()).getIndex());
		patch.setVelocityScalingOn(((Item) panel.getVelocityScalingOnComboBox().getSelectedItem()).getIndex());
		patch.setVelocityScalingOff(((Item) panel.getVelocityScalingOffComboBox().getSelectedItem()).getIndex());
		patch.setEnabled(true);
		patch.notifyObservers();
		// The list is reached through the main window, so that its row shows the patch as enabled.
		MainFrame.instance.getMainPanel().getPatchesPanel().getControler().updatePatchList();
	}
}
