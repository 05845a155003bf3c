/*
 * Tracks an on/off flag for each laser beam of a patch and uses it to choose which of the beam's
 * two colors is shown. The flags start from the groove box configuration's part states. A flag
 * flips each time the active beam layer index moves to a new beam. The flag array must be sized
 * before it is seeded, and setLaserBeamLayerIndex remembers the previous index so that repeating
 * the same index leaves the flag alone.
 */
package alviRix.ui.components.virtualLaserHarp;

import java.awt.Color;
import java.util.ArrayList;

import alviRix.ColorManager;
import alviRix.Constantes;
import alviRix.model.GrooveBoxConfiguration;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.model.instruments.GrooveBox;

public class VirtualLaserHarpHelperPattern extends VirtualLaserHarpHelperBase
{
	/**
	 * Last index passed to setLaserBeamLayerIndex, -1 when none yet.
	 */
	private int prevLaserBeamLayerIndex;
	
	public VirtualLaserHarpHelperPattern(Patch p)
	{
		super(p);
		this.midiInstrument = new GrooveBox();
		// One flag per beam, all false until initLaserBeamColors seeds them, so it must exist
		// before that call.
		onOffLaserStates = new boolean[p.getLaserBeams().size()];
		initLaserBeamColors();	
		prevLaserBeamLayerIndex = -1;
	}
	
	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public Color getLaserBeamColor(int i)
	{
		if(onOffLaserStates[i])
			return ColorManager.getColor(patch.getLaserBeams().get(i).getColorsRgbOn());
		else
			return ColorManager.getColor(patch.getLaserBeams().get(i).getColorsRgbOff());
	}	
	
	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public void setLaserBeamLayerIndex(int index)
	{
		super.setLaserBeamLayerIndex(index);
		
		// Example: calls with 2, 2, -1, 2 flip beam 2 twice. The second 2 matches the previous
		// index, and -1 flips nothing but resets the previous index, so the last 2 flips again.
		if(index != -1 && prevLaserBeamLayerIndex != index)
		{
			onOffLaserStates[index] = !onOffLaserStates[index];
		}
		
		prevLaserBeamLayerIndex = index;
	}

	private void initLaserBeamColors()
	{
		GrooveBoxConfiguration grooveBoxConfig = patch.getGrooveBoxConfiguration();
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		
		try{
			int nbLaserBeams = patch.getLaserBeams().size();
			for(int i=0;i<nbLaserBeams; i++)
			{
				LaserBeam laserBeam = laserBeams.get(i);
				if(laserBeam.getButtonsOrMusicNotes().size() >0)
				{
					// The first note name of the beam is read as a button number. Beams with no
					// notes, or with a button number of 0 or less, keep false.
					int buttonNumber = Integer.parseInt(laserBeam.getButtonsOrMusicNotes().get(0).getNoteName());
					if(buttonNumber > 0)
					{
						int state = grooveBoxConfig.getPartState(buttonNumber);
						if(state == Constantes.PART_STATE.ON)
							onOffLaserStates[i] = true;
						else
							onOffLaserStates[i] = false;
					}
				}
			}
		}
		catch(Exception e)
		{
			
		}
		
	}
	
	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public void playSound(int laserBeamIndex) 
	{
		if(soundEnable)
		{
			
		}	
	}
	
	//OVERRIDE_DEFAULT_BEHAVIOR
	@Override
	public void stopSound(int laserBeamIndex) 
	{
		if(soundEnable)
		{
			
		}	
	}
	

}
