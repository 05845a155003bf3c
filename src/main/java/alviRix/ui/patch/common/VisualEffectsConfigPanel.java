package alviRix.ui.patch.common;

import alviRix.ui.components.LhrcPanel;

@SuppressWarnings("serial")
public class VisualEffectsConfigPanel extends LhrcPanel {

	public VisualEffectsConfigPanel() {
		super(573, 50);
	}
}
