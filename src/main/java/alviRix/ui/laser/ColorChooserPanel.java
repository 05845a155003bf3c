/*
 * Shows a one-row palette of seven clickable colour swatches for a laser beam colour. Each swatch
 * is a ColorTextPane whose background is the colour it stands for. One shared mouse adapter hands
 * the clicked swatch to a ColorChooserControler built with this panel. The panel records whether
 * it edits the "on" or the "off" colour, and the controller can read that back through
 * getColorOnOff.
 */
package alviRix.ui.laser;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.border.LineBorder;

import alviRix.Constantes;
import alviRix.ui.components.LhrcPanel;

/*
 * Palette de sélection de couleur:
 * |P|B|T|G|Y|R|W|
 * les TextPanel ne sont pas éditables, c'est leur fond qui porte la couleur.
 * Un clic sur une couleur l'applique via le contrôleur.
 * 
 * Deux instances sont créées par groupe: une pour la couleur allumée et une pour la couleur éteinte.
 */
public class ColorChooserPanel extends LhrcPanel
{
	//region propriétés
	private ColorTextPane blueTextPane;
	private ColorTextPane greenTextPane;
	private ColorTextPane turquoiseTextPane;
	private ColorTextPane redTextPane;
	private ColorTextPane whiteTextPane;
	private ColorTextPane purpleTextPane;
	private ColorTextPane yellowTextPane;
	/**
	 * Set once in the constructor; init does not read it, so assigning it after init is harmless.
	 */
	private Constantes.Enums.ColorOnOffType colorOnOff;
	
	private ColorChooserControler controler;
	
	private MouseAdapter mouseAdapter = new MouseAdapter()
	{
	    @Override
	    public void mouseClicked(MouseEvent e)
	    {
	    	// The cast holds because attachEvents registers this adapter only on the seven
	    	// ColorTextPane swatches.
	    	ColorTextPane colorTextPane  = (ColorTextPane)e.getComponent();
	    	controler.setLaserBeamColor(colorTextPane);
	    }
	};	
	//endregion propriétés

	//region constructeur
	public ColorChooserPanel(Constantes.Enums.ColorOnOffType colorOnOffType)
	{
		// 135 and 20 go to LhrcPanel as the width and height, matching the parameter names
		// LaserBeamColorOnOffPanelBase passes through.
		super(135, 20);
		
		// Swatches are built first so the controller and attachEvents find non-null panes.
		init();
		
		colorOnOff = colorOnOffType;
		
		controler = new ColorChooserControler(this);
		
		// Listeners are attached last, once the swatches and the controller both exist.
		attachEvents();
	}
	//endregion constructeur
	
	//region private methodes
	private void init()
	{
		//initialisation des TextPanel composants
		blueTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.BLUE, Constantes.BLUE);
		greenTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.GREEN, Constantes.GREEN);
		turquoiseTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.TURQUOISE, Constantes.TURQUOISE);
		redTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.RED, Constantes.RED);
		whiteTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.WHITE, Constantes.WHITE);
		purpleTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.PURPLE, Constantes.PURPLE);
		yellowTextPane = BuildColorTextPane(Constantes.COLOR_TYPE.YELLOW, Constantes.YELLOW);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// Horizontally the swatches sit left to right as purple, blue, turquoise, green, yellow,
		// red, white, with a 5-pixel gap between each pair.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(purpleTextPane)
					.addGap(5)					
					.addComponent(blueTextPane)
					.addGap(5)
					.addComponent(turquoiseTextPane)
					.addGap(5)
					.addComponent(greenTextPane)
					.addGap(5)
					.addComponent(yellowTextPane)
					.addGap(5)
					.addComponent(redTextPane)
					.addGap(5)
					.addComponent(whiteTextPane)
					)
				);
		// Every swatch is in a single parallel group, so they share one row; the order inside this
		// group does not change the display.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(blueTextPane)				
						.addComponent(turquoiseTextPane)
						.addComponent(greenTextPane)
						.addComponent(yellowTextPane)
						.addComponent(redTextPane)
						.addComponent(whiteTextPane)
						.addComponent(purpleTextPane)
						)
					)
				);
		setLayout(groupLayout);
	}
	
	/**
	 * colorType is handed to ColorTextPane so the controller can tell which colour was clicked,
	 * while color only paints the background.
	 */
	private ColorTextPane BuildColorTextPane(int colorType, Color color)
	{
		ColorTextPane pane = new ColorTextPane(colorType);
		// A 1-pixel light-grey outline, RGB 192 on each channel, separates adjacent swatches.
		pane.setBorder(new LineBorder(new Color(192, 192, 192), 1));
		pane.setBackground(color);
		// Not editable, so a click selects the colour instead of placing a caret for typing.
		pane.setEditable(false);
		
		return pane;
	}
	
	private void attachEvents()
	{
		blueTextPane.addMouseListener(mouseAdapter);
		greenTextPane.addMouseListener(mouseAdapter);
		turquoiseTextPane.addMouseListener(mouseAdapter);
		redTextPane.addMouseListener(mouseAdapter);
		whiteTextPane.addMouseListener(mouseAdapter);
		purpleTextPane.addMouseListener(mouseAdapter);
		yellowTextPane.addMouseListener(mouseAdapter);
	}
	//endregion private methodes
	
	//region public methodes
	public ColorChooserControler getControler()
	{
		return controler;
	}
	
	public ColorTextPane getBlueTextPane()
	{
		return blueTextPane;
	}
	
	public ColorTextPane getGreenTextPane()
	{
		return greenTextPane;
	}

	public ColorTextPane getTurquoiseTextPane()
	{
		return turquoiseTextPane;
	}

	public ColorTextPane getRedTextPane()
	{
		return redTextPane;
	}

	public ColorTextPane getWhiteTextPane()
	{
		return whiteTextPane;
	}

	public ColorTextPane getPurpleTextPane()
	{
		return purpleTextPane;
	}

	public ColorTextPane getYellowTextPane()
	{
		return yellowTextPane;
	}

	public Constantes.Enums.ColorOnOffType getColorOnOff()
	{
		return colorOnOff;
	}	
	//endregion public methodes
}
