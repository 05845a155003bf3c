/*
 * Builds a laser harp helper from a patch through the base constructor and overrides the color
 * lookup and the sound start and stop hooks.
 */
package alviRix.ui.components.virtualLaserHarp;

import java.awt.Color;

import alviRix.model.Patch;

public class VirtualLaserHarpHelperPlayback extends VirtualLaserHarpHelperBase
{
	public VirtualLaserHarpHelperPlayback(Patch p)
	{
		super(p);
	}

	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public Color getLaserBeamColor(int i)
	{
		return null;
	}

	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public void playSound(int laserBeamIndex) {
		
	}
	
	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public void stopSound(int laserBeamIndex) {
		
	}
}
