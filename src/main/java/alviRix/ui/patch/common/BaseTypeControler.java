package alviRix.ui.patch.common;

import alviRix.ui.BaseControler;

public class BaseTypeControler extends BaseControler {

	public BaseTypeControler(BaseTypePanel panel) {
		super(panel);
	}
}
