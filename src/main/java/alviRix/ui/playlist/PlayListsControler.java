package alviRix.ui.playlist;

import javax.swing.JList;

import alviRix.model.PlayList;
import alviRix.model.PlayListModel;
import alviRix.ui.BaseControler;
import alviRix.ui.dialog.CloneObjectDialog;

/**
 * The playlist list: shows the selected playlist in the detail panel, copies and erases
 * playlists in the PlayListModel.
 */
public class PlayListsControler extends BaseControler {

	public PlayListsControler(PlayListsPanel panel) {
		super(panel);
	}

	public PlayListsPanel getPlayListsPanel() {
		return (PlayListsPanel) uiComponent;
	}

	/**
	 * Shows the selected playlist in the detail panel.
	 */
	public void updateView() {
		PlayList playList = getPlayListsPanel().getPlayLists().getSelectedValue();
		// With no selection, the detail panel keeps showing the previous playlist.
		if (playList != null) {
			getPlayListsPanel().getPlayListDetailPanel().getControler().setPlayList(playList);
		}
	}

	/**
	 * The model does not tell the list of its changes: the list is painted again.
	 */
	public void updatePlayLists() {
		getPlayListsPanel().getPlayLists().repaint();
	}

	/**
	 * The dialog puts a clone of the selected playlist in the chosen disabled slot.
	 */
	public void copyPlayList() {
		CloneObjectDialog dialog = new CloneObjectDialog(getPlayListsPanel().getPlayLists().getSelectedValue());
		dialog.setModal(true);
		// The dialog is modal, so this call blocks until it closes and the refresh below sees the
		// copy. Cancel leaves the list unchanged.
		dialog.setVisible(true);
		updatePlayLists();
		updateView();
	}

	/**
	 * Replaces the selected playlist by a new empty one with the same number.
	 */
	public void erasePlayList() {
		JList<PlayList> playLists = getPlayListsPanel().getPlayLists();
		PlayList playList = new PlayList();
		// A playlist must be selected. With none, getSelectedValue() is null.
		playList.setNumero(playLists.getSelectedValue().getNumero());
		((PlayListModel) playLists.getModel()).setElementAt(playLists.getSelectedIndex(), playList);
		updatePlayLists();
		updateView();
	}
}
