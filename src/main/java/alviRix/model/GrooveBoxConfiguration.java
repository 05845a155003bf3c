/*
 * Holds one int state per groovebox part, MAX_NUMBER_OF_GROOVEBOX_PART of them, indexed from 0;
 * clone copies the array, so a copy's states change apart from the original's.
 */
package alviRix.model;

import java.util.Arrays;

import alviRix.Constantes;

/**
 * State of each part of the groovebox (Constantes.PART_STATE), OFF by default.
 */
public class GrooveBoxConfiguration implements Cloneable {

    private int[] partStates = new int[Constantes.MAX_NUMBER_OF_GROOVEBOX_PART];

    public GrooveBoxConfiguration() {
        Arrays.fill(partStates, Constantes.PART_STATE.OFF);
    }

    /**
     * A part outside 0 to MAX_NUMBER_OF_GROOVEBOX_PART - 1 throws ArrayIndexOutOfBoundsException.
     */
    public int getPartState(int part) {
        return partStates[part];
    }

    public void setPartState(int part, int state) {
        partStates[part] = state;
    }

    @Override
    public GrooveBoxConfiguration clone() {
        GrooveBoxConfiguration newConfiguration = new GrooveBoxConfiguration();
        newConfiguration.partStates = partStates.clone();
        return newConfiguration;
    }
}
