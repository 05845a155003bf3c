/*
 * Abstract base for type-specific patch panels. It takes a size and a laser beam count and creates
 * three titled sub-panels: laser beam configuration sized by that count, visual effects, and midi
 * settings. This class sets no layout and does not assign controler, so getControler returns
 * whatever a subclass stores there.
 */
package alviRix.ui.patch.common;

import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcTitleBorder;
import alviRix.ui.laser.LaserBeamsConfigPanel;

@SuppressWarnings("serial")
public abstract class BaseTypePanel extends LhrcPanel {
	protected int numberOfLaserBeams;
	protected BaseTypeControler controler;
	protected LaserBeamsConfigPanel laserBeamsConfigPanel;
	protected VisualEffectsConfigPanel visualEffectsConfigPanel;
	protected MidiConfigPanel midiConfigPanel;

	public BaseTypePanel(int width, int height, int numberOfLaserBeams){
		super(width, height);
		// Stored before init because init reads it to size the laser beam panel.
		this.numberOfLaserBeams = numberOfLaserBeams;
		init();
	}
	
	private void init(){
		laserBeamsConfigPanel = new LaserBeamsConfigPanel(numberOfLaserBeams);
		laserBeamsConfigPanel.setBorder(new LhrcTitleBorder("Laser beams configuration"));
		
		visualEffectsConfigPanel = new VisualEffectsConfigPanel();
		visualEffectsConfigPanel.setBorder(new LhrcTitleBorder("Visual effects"));
		
		midiConfigPanel = new MidiConfigPanel();
		midiConfigPanel.setBorder(new LhrcTitleBorder("Midi settings"));
	}

	public BaseTypeControler getControler() {
		return controler;
	}

	public LaserBeamsConfigPanel getLaserBeamsConfigPanel() {
		return laserBeamsConfigPanel;
	}
	
	public VisualEffectsConfigPanel getVisualEffectsConfigPanel() {
		return visualEffectsConfigPanel;
	}
	
	public MidiConfigPanel getMidiConfigPanel() {
		return midiConfigPanel;
	}
}
