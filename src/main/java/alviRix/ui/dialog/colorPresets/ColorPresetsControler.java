package alviRix.ui.dialog.colorPresets;

import java.awt.BorderLayout;

import alviRix.ui.BaseControler;
import alviRix.ui.laser.LaserBeamsConfigControler;

/**
 * Controleur de la fenetre des presets de couleur.
 */
public class ColorPresetsControler extends BaseControler {

	private ColorPresetsDialog colorPresetsDialog;
	/**
	 * This is null until setLaserBeamsConfigControler is called, and applyColorPreset needs it by
	 * then.
	 */
	private LaserBeamsConfigControler laserBeamsConfigControler;

	public ColorPresetsControler(ColorPresetsDialog dialog) {
		super(dialog);
		colorPresetsDialog = dialog;
	}

	public void setLaserBeamsConfigControler(LaserBeamsConfigControler laserBeamsConfigControler) {
		this.laserBeamsConfigControler = laserBeamsConfigControler;
	}

	/**
	 * Puts the detail panel of the selected preset, if any, in place of the one shown.
	 */
	public void showColorPresetDetail() {
		// The list items are the detail panels themselves, so the holder must be emptied first to
		// show only one.
		colorPresetsDialog.getColorPresetDetailPanel().removeAll();
		if (colorPresetsDialog.getColorPresetList().getSelectedValue() != null)
			colorPresetsDialog.getColorPresetDetailPanel().add(colorPresetsDialog.getColorPresetList().getSelectedValue(), BorderLayout.CENTER);
		// The holder is already on screen, so it has to be laid out and painted again after its
		// children change.
		colorPresetsDialog.getColorPresetDetailPanel().revalidate();
		colorPresetsDialog.getColorPresetDetailPanel().repaint();
	}

	/**
	 * Colours the beams in use of the patch as the selected preset says; with none selected,
	 * nothing is applied.
	 */
	public void applyColorPreset() {
		if (colorPresetsDialog.getColorPresetList().getSelectedValue() != null)
			laserBeamsConfigControler.applyColorPreset(colorPresetsDialog.getColorPresetList().getSelectedValue());
	}
}
