package alviRix.ui.patch.note;

import alviRix.Constantes;
import alviRix.ui.patch.common.BaseTypePanel;

@SuppressWarnings("serial")
public class NoteTypePanel extends BaseTypePanel {

	public NoteTypePanel() {
		super(585, 470, Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE);
	}
}
