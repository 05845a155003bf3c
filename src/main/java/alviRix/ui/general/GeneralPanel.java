/*
 * Builds the general settings form as five titled sections stacked top to bottom: Beams, Remote
 * switches, Laser modulation, Midi and System, each laid out as one row with GroupLayout. The
 * panel only creates and arranges the widgets. After init it builds a GeneralControler on itself
 * and calls initComboBoxesItems, and the getters expose each combo box and check box to that
 * controler. Because the controler is built last, every getter returns a created widget by the
 * time it runs.
 */
package alviRix.ui.general;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import alviRix.ui.components.LhrcCheckBox;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcTitleBorder;

public class GeneralPanel extends JPanel
{
	/**
	 * Assigned in the constructor after init, so it is null while init runs.
	 */
	private GeneralControler controler;
	
	/**
	 * Labels placed beside each remote switch combo box; four of them are drawn in the colour they
	 * name.
	 */
	private LhrcLabel remoteSwitchBlueLabel;
	private LhrcLabel remoteSwitchWhiteLabel;
	private LhrcLabel remoteSwitchRedLabel;
	private LhrcLabel remoteSwitchGreenLabel;
	private LhrcLabel remoteSwitchPedalLabel;
	private LhrcLabel positionLabel;

	/**
	 * None of the combo boxes gets items in this class; the constructor leaves that to the
	 * controler's initComboBoxesItems.
	 */
	private LhrcComboBox remoteSwitchBlueComboBox;
	private LhrcComboBox remoteSwitchWhiteComboBox;
	private LhrcComboBox remoteSwitchRedComboBox;
	private LhrcComboBox remoteSwitchGreenComboBox;
	private LhrcComboBox remoteSwitchPedalComboBox;
	private LhrcComboBox positionComboBox;
	
	/**
	 * Each section panel is given the same width and a 50-pixel height in init.
	 */
	private LhrcPanel remoteSwitchesPanel;
	private LhrcPanel beamsPanel;
	private LhrcPanel laserModulationPanel;
	private LhrcPanel midiPanel;
	private LhrcPanel systemPanel;

	/**
	 * The check boxes are exposed through the getters below, and none of them gets a listener in
	 * this class.
	 */
	private LhrcCheckBox laserModulationBlueCheckBox;
	private LhrcCheckBox laserModulationGreenCheckBox;
	private LhrcCheckBox laserModulationRedCheckBox;
	private LhrcCheckBox midiThruCheckBox;
	private LhrcCheckBox midiSysExMMcCheckBox;
	private LhrcCheckBox midiProgramChangeCheckBox;
	private LhrcCheckBox systemBeepCheckBox;
	private LhrcCheckBox systemNotesDefinesCheckBox;

	public GeneralPanel()
	{
		// init must come first: GeneralControler receives this panel, and any getter it called
		// before init would return null.
		init();

		controler = new GeneralControler(this);
		controler.initComboBoxesItems();
	}

	private void init()
	{
		// One shared width, so all five sections, left-aligned at x=5 by the outer layout, also
		// share a right edge.
		final int width=708;
		
		/** -------------------------------------------------------
		 * Positions
		 -------------------------------------------------------*/
		beamsPanel = new LhrcPanel(new Dimension(width,50));
		beamsPanel.setBorder(new LhrcTitleBorder("Beams"));
		
		positionLabel = new LhrcLabel("Position :");
		positionComboBox = new LhrcComboBox(65, 20);
		
		GroupLayout gl_beamsPanel = new GroupLayout(beamsPanel);
		gl_beamsPanel.setHorizontalGroup(
							gl_beamsPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_beamsPanel.createSequentialGroup()
									.addGap(5)
									.addComponent(positionLabel)
									.addGap(5)
									.addComponent(positionComboBox)));
		// The BASELINE group lines up the label's text with the combo box's text; the outer
		// LEADING group only wraps it.
		gl_beamsPanel.setVerticalGroup(
							gl_beamsPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_beamsPanel.createParallelGroup(Alignment.BASELINE)
									.addComponent(positionLabel)
									.addComponent(positionComboBox)));
		beamsPanel.setLayout(gl_beamsPanel);
		
		/** -------------------------------------------------------
		 * Remote switches
		 -------------------------------------------------------*/
		remoteSwitchesPanel = new LhrcPanel(new Dimension(width,50));
		remoteSwitchesPanel.setBorder(new LhrcTitleBorder("Remote switches"));
		
		remoteSwitchBlueLabel = new LhrcLabel("Blue :");
		remoteSwitchBlueLabel.setForeground(Color.BLUE);
		
		remoteSwitchWhiteLabel = new LhrcLabel("White :");
		remoteSwitchWhiteLabel.setForeground(Color.GRAY);
		
		remoteSwitchRedLabel = new LhrcLabel("Red :");
		remoteSwitchRedLabel.setForeground(Color.RED);
		
		remoteSwitchGreenLabel = new LhrcLabel("Green :");
		// Both green labels here and in the laser modulation section use (0,204,0), so changing
		// one means changing the other to keep them matching.
		remoteSwitchGreenLabel.setForeground(new Color(0,204,0));
		
		remoteSwitchPedalLabel = new LhrcLabel("Pedal :");
		
		remoteSwitchBlueComboBox = new LhrcComboBox(95, 20);
		remoteSwitchWhiteComboBox = new LhrcComboBox(95, 20);
		remoteSwitchRedComboBox = new LhrcComboBox(95, 20);
		remoteSwitchGreenComboBox = new LhrcComboBox(95, 20);
		remoteSwitchPedalComboBox = new LhrcComboBox(82, 20);
		
		GroupLayout gl_remoteSwitchesPanel = new GroupLayout(remoteSwitchesPanel);
		// Fixed parts of this row: 5 inset + 4×95 + 82 for the boxes + 5×5 label gaps + 4×10 group
		// gaps = 532 pixels, leaving the five label widths to fit within the 708-pixel width.
		gl_remoteSwitchesPanel.setHorizontalGroup(
							gl_remoteSwitchesPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_remoteSwitchesPanel.createSequentialGroup()
									.addGap(5)
									.addComponent(remoteSwitchBlueLabel)
									.addGap(5)
									.addComponent(remoteSwitchBlueComboBox)
									.addGap(10)
									.addComponent(remoteSwitchWhiteLabel)
									.addGap(5)
									.addComponent(remoteSwitchWhiteComboBox)
									.addGap(10)
									.addComponent(remoteSwitchRedLabel)
									.addGap(5)
									.addComponent(remoteSwitchRedComboBox)
									.addGap(10)
									.addComponent(remoteSwitchGreenLabel)
									.addGap(5)
									.addComponent(remoteSwitchGreenComboBox)
									.addGap(10)
									.addComponent(remoteSwitchPedalLabel)
									.addGap(5)
									.addComponent(remoteSwitchPedalComboBox)
									));
		// All ten widgets share one BASELINE group, so each label's text lines up with its box's
		// text in a single row.
		gl_remoteSwitchesPanel.setVerticalGroup(
							gl_remoteSwitchesPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_remoteSwitchesPanel.createSequentialGroup()
									.addGroup(gl_remoteSwitchesPanel.createParallelGroup(Alignment.BASELINE)
										.addComponent(remoteSwitchBlueLabel)
										.addComponent(remoteSwitchBlueComboBox)
										.addComponent(remoteSwitchWhiteLabel)
										.addComponent(remoteSwitchWhiteComboBox)
										.addComponent(remoteSwitchRedLabel)
										.addComponent(remoteSwitchRedComboBox)
										.addComponent(remoteSwitchGreenLabel)
										.addComponent(remoteSwitchGreenComboBox)
										.addComponent(remoteSwitchPedalLabel)
										.addComponent(remoteSwitchPedalComboBox))));
		remoteSwitchesPanel.setLayout(gl_remoteSwitchesPanel);
		

		/** -------------------------------------------------------
		 * Laser modulation
		 -------------------------------------------------------*/
		laserModulationPanel = new LhrcPanel(new Dimension(width,50));
		laserModulationPanel.setBorder(new LhrcTitleBorder("Laser modulation"));
		
		laserModulationRedCheckBox = new LhrcCheckBox("Red");
		laserModulationRedCheckBox.setForeground(Color.RED);
		
		laserModulationGreenCheckBox = new LhrcCheckBox("Green");
		laserModulationGreenCheckBox.setForeground(new Color(0,204,0));
			
		laserModulationBlueCheckBox = new LhrcCheckBox("Blue");
		laserModulationBlueCheckBox.setForeground(Color.BLUE);
		
		GroupLayout gl_laserModulationPanel = new GroupLayout(laserModulationPanel);
		// Left to right the boxes read Red, Green, Blue, as set by this sequential group; the
		// different order in the vertical parallel group does not affect placement.
		gl_laserModulationPanel.setHorizontalGroup(
							gl_laserModulationPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_laserModulationPanel.createSequentialGroup()
									.addGap(5)
									.addComponent(laserModulationRedCheckBox)
									.addGap(15)
									.addComponent(laserModulationGreenCheckBox)
									.addGap(15)
									.addComponent(laserModulationBlueCheckBox)));
		gl_laserModulationPanel.setVerticalGroup(
							gl_laserModulationPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_laserModulationPanel.createParallelGroup(Alignment.BASELINE)
									.addComponent(laserModulationBlueCheckBox)
									.addComponent(laserModulationGreenCheckBox)
									.addComponent(laserModulationRedCheckBox)));
		laserModulationPanel.setLayout(gl_laserModulationPanel);
		

		/** -------------------------------------------------------
		 * Midi Options
		 -------------------------------------------------------*/
		midiPanel = new LhrcPanel(new Dimension(width,50));
		midiPanel.setBorder(new LhrcTitleBorder("Midi"));
		
		midiThruCheckBox = new LhrcCheckBox("Midi Thru");
		midiSysExMMcCheckBox = new LhrcCheckBox("SysEx MMC");
		midiProgramChangeCheckBox = new LhrcCheckBox("Program Change");
			
		GroupLayout gl_midiPanel = new GroupLayout(midiPanel);
		// Left to right: Midi Thru, SysEx MMC, Program Change, taken from this sequence.
		gl_midiPanel.setHorizontalGroup(
							gl_midiPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_midiPanel.createSequentialGroup()
									.addGap(5)
									.addComponent(midiThruCheckBox)
									.addGap(15)
									.addComponent(midiSysExMMcCheckBox)
									.addGap(15)
									.addComponent(midiProgramChangeCheckBox)));
		gl_midiPanel.setVerticalGroup(
							gl_midiPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_midiPanel.createParallelGroup(Alignment.BASELINE)
									.addComponent(midiThruCheckBox)
									.addComponent(midiProgramChangeCheckBox)
									.addComponent(midiSysExMMcCheckBox)));
		midiPanel.setLayout(gl_midiPanel);
		
		/** -------------------------------------------------------
		 * System options
		 -------------------------------------------------------*/
		systemPanel = new LhrcPanel(new Dimension(width,50));
		systemPanel.setBorder(new LhrcTitleBorder("System"));
		
		systemBeepCheckBox = new LhrcCheckBox("Beep");
		systemNotesDefinesCheckBox = new LhrcCheckBox("Notes defines");
			
		GroupLayout gl_systemPanel = new GroupLayout(systemPanel);
		// Same pattern as the other check-box rows: a 5-pixel inset and 15-pixel gaps between
		// boxes.
		gl_systemPanel.setHorizontalGroup(
							gl_systemPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_systemPanel.createSequentialGroup()
									.addGap(5)
									.addComponent(systemBeepCheckBox)
									.addGap(15)
									.addComponent(systemNotesDefinesCheckBox)));
		gl_systemPanel.setVerticalGroup(
							gl_systemPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_systemPanel.createParallelGroup(Alignment.BASELINE)
									.addComponent(systemBeepCheckBox)
									.addComponent(systemNotesDefinesCheckBox)));
		systemPanel.setLayout(gl_systemPanel);
		
		/** -------------------------------------------------------
		 * Add panels to general panel
		 -------------------------------------------------------*/
		GroupLayout groupLayout = new GroupLayout(this);
		// All five sections sit in one LEADING parallel group after a 5-pixel gap, so their order
		// here does not matter; only the vertical sequence below sets the stacking order.
		groupLayout.setHorizontalGroup(
							groupLayout.createParallelGroup(Alignment.LEADING)
								.addGroup(groupLayout.createSequentialGroup()
									.addGap(5)
									.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
										.addComponent(systemPanel)
										.addComponent(remoteSwitchesPanel)
										.addComponent(beamsPanel)
										.addComponent(laserModulationPanel)
										.addComponent(midiPanel))));
		
		// If each section keeps the 50-pixel height passed to its constructor, the column is 5×50
		// plus five 5-pixel gaps = 275 pixels tall, starting 5 pixels from the top.
		groupLayout.setVerticalGroup(
							groupLayout.createParallelGroup(Alignment.LEADING)
								.addGroup(groupLayout.createSequentialGroup()
									.addGap(5)
									.addComponent(beamsPanel)
									.addGap(5)
									.addComponent(remoteSwitchesPanel)
									.addGap(5)
									.addComponent(laserModulationPanel)
									.addGap(5)
									.addComponent(midiPanel)
									.addGap(5)
									.addComponent(systemPanel)));
		
		setLayout(groupLayout);
	}
	
	public GeneralControler getControler()
	{
		return controler;
	}

	/**
	 * The combo box getters return the fields themselves, all of which init has set.
	 */
	public LhrcComboBox getRemoteSwitchBlueComboBox()
	{
		return remoteSwitchBlueComboBox;
	}

	public LhrcComboBox getRemoteSwitchWhiteComboBox()
	{
		return remoteSwitchWhiteComboBox;
	}

	public LhrcComboBox getRemoteSwitchRedComboBox()
	{
		return remoteSwitchRedComboBox;
	}

	public LhrcComboBox getRemoteSwitchGreenComboBox()
	{
		return remoteSwitchGreenComboBox;
	}

	public LhrcComboBox getRemoteSwitchPedalComboBox()
	{
		return remoteSwitchPedalComboBox;
	}

	public LhrcComboBox getPositionComboBox()
	{
		return positionComboBox;
	}

	/**
	 * The getters hand out the same widget objects this form shows, so any change a caller makes
	 * appears directly in the form.
	 */
	public JCheckBox getMidiSysExMMcCheckBox()
	{
		return midiSysExMMcCheckBox;
	}

	public JCheckBox getMidiProgramChangeCheckBox()
	{
		return midiProgramChangeCheckBox;
	}

	/**
	 * Declared as AbstractButton, so callers see only that API even though the object is an
	 * LhrcCheckBox; the neighbouring getters use JCheckBox, which LhrcCheckBox must extend for
	 * them to compile.
	 */
	public AbstractButton getLaserModulationRedCheckBox()
	{
		return laserModulationRedCheckBox;
	}

	public JCheckBox getLaserModulationGreenCheckBox()
	{
		return laserModulationGreenCheckBox;
	}

	public JCheckBox getLaserModulationBlueCheckBox()
	{
		return laserModulationBlueCheckBox;
	}

	public JCheckBox getMidiThruCheckBox()
	{
		return midiThruCheckBox;
	}

	/**
	 * These two return the LhrcCheckBox type itself, so callers can reach any methods that type
	 * adds.
	 */
	public LhrcCheckBox getSystemBeepCheckBox()
	{
		return systemBeepCheckBox;
	}

	public LhrcCheckBox getSystemNotesDefinesCheckBox()
	{
		return systemNotesDefinesCheckBox;
	}
}
