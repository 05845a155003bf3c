package alviRix.ui.dialog;

import alviRix.ui.BaseControler;

public class ImportPatchControler extends BaseControler {

	public ImportPatchControler(ImportPatchDialog dialog) {
		super(dialog);
	}

	public void openFile() {
	}

	public void updateCurrentPatchLists() {
	}
}
