package alviRix.ui.laser;

import java.awt.event.MouseEvent;

import javax.swing.border.LineBorder;

import alviRix.ColorManager;
import alviRix.Constantes;
import alviRix.model.LaserBeam;
import alviRix.ui.BaseControler;

/**
 * Controleur de la colonne d'un faisceau: transmet la selection et l'activation au controleur des
 * faisceaux, et affiche le faisceau.
 */
public class LaserBeamColorOnOffFullControler extends BaseControler {

	private LaserBeamColorOnOffFullPanel laserBeamColorOnOffFullPanel;
	/**
	 * The number counts from 1. Unboxing it in selectLaserBeam and updateModel throws while it is
	 * still null.
	 */
	private Integer laserBeamNumber;
	private LaserBeamsConfigControler laserBeamsConfigControler;

	public LaserBeamColorOnOffFullControler(LaserBeamColorOnOffFullPanel panel) {
		super(panel);
		laserBeamColorOnOffFullPanel = panel;
	}

	public void setLaserBeamNumber(Integer laserBeamNumber) {
		this.laserBeamNumber = laserBeamNumber;
	}

	public void setLaserBeamsConfigControler(LaserBeamsConfigControler laserBeamsConfigControler) {
		this.laserBeamsConfigControler = laserBeamsConfigControler;
	}

	/**
	 * Ctrl adds or removes the beam, Shift selects the range from the last beam clicked.
	 */
	public void selectLaserBeam(MouseEvent e) {
		int keyDownType = Constantes.KEY_DOWN_TYPE.NONE;
		// Ctrl wins when Ctrl and Shift are both held.
		if (e.isControlDown()) {
			keyDownType = Constantes.KEY_DOWN_TYPE.CONTROL;
		} else if (e.isShiftDown()) {
			keyDownType = Constantes.KEY_DOWN_TYPE.SHIFT;
		}
		laserBeamsConfigControler.selectLaserBeam(laserBeamNumber, keyDownType);
	}

	public void updateModel(boolean activated) {
		// The box is disabled past the beams in use, so laserBeamNumber here is always a beam that
		// exists.
		laserBeamsConfigControler.activateLaserBeam(laserBeamNumber, activated);
	}

	/**
	 * Shows the beam, selected or not; a null beam (past the beams in use) leaves the column blank
	 * and its activation box disabled.
	 */
	public void updateView(LaserBeam laserBeam, boolean selected) {
		LaserBeamColorOnOffFullPanel panel = laserBeamColorOnOffFullPanel;
		boolean used = laserBeam != null;

		panel.setBorder(new LineBorder(selected ? Constantes.BLACK : Constantes.LIGHT_GRAY));
		// A null background lets the parent's background show through.
		panel.setBackground(selected ? Constantes.GRAY : null);
		panel.getActivatedBeamCheckBox().setBackground(selected ? Constantes.GRAY : null);
		panel.getLaserBeamNumberLabel().setForeground(used ? Constantes.BLACK : Constantes.GRAY);
		panel.getColorOnTextPane().setBackground(used ? ColorManager.getColor(laserBeam.getColorsRgbOn()) : Constantes.LIGHT_GRAY);
		panel.getColorOffTextPane().setBackground(used ? ColorManager.getColor(laserBeam.getColorsRgbOff()) : Constantes.LIGHT_GRAY);
		// The text is a space rather than empty so that the label keeps its height.
		panel.getNumberOfNotesLabel().setText(used ? String.valueOf(laserBeam.getButtonsOrMusicNotes().size()) : " ");
		// used is checked first, so a null beam is never read.
		panel.getActivatedBeamCheckBox().setSelected(used && laserBeam.isActivated());
		panel.getActivatedBeamCheckBox().setEnabled(used);
	}
}
