package alviRix.ui.dialog;

import javax.swing.DefaultComboBoxModel;

import alviRix.model.Patch;
import alviRix.model.PatchListModel;
import alviRix.model.PlayList;
import alviRix.model.PlayListModel;
import alviRix.ui.BaseControler;
import alviRix.ui.ComboBoxItems;
import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.MainFrame;
import alviRix.ui.MainPanel;

/**
 * Copies a patch or a playlist of the main window into a disabled slot of its list, chosen in the
 * dialog's combo box.
 */
public class CloneObjectControler extends BaseControler {

	/**
	 * A Patch or a PlayList.
	 */
	private Object objectToClone;

	/**
	 * The dialog is kept as uiComponent and read back by getCloneObjectDialog.
	 */
	public CloneObjectControler(CloneObjectDialog dialog) {
		super(dialog);
	}

	public CloneObjectDialog getCloneObjectDialog() {
		return (CloneObjectDialog) uiComponent;
	}

	public void setObjectToClone(Object objectToClone) {
		this.objectToClone = objectToClone;
	}

	public String getTitleDialog() {
		// Anything that is not a Patch is handled as a playlist, here and in the methods below.
		return objectToClone instanceof Patch ? "Copy patch" : "Copy playlist";
	}

	/**
	 * The dialog asks for the name once its combo box is built, so the combo box is filled here:
	 * one item for each disabled slot of the list, its id the slot's index, its text the slot's
	 * number.
	 */
	@SuppressWarnings("unchecked")
	public String getObjectName() {
		ComboBoxItems instance = ComboBoxItems.getInstance();
		DefaultComboBoxModel<Item> disabledObjects = new DefaultComboBoxModel<>();
		if (objectToClone instanceof Patch) {
			PatchListModel model = getPatchListModel();
			for (int i = 0; i < model.getSize(); i++) {
				Patch patch = (Patch) model.getElementAt(i);
				if (!patch.isEnabled()) {
					// For example, disabled patches at positions 3 and 7 numbered 12 and 20 give
					// the items (3, "12") and (7, "20"). cloneObject uses the position.
					disabledObjects.addElement(instance.new Item(i, Integer.toString(patch.getNumero())));
				}
			}
		} else {
			PlayListModel model = getPlayListModel();
			for (int i = 0; i < model.getSize(); i++) {
				PlayList playList = (PlayList) model.getElementAt(i);
				if (!playList.isEnabled()) {
					disabledObjects.addElement(instance.new Item(i, Integer.toString(playList.getNumero())));
				}
			}
		}
		// A new model is built on each call, so the combo box lists only the slots that are
		// disabled now.
		getCloneObjectDialog().getDisabledObjectComboBox().setModel(disabledObjects);
		// The dialog shows the object's toString as its name.
		return objectToClone.toString();
	}

	/**
	 * Puts a clone in the chosen slot; the clone keeps the slot's number. With no disabled slot
	 * there is nothing to choose and nothing is copied.
	 */
	public void cloneObject() {
		// The selection is null when the combo box is empty, which happens when no slot is
		// disabled.
		Item slot = (Item) getCloneObjectDialog().getDisabledObjectComboBox().getSelectedItem();
		if (slot != null) {
			if (objectToClone instanceof Patch) {
				PatchListModel model = getPatchListModel();
				Patch patch = (Patch) ((Patch) objectToClone).clone();
				// The slot's number is read before setElementAt overwrites the slot.
				patch.setNumero(((Patch) model.getElementAt(slot.getIndex())).getNumero());
				model.setElementAt(slot.getIndex(), patch);
			} else {
				PlayListModel model = getPlayListModel();
				PlayList playList = (PlayList) ((PlayList) objectToClone).clone();
				playList.setNumero(((PlayList) model.getElementAt(slot.getIndex())).getNumero());
				model.setElementAt(slot.getIndex(), playList);
			}
		}
		// The dialog closes whether or not a copy was made.
		disposeDialog();
	}

	public void disposeDialog() {
		getDialog().dispose();
	}

	private PatchListModel getPatchListModel() {
		// Works on the main window's lists through MainFrame.instance, which must already exist.
		MainPanel mainPanel = MainFrame.instance.getMainPanel();
		return (PatchListModel) mainPanel.getPatchesPanel().getPatchList().getModel();
	}

	private PlayListModel getPlayListModel() {
		MainPanel mainPanel = MainFrame.instance.getMainPanel();
		return (PlayListModel) mainPanel.getPlayListsPanel().getPlayLists().getModel();
	}
}
