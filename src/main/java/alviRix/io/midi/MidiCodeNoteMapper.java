package alviRix.io.midi;

/**
 * MIDI key number of a note name written as MusicNote sorts it: letter, octave digit, then an
 * optional '#' (A0 = 21, C4 = 60, C4# = 61, C8 = 108).
 */
public class MidiCodeNoteMapper
{
  // Semitones from C within an octave; a letter's index in this string is its semitone.
  private static final String NOTE_LETTERS = "C D EF G A B";

  public static byte getMidiCodeFromNoteName( String noteName )
  {
    // A letter not in NOTE_LETTERS gives -1, and a space gives 1.
    int semitone = NOTE_LETTERS.indexOf( noteName.charAt( 0 ) );
    // Only one digit is read; a non-digit gives -1.
    int octave = Character.digit( noteName.charAt( 1 ), 10 );
    if( noteName.endsWith( "#" ) )
    {
      semitone++;
    }
    // For example, G9# gives 10 * 12 + 8 = 128, which the byte cast turns into -128.
    return (byte) ( ( octave + 1 ) * 12 + semitone );
  }
}
