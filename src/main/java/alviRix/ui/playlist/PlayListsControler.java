package alviRix.ui.playlist;

import alviRix.ui.BaseControler;

public class PlayListsControler extends BaseControler {

	public PlayListsControler(PlayListsPanel panel) {
		super(panel);
	}

	public void updateView() {
	}

	public void copyPlayList() {
	}

	public void erasePlayList() {
	}
}
