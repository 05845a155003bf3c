package alviRix.ui.patch;

import alviRix.ui.BaseControler;

public class PatchesControler extends BaseControler {

	public PatchesControler(PatchesPanel panel) {
		super(panel);
	}

	public void updateView() {
	}

	public void copyPatch() {
	}

	public void erasePatch() {
	}

	public void viewPatches() {
	}
}
