package alviRix.ui.laser;

import alviRix.ui.BaseControler;

public class LaserBeamColorOnOffLightControler extends BaseControler {

	public LaserBeamColorOnOffLightControler(LaserBeamColorOnOffLightPanel panel) {
		super(panel);
	}
}
