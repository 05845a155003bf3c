package alviRix.model;

/**
 * An entry of a playlist: it names a patch by its number.
 */
public class PlayListElement implements Cloneable {

    /**
     * An element built by the private constructor keeps patchNumero 0 until set.
     */
    private int patchNumero;

    // for FileConfigurationVersionConverter, which builds objects by their constructor
    private PlayListElement() {
    }

    public PlayListElement(int patchNumero) {
        this.patchNumero = patchNumero;
    }

    public int getPatchNumero() {
        return patchNumero;
    }

    public void setPatchNumero(int patchNumero) {
        this.patchNumero = patchNumero;
    }

    @Override
    public Object clone() {
        // The copy shares nothing, since it holds only an int.
        return new PlayListElement(patchNumero);
    }
}
