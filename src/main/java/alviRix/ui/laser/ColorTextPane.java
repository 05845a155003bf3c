package alviRix.ui.laser;

import alviRix.ui.components.LhrcTextPane;

@SuppressWarnings("serial")
public class ColorTextPane extends LhrcTextPane {

	private int colorType;

	public ColorTextPane(int colorType) {
		super(20, 20);
		this.colorType = colorType;
	}

	public int getColorType() {
		return colorType;
	}
}
