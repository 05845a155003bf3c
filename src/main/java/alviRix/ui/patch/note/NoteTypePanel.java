package alviRix.ui.patch.note;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import alviRix.Constantes;
import alviRix.ui.patch.common.BaseTypeControler;
import alviRix.ui.patch.common.BaseTypePanel;

/**
 * Type panel of the note and playback patches: laser beams, visual effects and MIDI settings, one
 * under the other.
 */
@SuppressWarnings("serial")
public class NoteTypePanel extends BaseTypePanel {

	public NoteTypePanel() {
		this(Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE);
	}

	/**
	 * For the types laid out as notes with another beam count.
	 */
	protected NoteTypePanel(int numberOfLaserBeams) {
		// The sub-panels laid out in init come from BaseTypePanel, so init runs after super.
		super(573, 326, numberOfLaserBeams);
		init();
		controler = new BaseTypeControler(this);
	}

	private void init() {
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(laserBeamsConfigPanel)
						.addComponent(visualEffectsConfigPanel)
						.addComponent(midiConfigPanel)
		);
		// The three sub-panels stack top to bottom with 5-pixel gaps, all left-aligned.
		groupLayout.setVerticalGroup(
				groupLayout.createSequentialGroup()
						.addComponent(laserBeamsConfigPanel)
						.addGap(5)
						.addComponent(visualEffectsConfigPanel)
						.addGap(5)
						.addComponent(midiConfigPanel)
		);
		this.setLayout(groupLayout);
	}
}
