package test;

import java.util.Arrays;

public abstract class Buffer {
    // tableau d'octets
    protected byte[] buffer;

    /**
     * Retourne le tableau d'octet
     * @return le tableau d'octets
     */
    public abstract byte[] getData();

    /**
     * Replaces any previous array; every byte starts at zero.
     */
    protected void initBufferSize(int size) {
        buffer = new byte[size];
        Arrays.fill(buffer, (byte)0x00);
    }
}
