/*
 * Etched border whose title is drawn in the shared application font instead of the look and
 * feel's.
 */
package alviRix.ui.components;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import alviRix.ui.UiConfiguration;

@SuppressWarnings("serial")
public class LhrcTitleBorder extends TitledBorder {

	public LhrcTitleBorder(String title) {
		super(BorderFactory.createEtchedBorder(), title);
		setTitleFont(UiConfiguration.FONT);
	}
}
