package alviRix.ui.dialog;

import alviRix.ui.BaseControler;

public class CloneObjectControler extends BaseControler {

	public CloneObjectControler(CloneObjectDialog dialog) {
		super(dialog);
	}

	public void setObjectToClone(Object objectToClone) {
	}

	public String getTitleDialog() {
		return "";
	}

	public String getObjectName() {
		return "";
	}

	public void cloneObject() {
	}

	public void disposeDialog() {
	}
}
