package alviRix.io.midi;

public class MidiCodeNoteMapper
{
  public static byte getMidiCodeFromNoteName( String noteName )
  {
    return 0;
  }
}
