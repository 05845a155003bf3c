package alviRix.ui.laser;

/**
 * Panel allégé d'un faisceau laser, avec une case d'activation non modifiable
 */
public class LaserBeamColorOnOffLightPanel extends LaserBeamColorOnOffPanelBase
{
	private LaserBeamColorOnOffLightControler controler;
	
	public LaserBeamColorOnOffLightPanel(Integer laserBeamNumber)
	{		
		// No listeners are attached, so this panel only displays state.
		super(23, 92);
		init(laserBeamNumber);
		
		controler = new LaserBeamColorOnOffLightControler(this);
	}
	
	@Override
	protected void init(Integer laserBeamNumber)
	{		
		super.init(laserBeamNumber);
		
		//case d'activation en lecture seule
		activatedBeamCheckBox.setEnabled(false);
		// Disabled before being added, so the box mirrors activation but cannot be toggled here.
		add(activatedBeamCheckBox);		
	}
	
	public LaserBeamColorOnOffLightControler getControler()
	{
		return controler;
	}
}
