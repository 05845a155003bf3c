/*
 * Checks that note names, with the octave after the letter and a sharp written last, map to their
 * MIDI key numbers.
 */
package alviRix.io.midi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MidiCodeNoteMapperTest {

	@Test
	public void noteNamesGiveTheirMidiKeys() {
		assertEquals(21, MidiCodeNoteMapper.getMidiCodeFromNoteName("A0"));
		assertEquals(60, MidiCodeNoteMapper.getMidiCodeFromNoteName("C4"));
		assertEquals(61, MidiCodeNoteMapper.getMidiCodeFromNoteName("C4#"));
		assertEquals(108, MidiCodeNoteMapper.getMidiCodeFromNoteName("C8"));
	}
}
