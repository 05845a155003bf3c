package alviRix.io.midi;

public interface IMidiInstrumentControler
{
}
