package alviRix.ui.laser;

import alviRix.Constantes.Enums.ColorOnOffType;

public class LaserBeamsConfigControler extends LaserBeamsColorControlerBase {

	public LaserBeamsConfigControler(LaserBeamsConfigPanel panel, int numberOfLaserBeams) {
		super(panel);
	}

	@Override
	public void setLaserBeamColor(ColorOnOffType colorOnOffType, int colorType, boolean apply) {
	}

	public void updateModel() {
	}

	public void openColorPresetsDialog() {
	}

	public void insertLaserBeam() {
	}

	public void deleteLaserBeam() {
	}

	public void moveLeftLaserBeam() {
	}

	public void moveRightLaserBeam() {
	}
}
