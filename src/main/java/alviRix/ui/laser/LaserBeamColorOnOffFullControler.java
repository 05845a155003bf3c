package alviRix.ui.laser;

import alviRix.ui.BaseControler;

public class LaserBeamColorOnOffFullControler extends BaseControler {

	public LaserBeamColorOnOffFullControler(LaserBeamColorOnOffFullPanel panel) {
		super(panel);
	}

	public void selectLaserBeam(java.awt.event.MouseEvent e) {
	}

	public void updateModel(boolean activated) {
	}

	public void setLaserBeamNumber(Integer laserBeamNumber) {
	}
}
