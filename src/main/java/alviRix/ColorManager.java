package alviRix;

import java.awt.Color;

/**
 * Gives the screen colour of a colour number sent to the harp (Constantes.COLOR_TYPE).
 */
public class ColorManager
{
	/**
	 * Any number not matched here, NONE included, falls through to black, so an unknown code draws
	 * the beam as off.
	 */
	public static Color getColor(int colorType)
	{
		if (colorType == Constantes.COLOR_TYPE.BLUE) return Constantes.BLUE;
		if (colorType == Constantes.COLOR_TYPE.GREEN) return Constantes.GREEN;
		if (colorType == Constantes.COLOR_TYPE.TURQUOISE) return Constantes.TURQUOISE;
		if (colorType == Constantes.COLOR_TYPE.RED) return Constantes.RED;
		if (colorType == Constantes.COLOR_TYPE.PURPLE) return Constantes.PURPLE;
		if (colorType == Constantes.COLOR_TYPE.YELLOW) return Constantes.YELLOW;
		if (colorType == Constantes.COLOR_TYPE.WHITE) return Constantes.WHITE;
		// NONE: the beam is off
		return Constantes.BLACK;
	}
}
