package alviRix.ui.laser;

import alviRix.ui.components.LhrcTextPane;

/**
 * One colour of a ColorChooserPanel: it keeps the Constantes.COLOR_TYPE of the colour that its
 * background shows. Seven of them with six gaps of 5 px fill the 135 px of the palette.
 */
@SuppressWarnings("serial")
public class ColorTextPane extends LhrcTextPane {

	private int colorType;

	/**
	 * At 15 by 15, seven panes and six 5 px gaps give 7 × 15 + 6 × 5 = 135 px.
	 */
	public ColorTextPane(int colorType) {
		super(15, 15);
		this.colorType = colorType;
	}

	public int getColorType() {
		return colorType;
	}
}
