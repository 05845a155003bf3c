package alviRix.ui.patch;

import javax.swing.JList;

import alviRix.model.Patch;
import alviRix.model.PatchListModel;
import alviRix.ui.BaseControler;
import alviRix.ui.dialog.CloneObjectDialog;
import alviRix.ui.dialog.patchesViewer.PatchesViewerDialog;

/**
 * The patch list: shows the selected patch in the detail panel, copies and erases patches in the
 * PatchListModel, opens the patches viewer.
 */
public class PatchesControler extends BaseControler {

	public PatchesControler(PatchesPanel panel) {
		super(panel);
	}

	public PatchesPanel getPatchesPanel() {
		return (PatchesPanel) uiComponent;
	}

	/**
	 * Shows the selected patch in the detail panel. Setting a new model clears the selection
	 * first: then there is nothing to show.
	 */
	public void updateView() {
		Patch patch = getPatchesPanel().getPatchList().getSelectedValue();
		// Null while nothing is selected; the detail panel then keeps the patch it last showed.
		if (patch != null) {
			getPatchesPanel().getPatchDetailPanel().getControler().setPatch(patch);
		}
	}

	/**
	 * The model does not tell the list of its changes: the list is painted again.
	 */
	public void updatePatchList() {
		getPatchesPanel().getPatchList().repaint();
	}

	/**
	 * The dialog puts a clone of the selected patch in the chosen disabled slot.
	 */
	public void copyPatch() {
		CloneObjectDialog dialog = new CloneObjectDialog(getPatchesPanel().getPatchList().getSelectedValue());
		// Modal, so setVisible returns only once the dialog is closed, and the repaint below shows
		// the clone.
		dialog.setModal(true);
		dialog.setVisible(true);
		updatePatchList();
	}

	/**
	 * Replaces the selected patch by a new disabled patch with the same number.
	 */
	public void erasePatch() {
		JList<Patch> patchList = getPatchesPanel().getPatchList();
		Patch patch = new Patch();
		// The new patch keeps the slot's number. PatchListModel.setElementAt below takes the index
		// before the patch.
		patch.setNumero(patchList.getSelectedValue().getNumero());
		((PatchListModel) patchList.getModel()).setElementAt(patchList.getSelectedIndex(), patch);
		updatePatchList();
		// The selection stays on the same index, so the detail panel now shows the blank patch.
		updateView();
	}

	public void viewPatches() {
		new PatchesViewerDialog((PatchListModel) getPatchesPanel().getPatchList().getModel()).setVisible(true);
	}
}
