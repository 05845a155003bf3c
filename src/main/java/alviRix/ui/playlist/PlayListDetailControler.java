package alviRix.ui.playlist;

import alviRix.ui.BaseControler;

public class PlayListDetailControler extends BaseControler {

	public PlayListDetailControler(PlayListDetailPanel panel) {
		super(panel);
	}

	public void setPlayListsControler(PlayListsControler playListsControler) {
	}
}
