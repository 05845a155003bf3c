/*
 * Builds the vertical column shared by the light and full beam panels: beam number, off-colour
 * swatch, on-colour swatch and an activation checkbox. The base constructor only sets the size;
 * each subclass constructor must call init itself, and until then every component field and getter
 * is null. Subclasses call super.init, then add their own components below, and use the protected
 * fields to attach listeners.
 */
package alviRix.ui.laser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import alviRix.Constantes;
import alviRix.ui.components.LhrcCheckBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcTextPane;

/**
 * Cette classe regroupe les méthodes communes à la construction des panels 
 * LaserBeamColorOnOffLightPanel et LaserBeamColorOnOffFullPanel:
 * numéro du faisceau, couleurs éteinte et allumée, case d'activation
 */
public abstract class LaserBeamColorOnOffPanelBase extends LhrcPanel 
{
	//region propriétés
	protected LhrcLabel laserBeamNumberLabel;
	protected LhrcTextPane colorOnTextPane;
	protected LhrcTextPane colorOffTextPane;
	protected Component rigidArea1;
	protected Component rigidArea2;
	protected Component rigidArea3;
	protected LhrcCheckBox activatedBeamCheckBox;
	//endregion propriétés
	
	//region constructeurs
	public LaserBeamColorOnOffPanelBase(int width, int height)
	{
		// Only sizing happens here; components are created later in init.
		super(width, height);
	}
	//endregion constructeurs
	
	//region protected methodes	
	protected void init(Integer laserBeamNumber)
	{		
		// init must run exactly once; a second call would add a second set of components to the
		// panel.
		setBorder(new LineBorder(Constantes.LIGHT_GRAY));
		
		// toString throws NullPointerException if laserBeamNumber is null.
		laserBeamNumberLabel = new LhrcLabel(laserBeamNumber.toString());
		laserBeamNumberLabel.setFontBold();
		laserBeamNumberLabel.setFontSize(10);
		laserBeamNumberLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		laserBeamNumberLabel.setHorizontalAlignment(SwingConstants.CENTER);
		laserBeamNumberLabel.setVerticalAlignment(SwingConstants.TOP);
		laserBeamNumberLabel.setAlignmentX(CENTER_ALIGNMENT);
		laserBeamNumberLabel.setForeground(Constantes.BLACK);
		
		// Both swatches start green; callers recolour them later through getColorOnTextPane and
		// getColorOffTextPane.
		colorOnTextPane = BuildGreenColorTextPane();
		colorOffTextPane = BuildGreenColorTextPane();
		
		//Composants ridigAreas
		rigidArea1 = BuildRigidArea(5, 5);
		rigidArea2 = BuildRigidArea(5, 5);
		rigidArea3 = BuildRigidArea(5, 8);
		
		//activatedBeamCheckBox
		activatedBeamCheckBox = new LhrcCheckBox(21, 21);
		// A new beam starts activated.
		activatedBeamCheckBox.setSelected(true);
		activatedBeamCheckBox.setAlignmentX(CENTER_ALIGNMENT);
		
		//composition du panel
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		add(laserBeamNumberLabel);
		add(rigidArea1);
		add(colorOffTextPane);
		add(rigidArea2);
		add(colorOnTextPane);
		add(rigidArea3);		
	}
	
	/**
	 * Fixing size, preferred, minimum and maximum to the same Dimension stops BoxLayout from
	 * stretching or shrinking the gap, so a 5x5 area stays 5x5.
	 */
	protected Component BuildRigidArea(int width, int height)
	{
		Dimension size = new Dimension(width, height);
		Component area = Box.createRigidArea(size);
		area.setSize(size);
		area.setPreferredSize(size);
		area.setMinimumSize(size);
		area.setMaximumSize(size);
		
		return area;
	}
	
	protected LhrcTextPane BuildGreenColorTextPane()
	{
		LhrcTextPane textPane = new LhrcTextPane(5, 20);
		textPane.setMargin(new Insets(0, 0, 0, 0));
		// Disabled as well as non-editable, so the swatch takes no focus or typing.
		textPane.setEnabled(false);
		textPane.setEditable(false);
		textPane.setBackground(Constantes.GREEN);
		textPane.setAlignmentX(CENTER_ALIGNMENT);
		
		return textPane;
	}	
	//endregion protected methodes
	
	//region public methods
	public LhrcLabel getLaserBeamNumberLabel()
	{
		return laserBeamNumberLabel;
	}
	
	public LhrcCheckBox getActivatedBeamCheckBox()
	{
		return activatedBeamCheckBox;
	}
	
	public LhrcTextPane getColorOnTextPane()
	{
		return colorOnTextPane;
	}
	
	public LhrcTextPane getColorOffTextPane()
	{
		return colorOffTextPane;
	}	
	//endregion public methods
}
