package alviRix.ui.general;

import alviRix.model.General;
import alviRix.ui.BaseControler;

public class GeneralControler extends BaseControler {

	public GeneralControler(GeneralPanel panel) {
		super(panel);
	}

	private General general;

	public void initComboBoxesItems() {
	}

	public void setGeneral(General general) {
		this.general = general;
	}

	public General getGeneral() {
		return general;
	}
}
