package alviRix.ui.laser;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import alviRix.Constantes;
import alviRix.Constantes.Enums.ColorOnOffType;
import alviRix.model.LaserBeam;
import alviRix.model.Patch;
import alviRix.ui.dialog.colorPresets.ColorPresetDetailPanelBase;
import alviRix.ui.dialog.colorPresets.ColorPresetsDialog;

/**
 * Controleur de la configuration des faisceaux du patch affiche: nombre de faisceaux, selection,
 * couleurs, activation, insertion, suppression et deplacement. Chaque modification active le patch
 * et previent ses observateurs.
 */
public class LaserBeamsConfigControler extends LaserBeamsColorControlerBase {

	private LaserBeamsConfigPanel laserBeamsConfigPanel;
	/** maximum number of beams: 16 for a Pattern patch, 20 otherwise */
	private int numberOfLaserBeams;
	private Patch patch;
	/** numbers (from 1) of the selected beams */
	private TreeSet<Integer> selectedLaserBeamNumbers = new TreeSet<Integer>();
	/** beam a Shift+click selects the range from, 0 when there is none */
	private int lastSelectedLaserBeamNumber;

	public LaserBeamsConfigControler(LaserBeamsConfigPanel panel, int numberOfLaserBeams) {
		super(panel);
		laserBeamsConfigPanel = panel;
		this.numberOfLaserBeams = numberOfLaserBeams;
		// Every column up to the maximum gets this controller, even those past the beams in use.
		for (int i = 1; i <= numberOfLaserBeams; i++) {
			panel.getLaserBeamColorOnOffPanelByNumber(i).getControler().setLaserBeamsConfigControler(this);
		}
	}

	/**
	 * Shows the beams of the patch, none selected, and edits this patch from then on.
	 */
	public void setPatch(Patch patch) {
		this.patch = patch;
		selectedLaserBeamNumbers.clear();
		lastSelectedLaserBeamNumber = 0;
		updateView();
	}

	/**
	 * The slider shows the beams in use; it is set with the panel's listeners released, so that
	 * showing a patch does not change it.
	 */
	private void updateView() {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();

		// Without releasing the listeners, setValue would call updateModel and edit the patch just
		// by showing it.
		laserBeamsConfigPanel.releaseEvents();
		laserBeamsConfigPanel.getNumberOfBeamsSlider().setValue(laserBeams.size());
		laserBeamsConfigPanel.attachEvents();

		for (int i = 1; i <= numberOfLaserBeams; i++) {
			// Columns past the beams in use get null and show blank.
			laserBeamsConfigPanel.getLaserBeamColorOnOffPanelByNumber(i).getControler().updateView(
					i <= laserBeams.size() ? laserBeams.get(i - 1) : null, selectedLaserBeamNumbers.contains(i));
		}
	}

	/**
	 * An edited patch is enabled; its observers are told of the change and the window that holds
	 * the panel (with the patch list) shows it.
	 */
	private void patchChanged() {
		patch.setEnabled(true);
		updateView();
		patch.notifyObservers();
		// getRoot gives null while the panel is not yet in a window.
		Component window = SwingUtilities.getRoot(laserBeamsConfigPanel);
		if (window != null) {
			window.repaint();
		}
	}

	@Override
	public void setLaserBeamColor(ColorOnOffType colorOnOffType, int colorType, boolean allLaserBeams) {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		// With nothing selected, the method returns before patchChanged, so the patch is neither
		// enabled nor notified.
		if (!allLaserBeams && selectedLaserBeamNumbers.isEmpty()) {
			return;
		}

		// Beams are counted from 1 here to match the selected numbers.
		for (int i = 1; i <= laserBeams.size(); i++) {
			if (allLaserBeams || selectedLaserBeamNumbers.contains(i)) {
				if (colorOnOffType == ColorOnOffType.ON) {
					laserBeams.get(i - 1).setColorsRgbOn(colorType);
				} else {
					laserBeams.get(i - 1).setColorsRgbOff(colorType);
				}
			}
		}
		patchChanged();
	}

	/**
	 * Sets the on and off colours that the preset gives to each beam in use.
	 */
	public void applyColorPreset(ColorPresetDetailPanelBase colorPreset) {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		// The index counts from 0 here, unlike the selected numbers. With 5 beams, getColorType
		// sees 0 to 4 with a count of 5.
		for (int i = 0; i < laserBeams.size(); i++) {
			laserBeams.get(i).setColorsRgbOn(colorPreset.getColorType(ColorOnOffType.ON, i, laserBeams.size()));
			laserBeams.get(i).setColorsRgbOff(colorPreset.getColorType(ColorOnOffType.OFF, i, laserBeams.size()));
		}
		patchChanged();
	}

	/**
	 * Without a key the beam alone is selected; Ctrl adds or removes it; Shift selects the range
	 * from the last beam clicked. Columns past the beams in use are not selected.
	 */
	public void selectLaserBeam(int laserBeamNumber, int keyDownType) {
		// A click past the beams in use leaves the selection and the view unchanged.
		if (laserBeamNumber > patch.getLaserBeams().size()) {
			return;
		}

		// Shift with no starting beam acts as a plain click. Shift leaves the starting beam in
		// place: click 3 and Shift+click 6 select 3 to 6, then Shift+click 1 selects 1 to 3.
		if (keyDownType == Constantes.KEY_DOWN_TYPE.SHIFT && lastSelectedLaserBeamNumber != 0) {
			selectedLaserBeamNumbers.clear();
			for (int i = Math.min(lastSelectedLaserBeamNumber, laserBeamNumber); i <= Math.max(lastSelectedLaserBeamNumber, laserBeamNumber); i++) {
				selectedLaserBeamNumbers.add(i);
			}
		} else {
			if (keyDownType == Constantes.KEY_DOWN_TYPE.CONTROL) {
				// remove returns false when the number was absent, so Ctrl toggles the beam. It
				// becomes the starting beam either way.
				if (!selectedLaserBeamNumbers.remove(laserBeamNumber)) {
					selectedLaserBeamNumbers.add(laserBeamNumber);
				}
			} else {
				selectedLaserBeamNumbers.clear();
				selectedLaserBeamNumbers.add(laserBeamNumber);
			}
			lastSelectedLaserBeamNumber = laserBeamNumber;
		}
		updateView();
	}

	public void activateLaserBeam(int laserBeamNumber, boolean activated) {
		// laserBeamNumber counts from 1 and must be one of the beams in use, or get throws
		// IndexOutOfBoundsException.
		patch.getLaserBeams().get(laserBeamNumber - 1).setActivated(activated);
		patchChanged();
	}

	/**
	 * The patch uses as many beams as the slider says: new default beams are added at the end, or
	 * the last ones removed.
	 */
	public void updateModel() {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		int numberOfUsedLaserBeams = laserBeamsConfigPanel.getNumberOfBeamsSlider().getValue();

		while (laserBeams.size() < numberOfUsedLaserBeams) {
			laserBeams.add(new LaserBeam());
		}
		while (laserBeams.size() > numberOfUsedLaserBeams) {
			laserBeams.remove(laserBeams.size() - 1);
		}
		// Numbers above the new count are dropped: with 4 beams in use, {2, 5, 7} becomes {2}.
		selectedLaserBeamNumbers.tailSet(numberOfUsedLaserBeams, false).clear();
		if (lastSelectedLaserBeamNumber > numberOfUsedLaserBeams) {
			lastSelectedLaserBeamNumber = 0;
		}
		// The patch is enabled and notified even when the count did not change.
		patchChanged();
	}

	public void openColorPresetsDialog() {
		ColorPresetsDialog colorPresetsDialog = new ColorPresetsDialog(SwingUtilities.getWindowAncestor(laserBeamsConfigPanel));
		// This has to be set before setVisible, which blocks while the modal dialog is open.
		colorPresetsDialog.getControler().setLaserBeamsConfigControler(this);
		colorPresetsDialog.setVisible(true);
	}

	/**
	 * Inserts a new default beam before the first selected beam, and selects it; not past the
	 * maximum number of beams.
	 */
	public void insertLaserBeam() {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		// Nothing is inserted once the patch already has the maximum number of beams.
		if (selectedLaserBeamNumbers.isEmpty() || laserBeams.size() >= numberOfLaserBeams) {
			return;
		}

		int laserBeamNumber = selectedLaserBeamNumbers.first();
		// The first selected beam and the ones after it move one place right. With {3, 5}
		// selected, the new beam becomes beam 3 and the selection becomes {3}.
		laserBeams.add(laserBeamNumber - 1, new LaserBeam());
		selectedLaserBeamNumbers.clear();
		selectedLaserBeamNumbers.add(laserBeamNumber);
		lastSelectedLaserBeamNumber = laserBeamNumber;
		patchChanged();
	}

	/**
	 * Deletes the selected beams, unless that would leave none.
	 */
	public void deleteLaserBeam() {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		// At least one beam always remains: with 4 beams and 4 selected, nothing is deleted.
		if (selectedLaserBeamNumbers.isEmpty() || selectedLaserBeamNumbers.size() >= laserBeams.size()) {
			return;
		}

		// Removing the highest number first keeps the lower indexes valid. {2, 4} removes beam 4,
		// then beam 2.
		for (int laserBeamNumber : selectedLaserBeamNumbers.descendingSet()) {
			laserBeams.remove(laserBeamNumber - 1);
		}
		selectedLaserBeamNumbers.clear();
		lastSelectedLaserBeamNumber = 0;
		patchChanged();
	}

	public void moveLeftLaserBeam() {
		moveLaserBeam(-1);
	}

	public void moveRightLaserBeam() {
		moveLaserBeam(1);
	}

	/**
	 * Swaps the one selected beam with its neighbour, which stays among the beams in use.
	 */
	private void moveLaserBeam(int offset) {
		ArrayList<LaserBeam> laserBeams = patch.getLaserBeams();
		// Moving works only with exactly one beam selected.
		if (selectedLaserBeamNumbers.size() != 1) {
			return;
		}
		int laserBeamNumber = selectedLaserBeamNumbers.first();
		int newLaserBeamNumber = laserBeamNumber + offset;
		// The first beam cannot move left and the last cannot move right.
		if (newLaserBeamNumber < 1 || newLaserBeamNumber > laserBeams.size()) {
			return;
		}

		Collections.swap(laserBeams, laserBeamNumber - 1, newLaserBeamNumber - 1);
		selectedLaserBeamNumbers.clear();
		selectedLaserBeamNumbers.add(newLaserBeamNumber);
		lastSelectedLaserBeamNumber = newLaserBeamNumber;
		patchChanged();
	}
}
