package alviRix.ui.laser;

import alviRix.Constantes.Enums.ColorOnOffType;
import alviRix.ui.BaseControler;

public abstract class LaserBeamsColorControlerBase extends BaseControler {

	public LaserBeamsColorControlerBase(java.awt.Component component) {
		super(component);
	}

	public abstract void setLaserBeamColor(ColorOnOffType colorOnOffType, int colorType, boolean apply);
}
