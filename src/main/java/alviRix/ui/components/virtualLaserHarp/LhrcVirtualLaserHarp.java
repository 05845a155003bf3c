package alviRix.ui.components.virtualLaserHarp;

import javax.swing.JPanel;

import alviRix.model.Patch;

@SuppressWarnings("serial")
public class LhrcVirtualLaserHarp extends JPanel {

	private VirtualLaserHarpHelperBase helper;

	public LhrcVirtualLaserHarp(Patch patch, int width, int height) {
		helper = new VirtualLaserHarpHelperBase(patch);
	}

	public VirtualLaserHarpHelperBase getHelper() {
		return helper;
	}

	public void update(Patch patch) {
	}
}
