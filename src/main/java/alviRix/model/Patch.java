/*
 * Holds the settings of one patch, its beam list and its groovebox states, with defaults set by
 * the field initializers and the constructor. Setters store values without checks, except setName,
 * which cuts the name. No method here calls notifyObservers from Observable, so observers hear of
 * a change only when a caller notifies them. clone builds a fresh Patch, then copies each field,
 * replacing the constructor's default beams with clones of this patch's beams.
 */
package alviRix.model;

import java.util.ArrayList;

import alviRix.Constantes;

/**
 * One of the 20 patches of the laser harp. A new patch is disabled; the size of laserBeams is the
 * number of beams in use.
 */
public class Patch extends Observable implements Cloneable {

    /**
     * A new Patch leaves numero at 0 until setNumero gives it the number that PlayListElement
     * entries use.
     */
    private int numero;
    private String name = "";
    private int type = Constantes.PATCH_TYPE.DEFAULT;
    private boolean enabled = false;
    private int openMode = Constantes.OPEN_CLOSE_MODE_TYPE.DEFAULT;
    private int closeMode = Constantes.OPEN_CLOSE_MODE_TYPE.DEFAULT;
    /**
     * The initializer runs before the constructor body, so the constructor's loop always adds to
     * this fresh empty list.
     */
    private ArrayList<LaserBeam> laserBeams = new ArrayList<>();
    private int visualStyle = Constantes.VISUAL_STYLE_TYPE.DEFAULT;
    private int visualTrigger = Constantes.VISUAL_TRIGGER_TYPE.DEFAULT;
    private int spanBeams = Constantes.DEFAULT_SPAN_BEAMS;
    private int midiInChannel = Constantes.MIDI_CHANNEL_TYPE.AUTO;
    private int midiOutChannel = Constantes.MIDI_CHANNEL_TYPE.AUTO;
    private int velocityScalingOn = Constantes.VELOCITY_SCALING_TYPE.DEFAULT;
    private int velocityScalingOff = Constantes.VELOCITY_SCALING_TYPE.DEFAULT;
    private String midiBank = Constantes.DEFAULT_BANK;
    private GrooveBoxConfiguration grooveBoxConfiguration = new GrooveBoxConfiguration();

    /**
     * Because of these default beams, a file read by FileConfigurationVersionConverter that lacks
     * a laserBeams element still gives a patch with DEFAULT_NUMBER_OF_LASER_BEAM beams.
     */
    public Patch() {
        for (int i = 0; i < Constantes.DEFAULT_NUMBER_OF_LASER_BEAM; i++) {
            laserBeams.add(new LaserBeam());
        }
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps at most PATCH_NAME_MAX_LENGTH characters.
     */
    public void setName(String name) {
        // If the limit were 10, a 14-character name would keep its first 10 characters, while a
        // name of 10 or fewer stays whole; a null name throws NullPointerException at length().
        this.name = name.length() > Constantes.PATCH_NAME_MAX_LENGTH ? name.substring(0, Constantes.PATCH_NAME_MAX_LENGTH) : name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getOpenMode() {
        return openMode;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public int getCloseMode() {
        return closeMode;
    }

    public void setCloseMode(int closeMode) {
        this.closeMode = closeMode;
    }

    /**
     * Returns the live list.
     */
    public ArrayList<LaserBeam> getLaserBeams() {
        // Adding or removing beams through this list changes the number of beams of this patch
        // directly.
        return laserBeams;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show in this patch.
     */
    public void setLaserBeams(ArrayList<LaserBeam> laserBeams) {
        this.laserBeams = laserBeams;
    }

    public int getVisualStyle() {
        return visualStyle;
    }

    public void setVisualStyle(int visualStyle) {
        this.visualStyle = visualStyle;
    }

    public int getVisualTrigger() {
        return visualTrigger;
    }

    public void setVisualTrigger(int visualTrigger) {
        this.visualTrigger = visualTrigger;
    }

    public int getSpanBeams() {
        return spanBeams;
    }

    public void setSpanBeams(int spanBeams) {
        this.spanBeams = spanBeams;
    }

    public int getMidiInChannel() {
        return midiInChannel;
    }

    public void setMidiInChannel(int midiInChannel) {
        this.midiInChannel = midiInChannel;
    }

    public int getMidiOutChannel() {
        return midiOutChannel;
    }

    public void setMidiOutChannel(int midiOutChannel) {
        this.midiOutChannel = midiOutChannel;
    }

    public int getVelocityScalingOn() {
        return velocityScalingOn;
    }

    public void setVelocityScalingOn(int velocityScalingOn) {
        this.velocityScalingOn = velocityScalingOn;
    }

    public int getVelocityScalingOff() {
        return velocityScalingOff;
    }

    public void setVelocityScalingOff(int velocityScalingOff) {
        this.velocityScalingOff = velocityScalingOff;
    }

    public String getMidiBank() {
        return midiBank;
    }

    public void setMidiBank(String midiBank) {
        this.midiBank = midiBank;
    }

    /**
     * Returned live as well; only clone gives an independent copy of the part states.
     */
    public GrooveBoxConfiguration getGrooveBoxConfiguration() {
        return grooveBoxConfiguration;
    }

    public void setGrooveBoxConfiguration(GrooveBoxConfiguration grooveBoxConfiguration) {
        // Stored by reference; a null value here would make clone throw NullPointerException.
        this.grooveBoxConfiguration = grooveBoxConfiguration;
    }

    @Override
    public String toString() {
        // Returns the name, so a new, unnamed patch shows as an empty string wherever toString is
        // used.
        return name;
    }

    /**
     * Deep copy, without the observers.
     */
    @Override
    public Object clone() {
        // The constructor fills in default beams first; they are replaced below, so the copy's
        // beam count matches this patch's.
        Patch newPatch = new Patch();
        newPatch.numero = numero;
        newPatch.name = name;
        newPatch.type = type;
        newPatch.enabled = enabled;
        newPatch.openMode = openMode;
        newPatch.closeMode = closeMode;
        newPatch.laserBeams = new ArrayList<>();
        for (LaserBeam laserBeam : laserBeams) {
            // Each beam is cloned, so editing a beam of the copy leaves this patch's beams
            // unchanged.
            newPatch.laserBeams.add((LaserBeam) laserBeam.clone());
        }
        newPatch.visualStyle = visualStyle;
        newPatch.visualTrigger = visualTrigger;
        newPatch.spanBeams = spanBeams;
        newPatch.midiInChannel = midiInChannel;
        newPatch.midiOutChannel = midiOutChannel;
        newPatch.velocityScalingOn = velocityScalingOn;
        newPatch.velocityScalingOff = velocityScalingOff;
        // Sharing the String reference is enough, since strings cannot change.
        newPatch.midiBank = midiBank;
        // GrooveBoxConfiguration.clone copies the states array, so the copy's part states change
        // apart from this patch's.
        newPatch.grooveBoxConfiguration = grooveBoxConfiguration.clone();
        return newPatch;
    }
}
