/*
 * Builds the pair of palettes for one beam colour setting, one ON and one OFF ColorChooserPanel,
 * plus a label with a hand icon for each. The constructor gives both panels' controllers a
 * reference back to this group. setLaserBeamsColorControler later hands the same beams controller
 * to both, so either palette drives one shared target.
 */
package alviRix.ui.laser;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import alviRix.Constantes;
import alviRix.ui.components.LhrcLabel;

/**
 * Regroupe 2 ColorChooserPanel (couleur allumée et couleur éteinte) et 2 labels 
 * avec une icône de main qui pointent vers les ColorChooserPanel
 */
public class ColorChooserPanelGroup
{
	//region propriétés
	private int id;
	private ColorChooserPanel panelColorOn;
	private ColorChooserPanel panelColorOff;
	private LhrcLabel lblPaletteColorOn;
	private LhrcLabel lblPaletteColorOff;
	private ImageIcon handColorOnIcon = Constantes.ImageRessources.Img02;
	private ImageIcon handColorOffIcon = Constantes.ImageRessources.Img03;
	//endregion propriétés
	
	//region constructeurs
	public ColorChooserPanelGroup()
	{
		// With no argument the group gets id 1.
		this(1);
	}
	
	public ColorChooserPanelGroup(int id)
	{
		this.id = id;
		
		// The ON/OFF type is fixed here and read back by each panel's controller through
		// getColorOnOff.
		panelColorOn = new ColorChooserPanel(Constantes.Enums.ColorOnOffType.ON);
		panelColorOff = new ColorChooserPanel(Constantes.Enums.ColorOnOffType.OFF);
		
		lblPaletteColorOn = new LhrcLabel(":");
		lblPaletteColorOn.setIcon(handColorOnIcon);
		// Trailing alignment pushes the icon and ":" text toward the palette placed next to the
		// label.
		lblPaletteColorOn.setHorizontalAlignment(SwingConstants.TRAILING);
		lblPaletteColorOff = new LhrcLabel(":");
		lblPaletteColorOff.setIcon(handColorOffIcon);
		lblPaletteColorOff.setHorizontalAlignment(SwingConstants.TRAILING);
		
		// Done after both panels exist, so each controller can reach its sibling palette through
		// the group.
		panelColorOn.getControler().setColorChooserPanelGroup(this);
		panelColorOff.getControler().setColorChooserPanelGroup(this);
	}
	//endregion constructeurs
	
	//region public methodes
	public int getId()
	{
		return id;
	}

	public ColorChooserPanel getPanelColorOn()
	{
		return panelColorOn;
	}

	public ColorChooserPanel getPanelColorOff()
	{
		return panelColorOff;
	}
	
	public LhrcLabel getLblPaletteColorOn()
	{
		return lblPaletteColorOn;
	}

	public LhrcLabel getLblPaletteColorOff()
	{
		return lblPaletteColorOff;
	}

	public void setLaserBeamsColorControler(LaserBeamsColorControlerBase controler)
	{
		// Both controllers get the same instance; calling this again replaces it on both.
		panelColorOn.getControler().setLaserBeamsColorControler(controler);
		panelColorOff.getControler().setLaserBeamsColorControler(controler);
	}	
	//endregion public methodes	
}
