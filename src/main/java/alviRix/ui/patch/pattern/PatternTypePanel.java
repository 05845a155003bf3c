package alviRix.ui.patch.pattern;

import alviRix.Constantes;
import alviRix.ui.patch.note.NoteTypePanel;

/**
 * Type panel of the pattern patches: laid out as the note one, with the beams that a pattern may
 * have.
 */
@SuppressWarnings("serial")
public class PatternTypePanel extends NoteTypePanel {

	public PatternTypePanel() {
		// Only the beam count differs from the note type panel.
		super(Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE);
	}
}
