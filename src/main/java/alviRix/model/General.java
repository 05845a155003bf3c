/*
 * Holds plain values with defaults taken from Constantes: a beams position, five remote switch
 * settings, three laser modulation flags, and MIDI and system flags that all start false. No
 * setter checks its value or tells anyone of a change, since General does not extend Observable.
 */
package alviRix.model;

import alviRix.Constantes;

/**
 * General settings of the laser harp, as the General tab shows them.
 */
public class General {

    /**
     * These initializers are the values a missing XML element keeps when
     * FileConfigurationVersionConverter reads another version's file, because that reader builds
     * objects through their constructor.
     */
    private int beamsPosition = Constantes.BEAMS_POSITION_TYPE.DEFAULT;
    /**
     * Each of the five remote switch fields holds a Constantes.REMOTE_COLOR_SWITCHES_TYPE value,
     * and each starts at the same DEFAULT.
     */
    private int remoteSwitchBlue = Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT;
    private int remoteSwitchWhite = Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT;
    private int remoteSwitchRed = Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT;
    private int remoteSwitchGreen = Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT;
    private int remoteSwitchPedal = Constantes.REMOTE_COLOR_SWITCHES_TYPE.DEFAULT;
    /**
     * The three modulation flags are independent of each other, so any mix of them, including
     * none, can be stored.
     */
    private boolean laserModulationRed = false;
    private boolean laserModulationGreen = false;
    private boolean laserModulationBlue = false;
    /**
     * A new General has all five MIDI and system flags off until a setter or a loaded file turns
     * them on.
     */
    private boolean midiThru = false;
    private boolean midiSysExMmc = false;
    private boolean midiProgramChange = false;
    private boolean systemBeep = false;
    private boolean systemNotesDefines = false;

    /**
     * Setters store the value exactly as given, so an out-of-range code stays in the field and is
     * saved with it.
     */
    public int getBeamsPosition() { return beamsPosition; }
    public void setBeamsPosition(int beamsPosition) { this.beamsPosition = beamsPosition; }

    public int getRemoteSwitchBlue() { return remoteSwitchBlue; }
    public void setRemoteSwitchBlue(int remoteSwitchBlue) { this.remoteSwitchBlue = remoteSwitchBlue; }

    public int getRemoteSwitchWhite() { return remoteSwitchWhite; }
    public void setRemoteSwitchWhite(int remoteSwitchWhite) { this.remoteSwitchWhite = remoteSwitchWhite; }

    public int getRemoteSwitchRed() { return remoteSwitchRed; }
    public void setRemoteSwitchRed(int remoteSwitchRed) { this.remoteSwitchRed = remoteSwitchRed; }

    public int getRemoteSwitchGreen() { return remoteSwitchGreen; }
    public void setRemoteSwitchGreen(int remoteSwitchGreen) { this.remoteSwitchGreen = remoteSwitchGreen; }

    public int getRemoteSwitchPedal() { return remoteSwitchPedal; }
    public void setRemoteSwitchPedal(int remoteSwitchPedal) { this.remoteSwitchPedal = remoteSwitchPedal; }

    public boolean isLaserModulationRed() { return laserModulationRed; }
    public void setLaserModulationRed(boolean laserModulationRed) { this.laserModulationRed = laserModulationRed; }

    public boolean isLaserModulationGreen() { return laserModulationGreen; }
    public void setLaserModulationGreen(boolean laserModulationGreen) { this.laserModulationGreen = laserModulationGreen; }

    public boolean isLaserModulationBlue() { return laserModulationBlue; }
    public void setLaserModulationBlue(boolean laserModulationBlue) { this.laserModulationBlue = laserModulationBlue; }

    public boolean isMidiThru() { return midiThru; }
    public void setMidiThru(boolean midiThru) { this.midiThru = midiThru; }

    public boolean isMidiSysExMmc() { return midiSysExMmc; }
    public void setMidiSysExMmc(boolean midiSysExMmc) { this.midiSysExMmc = midiSysExMmc; }

    public boolean isMidiProgramChange() { return midiProgramChange; }
    public void setMidiProgramChange(boolean midiProgramChange) { this.midiProgramChange = midiProgramChange; }

    public boolean isSystemBeep() { return systemBeep; }
    public void setSystemBeep(boolean systemBeep) { this.systemBeep = systemBeep; }

    public boolean isSystemNotesDefines() { return systemNotesDefines; }
    public void setSystemNotesDefines(boolean systemNotesDefines) { this.systemNotesDefines = systemNotesDefines; }
}
