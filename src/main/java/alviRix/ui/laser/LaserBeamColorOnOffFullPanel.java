/*
 * Builds the full, interactive panel for one laser beam: it adds a note-count label and an
 * editable activation checkbox below the shared layout from LaserBeamColorOnOffPanelBase. Mouse
 * clicks anywhere on the panel go to LaserBeamColorOnOffFullControler.selectLaserBeam with the raw
 * event, and checkbox changes go to updateModel. The constructor runs init, then creates the
 * controller and gives it the beam number, then attaches listeners; releaseEvents removes exactly
 * what attachEvents added.
 */
package alviRix.ui.laser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;

import alviRix.Constantes;
import alviRix.ui.components.LhrcCheckBox;
import alviRix.ui.components.LhrcLabel;

/**
 * Panel complet d'un faisceau laser: sélectionnable à la souris, 
 * avec le nombre de notes et une case d'activation modifiable
 */
public class LaserBeamColorOnOffFullPanel extends LaserBeamColorOnOffPanelBase implements ActionListener
{
	private Component rigidArea;
	private LhrcLabel numberOfNotesLabel;
	private LaserBeamColorOnOffFullControler controler;
	
	/**
	 * One shared adapter instance, so releaseEvents can remove it from every component it was
	 * added to.
	 */
	private MouseAdapter mouseAdapterOnClick = new MouseAdapter() 
	{
	    @Override
	    public void mouseClicked(MouseEvent e)
	    {
	    	controler.selectLaserBeam(e); 
	    }
	};		
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The cast holds because attachEvents registers this listener only on
		// activatedBeamCheckBox.
		LhrcCheckBox cb = (LhrcCheckBox)e.getSource();
		controler.updateModel(cb.isSelected());
	}
	
	public LaserBeamColorOnOffFullPanel(Integer laserBeamNumber)
	{		
		// 23 wide and 112 high, 20 pixels taller than the light panel's 92, to fit the note count
		// and extra gap.
		super(23, 112);
		// init is called here and not in the base constructor, so all components exist before the
		// controller is built.
		init(laserBeamNumber);
		
		controler = new LaserBeamColorOnOffFullControler(this);
		controler.setLaserBeamNumber(laserBeamNumber);

		attachEvents();
	}
	
	@Override
	protected void init(Integer laserBeamNumber)
	{
		// super.init must run first: it creates activatedBeamCheckBox and the base components
		// added above the note count.
		super.init(laserBeamNumber);
		
		//tooltip
		setToolTipText("Press Shift for Ctrl keys for multiple selection");

		//label du nombre de notes
		numberOfNotesLabel = new LhrcLabel("0");
		numberOfNotesLabel.setFontBold();
		numberOfNotesLabel.setFontSize(10);
		numberOfNotesLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		numberOfNotesLabel.setHorizontalAlignment(SwingConstants.CENTER);
		numberOfNotesLabel.setVerticalAlignment(SwingConstants.TOP);
		numberOfNotesLabel.setAlignmentX(CENTER_ALIGNMENT);
		numberOfNotesLabel.setForeground(Constantes.BLACK);
		
		rigidArea = BuildRigidArea(5, 5);
		
		// These are added after the base components, so the vertical order continues with note
		// count, a 5-pixel gap, then the checkbox.
		add(numberOfNotesLabel);
		add(rigidArea);
		add(activatedBeamCheckBox);
	}
	
	public void attachEvents()
	{
		// The same adapter is placed on the panel and its child components so clicks on them also
		// select the beam.
		addMouseListener(mouseAdapterOnClick);
		laserBeamNumberLabel.addMouseListener(mouseAdapterOnClick);
		activatedBeamCheckBox.addActionListener(this);
		rigidArea1.addMouseListener(mouseAdapterOnClick);
		rigidArea2.addMouseListener(mouseAdapterOnClick);
		rigidArea3.addMouseListener(mouseAdapterOnClick);
		colorOnTextPane.addMouseListener(mouseAdapterOnClick);
		colorOffTextPane.addMouseListener(mouseAdapterOnClick);
	}
	
	/**
	 * Must mirror attachEvents; a listener left out here would keep calling the controller after
	 * release.
	 */
	public void releaseEvents()
	{
		removeMouseListener(mouseAdapterOnClick);
		laserBeamNumberLabel.removeMouseListener(mouseAdapterOnClick);
		activatedBeamCheckBox.removeActionListener(this);
		rigidArea1.removeMouseListener(mouseAdapterOnClick);
		rigidArea2.removeMouseListener(mouseAdapterOnClick);
		rigidArea3.removeMouseListener(mouseAdapterOnClick);
		colorOnTextPane.removeMouseListener(mouseAdapterOnClick);
		colorOffTextPane.removeMouseListener(mouseAdapterOnClick);
	}	
	
	public LhrcLabel getNumberOfNotesLabel()
	{
		return numberOfNotesLabel;
	}
	
	public LaserBeamColorOnOffFullControler getControler()
	{
		return controler;
	}
}
