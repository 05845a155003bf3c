package alviRix.ui.laser;

import alviRix.Constantes.Enums.ColorOnOffType;
import alviRix.ui.BaseControler;

/**
 * Base of the controllers that a ColorChooserPanel paints with the colour clicked in it.
 */
public abstract class LaserBeamsColorControlerBase extends BaseControler {

	/**
	 * component is the panel the controller drives. LaserBeamsConfigControler passes its
	 * LaserBeamsConfigPanel.
	 */
	public LaserBeamsColorControlerBase(java.awt.Component component) {
		super(component);
	}

	/**
	 * Sets the on or off colour (a Constantes.COLOR_TYPE) on the selected beams, or on every beam in
	 * use when allLaserBeams is true.
	 */
	public abstract void setLaserBeamColor(ColorOnOffType colorOnOffType, int colorType, boolean allLaserBeams);
}
