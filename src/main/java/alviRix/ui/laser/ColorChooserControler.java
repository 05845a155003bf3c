package alviRix.ui.laser;

import java.awt.Color;

import javax.swing.border.LineBorder;

import alviRix.Constantes;
import alviRix.ui.BaseControler;

/**
 * Controleur d'une palette: retient la couleur cliquee, l'encadre, et la transmet au controleur
 * des faisceaux s'il y en a un.
 */
public class ColorChooserControler extends BaseControler {

	private ColorChooserPanel colorChooserPanel;
	private ColorChooserPanelGroup colorChooserPanelGroup;
	/**
	 * This may stay null. A click then only frames the colour and remembers it.
	 */
	private LaserBeamsColorControlerBase laserBeamsColorControler;
	/** Constantes.COLOR_TYPE of the last colour clicked, NONE until one is */
	private int colorType = Constantes.COLOR_TYPE.NONE;

	public ColorChooserControler(ColorChooserPanel panel) {
		super(panel);
		colorChooserPanel = panel;
	}

	public void setColorChooserPanelGroup(ColorChooserPanelGroup colorChooserPanelGroup) {
		this.colorChooserPanelGroup = colorChooserPanelGroup;
	}

	public void setLaserBeamsColorControler(LaserBeamsColorControlerBase laserBeamsColorControler) {
		this.laserBeamsColorControler = laserBeamsColorControler;
	}

	/**
	 * The clicked colour gets a black frame, the six others the light gray one of the palette; a
	 * beams controller, when set, paints the selected beams with it.
	 */
	public void setLaserBeamColor(ColorTextPane colorTextPane) {
		// The colour is kept even when no beams controller is set, so getColorType still reflects
		// the click.
		colorType = colorTextPane.getColorType();

		// The pane passed must be one of these seven, or none of them gets the black frame.
		ColorTextPane[] colorTextPanes = { colorChooserPanel.getPurpleTextPane(), colorChooserPanel.getBlueTextPane(),
				colorChooserPanel.getTurquoiseTextPane(), colorChooserPanel.getGreenTextPane(),
				colorChooserPanel.getYellowTextPane(), colorChooserPanel.getRedTextPane(),
				colorChooserPanel.getWhiteTextPane() };
		for (ColorTextPane pane : colorTextPanes) {
			pane.setBorder(new LineBorder(pane == colorTextPane ? Constantes.BLACK : new Color(192, 192, 192), 1));
		}

		if (laserBeamsColorControler != null) {
			// false paints only the selected beams, not every beam in use.
			laserBeamsColorControler.setLaserBeamColor(colorChooserPanel.getColorOnOff(), colorType, false);
		}
	}

	/**
	 * Constantes.COLOR_TYPE of the last colour clicked.
	 */
	public int getColorType() {
		return colorType;
	}
}
