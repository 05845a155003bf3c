package alviRix.ui.patch;

import java.awt.event.ItemEvent;

import alviRix.ui.BaseControler;

public class PatchDetailControler extends BaseControler {

	public PatchDetailControler(PatchDetailPanel panel) {
		super(panel);
	}

	public void preLoadComboBoxesItems() {
	}

	public void setPatchesControler(PatchesControler patchesControler) {
	}

	public void updatePatchList() {
	}

	public void setPreviousPatchType(ItemEvent e) {
	}

	public void changePatchTypeAndUpdateModel() {
	}

	public void updateModel() {
	}
}
