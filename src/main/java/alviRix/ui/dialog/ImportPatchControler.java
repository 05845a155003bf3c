package alviRix.ui.dialog;

import javax.swing.JList;

import alviRix.file.FileConfigurationManager;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.Patch;
import alviRix.model.PatchListModel;
import alviRix.ui.BaseControler;
import alviRix.ui.ILaserHarpConfigLoader;
import alviRix.ui.MainFrame;

/**
 * Fills the two lists of the import wizard: the patches of a file on the left, a copy of the
 * current patches on the right, where the dragged patches are dropped.
 */
public class ImportPatchControler extends BaseControler implements ILaserHarpConfigLoader {

	/**
	 * The right list shows a copy of the current patches from the start, so that OK before any
	 * file is opened keeps them.
	 */
	public ImportPatchControler(ImportPatchDialog dialog) {
		super(dialog);
		// A clone, so drops into the wizard leave the main list unchanged until OK.
		dialog.getDestinationPatchList().setModel(getCurrentPatchListModel().clone());
	}

	public ImportPatchDialog getImportPatchDialog() {
		return (ImportPatchDialog) uiComponent;
	}

	/**
	 * Reads a configuration file as Open File does: the file manager hands what it reads to this
	 * controller, then goes back to the main frame's controller.
	 */
	public void openFile() {
		// The file manager's controller is swapped only around this read and then set back, so
		// later Open File reads reach the main frame again.
		FileConfigurationManager.instance.setUiControler(this);
		FileConfigurationManager.instance.readConfiguration();
		FileConfigurationManager.instance.setUiControler(MainFrame.instance.getControler());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void loadLaserHarpConfiguration(LaserHarpConfiguration laserHarpConfiguration) {
		ImportPatchDialog dialog = getImportPatchDialog();
		dialog.getFilenameTextField().setText(FileConfigurationManager.instance.getSelectedFile().getName());
		// Each file opened replaces the left list.
		dialog.getPatchListToImport().setModel(new PatchListModel(laserHarpConfiguration.getPatches()));
		// The right list is reset to a fresh copy of the current patches, so patches dropped from
		// an earlier file are discarded.
		dialog.getDestinationPatchList().setModel(getCurrentPatchListModel().clone());
	}

	/**
	 * OK: the right list becomes the current patches.
	 */
	@SuppressWarnings("unchecked")
	public void updateCurrentPatchLists() {
		JList<Patch> patchList = MainFrame.instance.getMainPanel().getPatchesPanel().getPatchList();
		// The main list takes the dialog's model itself, not a copy, so both lists share it from
		// here on.
		patchList.setModel(getImportPatchDialog().getDestinationPatchList().getModel());
		// setModel clears the selection, so selecting the first item refreshes the detail panels.
		patchList.setSelectedIndex(0);
	}

	private PatchListModel getCurrentPatchListModel() {
		return (PatchListModel) MainFrame.instance.getMainPanel().getPatchesPanel().getPatchList().getModel();
	}
}
