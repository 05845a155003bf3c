package alviRix.ui.laser;

import alviRix.ui.BaseControler;

public class ColorChooserControler extends BaseControler {

	public ColorChooserControler(ColorChooserPanel panel) {
		super(panel);
	}

	public void setColorChooserPanelGroup(ColorChooserPanelGroup colorChooserPanelGroup) {
	}

	public void setLaserBeamsColorControler(LaserBeamsColorControlerBase laserBeamsColorControler) {
	}

	public void setLaserBeamColor(ColorTextPane colorTextPane) {
	}
}
