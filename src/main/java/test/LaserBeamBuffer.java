package test;

import alviRix.model.LaserBeam;

public class LaserBeamBuffer extends Buffer {
    private byte colorsRgbOn;
    private byte colorsRgbOff;

    private byte numOctetsOn;
    private byte numOctetsOff;

    private byte[] midiCodeOn;
    private byte[] midiCodeOff;

    private LaserBeam laserBeam;

    /**
    * Constructeur <p>
    *
    * @param laserBeam  Le laserBeam à ajouter
    */
    public LaserBeamBuffer(LaserBeam laserBeam) {
        // The beam is only stored here; getData() does not read it.
        this.laserBeam = laserBeam;
    }

    /**
    * Retourne le tableau d'octet
    * @return le tableau d'octets
    */
    @Override
    public byte[] getData() {
        // Each call replaces the buffer with a new 26-byte array of zeros.
        initBufferSize(26);

        return buffer;
    }
}
