package alviRix.ui.patch.common;

import alviRix.model.Patch;
import alviRix.ui.BaseControler;
import alviRix.ui.ComboBoxItems;
import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.MainFrame;

/**
 * Shows the visual effects of a patch and puts every change back into it.
 */
public class VisualEffectsConfigControler extends BaseControler {

	private Patch patch;

	public VisualEffectsConfigControler(VisualEffectsConfigPanel panel) {
		super(panel);
	}

	public VisualEffectsConfigPanel getVisualEffectsConfigPanel() {
		return (VisualEffectsConfigPanel) uiComponent;
	}

	/**
	 * Shows the patch; later changes go into this patch.
	 */
	public void setPatch(Patch patch) {
		VisualEffectsConfigPanel panel = getVisualEffectsConfigPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();
		this.patch = patch;

		// The panel's releaseEvents removes its action listeners, so selecting the patch's values
		// does not run updateModel and enable a patch that is only being shown.
		panel.releaseEvents();
		instance.selectComboBoxItem(panel.getVisualStyleComboBox(), patch.getVisualStyle());
		instance.selectComboBoxItem(panel.getVisualTriggerComboBox(), patch.getVisualTrigger());
		instance.selectComboBoxItem(panel.getSpanBeamsComboBox(), patch.getSpanBeams());
		panel.attachEvents();
	}

	/**
	 * An edited patch is enabled; its observers and the patch list are told.
	 */
	public void updateModel() {
		VisualEffectsConfigPanel panel = getVisualEffectsConfigPanel();
		patch.setVisualStyle(((Item) panel.getVisualStyleComboBox().getSelectedItem()).getIndex());
		patch.setVisualTrigger(((Item) panel.getVisualTriggerComboBox().getSelectedItem()).getIndex());
		patch.setSpanBeams(((Item) panel.getSpanBeamsComboBox().getSelectedItem()).getIndex());
		// Any change to these settings enables the patch.
		patch.setEnabled(true);
		patch.notifyObservers();
		// The patch list is repainted so it shows the enabled icon.
		MainFrame.instance.getMainPanel().getPatchesPanel().getControler().updatePatchList();
	}
}
