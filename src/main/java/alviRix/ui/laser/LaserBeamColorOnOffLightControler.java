package alviRix.ui.laser;

import alviRix.ColorManager;
import alviRix.Constantes;
import alviRix.model.LaserBeam;
import alviRix.ui.BaseControler;

/**
 * Shows a beam's colours and activation without editing them.
 */
public class LaserBeamColorOnOffLightControler extends BaseControler {

	public LaserBeamColorOnOffLightControler(LaserBeamColorOnOffLightPanel panel) {
		super(panel);
	}

	/**
	 * Shows the off and on colours and the activation of the beam; null is a beam that the patch
	 * does not use: no colour, not activated.
	 */
	public void update(LaserBeam laserBeam) {
		LaserBeamColorOnOffLightPanel panel = (LaserBeamColorOnOffLightPanel) uiComponent;
		// A null beam is one past the beams in use, shown gray and unchecked.
		if (laserBeam == null) {
			panel.getColorOffTextPane().setBackground(Constantes.LIGHT_GRAY);
			panel.getColorOnTextPane().setBackground(Constantes.LIGHT_GRAY);
			panel.getActivatedBeamCheckBox().setSelected(false);
		} else {
			panel.getColorOffTextPane().setBackground(ColorManager.getColor(laserBeam.getColorsRgbOff()));
			panel.getColorOnTextPane().setBackground(ColorManager.getColor(laserBeam.getColorsRgbOn()));
			panel.getActivatedBeamCheckBox().setSelected(laserBeam.isActivated());
		}
	}
}
