package alviRix.ui.playlist;

import alviRix.ui.components.LhrcPanel;

@SuppressWarnings("serial")
public class PlayListDetailPanel extends LhrcPanel {

	private PlayListDetailControler controler;

	public PlayListDetailPanel() {
		super(585, 510);
		controler = new PlayListDetailControler(this);
	}

	public PlayListDetailControler getControler() {
		return controler;
	}
}
