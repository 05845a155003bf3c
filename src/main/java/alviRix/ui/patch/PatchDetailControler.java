package alviRix.ui.patch;

import java.awt.event.ItemEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;

import alviRix.Constantes;
import alviRix.Constantes.PATCH_TYPE;
import alviRix.model.Patch;
import alviRix.ui.BaseControler;
import alviRix.ui.ComboBoxItems;
import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.components.LhrcTextField;
import alviRix.ui.patch.common.BaseTypePanel;
import alviRix.ui.patch.note.NoteTypePanel;
import alviRix.ui.patch.pattern.PatternTypePanel;

/**
 * Shows the selected patch in the detail panel, with a type panel of the patch's beam count, and
 * puts every change back into the patch.
 */
public class PatchDetailControler extends BaseControler {

	private PatchesControler patchesControler;
	private Patch patch;

	/**
	 * The type that the type combo box showed before its last change.
	 */
	private int previousPatchType;

	public PatchDetailControler(PatchDetailPanel panel) {
		super(panel);
	}

	public PatchDetailPanel getPatchDetailPanel() {
		return (PatchDetailPanel) uiComponent;
	}

	/**
	 * Each box gets its own model, so that they do not share the selected item.
	 */
	public void preLoadComboBoxesItems() {
		PatchDetailPanel panel = getPatchDetailPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();
		panel.getTypeComboBox().setModel(new DefaultComboBoxModel<>(instance.getPatchTypeItems()));
		panel.getOpenModeComboBox().setModel(new DefaultComboBoxModel<>(instance.getOpenCloseModeTypeItems()));
		panel.getCloseModeComboBox().setModel(new DefaultComboBoxModel<>(instance.getOpenCloseModeTypeItems()));
	}

	public void setPatchesControler(PatchesControler patchesControler) {
		this.patchesControler = patchesControler;
	}

	/**
	 * Shows the patch; later changes go into this patch.
	 */
	public void setPatch(Patch patch) {
		PatchDetailPanel panel = getPatchDetailPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();
		// The type panel matches the patch shown before; PatchDetailPanel starts with a note type
		// panel.
		int shownPatchType = this.patch == null ? PATCH_TYPE.NOTE : this.patch.getType();
		// Assigned only after the old type is read: assigning first would compare the new type
		// with itself and never swap the type panel.
		this.patch = patch;

		panel.releaseEvents();
		panel.getPatchNameTextField().setText(patch.getName());
		instance.selectComboBoxItem(panel.getTypeComboBox(), patch.getType());
		instance.selectComboBoxItem(panel.getOpenModeComboBox(), patch.getOpenMode());
		instance.selectComboBoxItem(panel.getCloseModeComboBox(), patch.getCloseMode());
		panel.attachEvents();

		updateBaseTypePanel(shownPatchType);
	}

	/**
	 * Called at each key released in the name field: the name goes into the patch, cut to
	 * PATCH_NAME_MAX_LENGTH characters, and the list shows it. Keys that leave the name as it is
	 * change nothing.
	 */
	public void updatePatchList() {
		LhrcTextField patchNameTextField = getPatchDetailPanel().getPatchNameTextField();
		// Keys such as arrows or Shift leave the text unchanged; without this return each of them
		// would enable the patch through patchChanged.
		if (patchNameTextField.getText().equals(patch.getName())) {
			return;
		}
		patch.setName(patchNameTextField.getText());
		// The field is rewritten only when setName cut the text, so ordinary typing does not
		// rewrite it.
		if (!patchNameTextField.getText().equals(patch.getName())) {
			patchNameTextField.setText(patch.getName());
		}
		patchChanged();
	}

	/**
	 * Keeps the type deselected in the type combo box; the open and close mode boxes send their
	 * deselected items here too.
	 */
	public void setPreviousPatchType(ItemEvent e) {
		if (e.getSource() == getPatchDetailPanel().getTypeComboBox()) {
			// Only the type box counts; the deselected items of the mode boxes are ignored.
			previousPatchType = ((Item) e.getItem()).getIndex();
		}
	}

	/**
	 * A pattern keeps at most MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE beams, the last ones are
	 * dropped.
	 */
	public void changePatchTypeAndUpdateModel() {
		patch.setType(((Item) getPatchDetailPanel().getTypeComboBox().getSelectedItem()).getIndex());
		int numberOfLaserBeams = getNumberOfLaserBeams(patch.getType());
		// Trims from the end: with 5 beams and a limit of 3, beams 3 and 4 go and beams 0 to 2
		// stay.
		while (patch.getLaserBeams().size() > numberOfLaserBeams) {
			patch.getLaserBeams().remove(patch.getLaserBeams().size() - 1);
		}
		// Runs after the trimming, so a new type panel is handed the shortened beam list.
		updateBaseTypePanel(previousPatchType);
		updateModel();
	}

	public void updateModel() {
		PatchDetailPanel panel = getPatchDetailPanel();
		patch.setType(((Item) panel.getTypeComboBox().getSelectedItem()).getIndex());
		patch.setOpenMode(((Item) panel.getOpenModeComboBox().getSelectedItem()).getIndex());
		patch.setCloseMode(((Item) panel.getCloseModeComboBox().getSelectedItem()).getIndex());
		patchChanged();
	}

	/**
	 * An edited patch is enabled; its observers and the list are told.
	 */
	private void patchChanged() {
		patch.setEnabled(true);
		patch.notifyObservers();
		// setPatchesControler must have been called before the first edit, otherwise this throws a
		// NullPointerException.
		patchesControler.updatePatchList();
	}

	/**
	 * When the patch's type has another beam count than the type shown before, a type panel of
	 * that count takes the old one's place in the layout. The type panel then shows the patch.
	 */
	private void updateBaseTypePanel(int shownPatchType) {
		PatchDetailPanel panel = getPatchDetailPanel();
		// Beam counts are compared, not types: note to playback keeps the panel, since both give
		// the note beam count.
		if (getNumberOfLaserBeams(shownPatchType) != getNumberOfLaserBeams(patch.getType())) {
			// Every type other than pattern gets a note type panel.
			BaseTypePanel baseTypePanel = patch.getType() == PATCH_TYPE.PATTERN ? new PatternTypePanel() : new NoteTypePanel();
			((GroupLayout) panel.getLayout()).replace(panel.getBaseTypePanel(), baseTypePanel);
			// The layout replace above needs the old panel, so the stored panel is updated only
			// after it.
			panel.setBaseTypePanel(baseTypePanel);
			panel.revalidate();
			panel.repaint();
		}
		// Runs even when the panel was kept, so the sub-panels always edit the patch now shown.
		panel.getBaseTypePanel().getControler().setPatch(patch);
	}

	private int getNumberOfLaserBeams(int patchType) {
		return patchType == PATCH_TYPE.PATTERN ? Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE : Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE;
	}
}
