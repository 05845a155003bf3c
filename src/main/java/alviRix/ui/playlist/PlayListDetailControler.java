package alviRix.ui.playlist;

import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import alviRix.Constantes;
import alviRix.model.Patch;
import alviRix.model.PlayList;
import alviRix.model.PlayListElement;
import alviRix.ui.BaseControler;
import alviRix.ui.MainFrame;
import alviRix.ui.dialog.MessageDialog;
import alviRix.ui.laser.LaserBeamsPreviewPanel;

/**
 * Edits the playlist shown in the PlayListDetailPanel: every change goes straight into the
 * PlayList object of the PlayListModel.
 */
public class PlayListDetailControler extends BaseControler {

	private PlayListsControler playListsControler;
	private PlayList playList;

	public PlayListDetailControler(PlayListDetailPanel panel) {
		super(panel);
	}

	public PlayListDetailPanel getPlayListDetailPanel() {
		return (PlayListDetailPanel) uiComponent;
	}

	public void setPlayListsControler(PlayListsControler playListsControler) {
		this.playListsControler = playListsControler;
	}

	/**
	 * Shows the playlist, its first entry selected.
	 */
	public void setPlayList(PlayList playList) {
		this.playList = playList;
		PlayListDetailPanel panel = getPlayListDetailPanel();
		panel.releaseEvents();
		panel.getPlayListNameTextField().setText(playList.getName());
		panel.attachEvents();
		// An empty playlist gets -1: no entry selected and no beams shown.
		updateElementList(playList.getElements().isEmpty() ? -1 : 0);
	}

	/**
	 * The patch of that number in the main window's patch list.
	 */
	public Patch getPatch(int patchNumero) {
		// Patch numbers start at 1 and list indexes at 0: patch 1 is element 0.
		return MainFrame.instance.getMainPanel().getPatchesPanel().getPatchList().getModel().getElementAt(patchNumero - 1);
	}

	/**
	 * The model keeps at most PLAYLIST_NAME_MAX_LENGTH characters; the field is cut to match.
	 */
	public void updatePlayListName() {
		String text = getPlayListDetailPanel().getPlayListNameTextField().getText();
		playList.setName(text);
		if (!playList.getName().equals(text)) {
			getPlayListDetailPanel().getPlayListNameTextField().setText(playList.getName());
		}
		playListsControler.updatePlayLists();
	}

	/**
	 * Adds the patch chosen in the combo box at the end of the playlist.
	 */
	public void addPatch() {
		ArrayList<PlayListElement> elements = playList.getElements();
		// The limit is checked before adding, so the list never grows past it.
		if (elements.size() >= Constantes.MAX_NUMBER_OF_PATCH_IN_PLAYLIST) {
			MessageDialog.showWarning("A playlist holds at most " + Constantes.MAX_NUMBER_OF_PATCH_IN_PLAYLIST + " patches.");
			return;
		}
		// The patch combo box items are patch numbers as Integer.
		Integer patchNumero = (Integer) getPlayListDetailPanel().getPatchComboBox().getSelectedItem();
		elements.add(new PlayListElement(patchNumero));
		updateElementList(elements.size() - 1);
		// the playlist may have just become enabled
		playListsControler.updatePlayLists();
	}

	public void moveElementToTop() {
		moveElement(0);
	}

	public void moveElementUp() {
		// At the top this gives -1, and at the bottom moveElementDown gives the size; moveElement
		// ignores both.
		moveElement(getSelectedIndex() - 1);
	}

	public void moveElementDown() {
		moveElement(getSelectedIndex() + 1);
	}

	public void moveElementToBottom() {
		moveElement(playList.getElements().size() - 1);
	}

	public void removeElement() {
		int index = getSelectedIndex();
		if (index == -1) {
			return;
		}
		ArrayList<PlayListElement> elements = playList.getElements();
		elements.remove(index);
		// Selects the entry now in the removed one's place, or the new last one: removing index 2
		// of 3 entries selects index 1; removing the only entry gives -1.
		updateElementList(Math.min(index, elements.size() - 1));
		// the playlist may have just become disabled
		playListsControler.updatePlayLists();
	}

	/**
	 * Shows the beams of the selected entry's patch, or no beam when no entry is selected. A new
	 * preview is built, since the patch type sets the number of beams.
	 */
	public void updateLaserBeamsPreview() {
		PlayListElement element = getPlayListDetailPanel().getElementList().getSelectedValue();
		LaserBeamsPreviewPanel preview = getPlayListDetailPanel().getLaserBeamsPreviewPanel();
		Patch patch = null;
		if (element != null) {
			patch = getPatch(element.getPatchNumero());
			// Replaced only when an entry is selected; otherwise the current preview is kept.
			preview = new LaserBeamsPreviewPanel(patch);
			getPlayListDetailPanel().setLaserBeamsPreviewPanel(preview);
		}
		preview.showLaserBeams(patch);
	}

	private int getSelectedIndex() {
		return getPlayListDetailPanel().getElementList().getSelectedIndex();
	}

	/**
	 * Moves the selected entry to newIndex; nothing happens when no entry is selected or when
	 * newIndex is out of the list (the first entry up, the last one down).
	 */
	private void moveElement(int newIndex) {
		int index = getSelectedIndex();
		ArrayList<PlayListElement> elements = playList.getElements();
		if (index == -1 || newIndex < 0 || newIndex >= elements.size()) {
			return;
		}
		// Remove, then insert at newIndex: moving B down in [A, B, C, D] gives [A, C, D], then [A,
		// C, B, D].
		elements.add(newIndex, elements.remove(index));
		updateElementList(newIndex);
	}

	/**
	 * Fills the entry list from the playlist and selects the entry at selectedIndex (-1: none).
	 */
	private void updateElementList(int selectedIndex) {
		PlayListDetailPanel panel = getPlayListDetailPanel();
		JList<PlayListElement> elementList = panel.getElementList();
		// The preview is refreshed once at the end, after events are attached again.
		panel.releaseEvents();
		DefaultListModel<PlayListElement> model = new DefaultListModel<PlayListElement>();
		for (PlayListElement element : playList.getElements()) {
			model.addElement(element);
		}
		// setModel also clears the selection, so -1 below leaves nothing selected.
		elementList.setModel(model);
		elementList.setSelectedIndex(selectedIndex);
		elementList.ensureIndexIsVisible(selectedIndex);
		panel.attachEvents();
		updateLaserBeamsPreview();
	}
}
