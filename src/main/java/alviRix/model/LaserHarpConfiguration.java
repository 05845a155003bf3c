package alviRix.model;

/**
 * The whole configuration of the laser harp box, as saved in a file or held by the box.
 */
public class LaserHarpConfiguration {

    private Patch[] patches;
    private PlayList[] playlists;
    private General general;

    /**
     * A new configuration: 20 patches, 10 playlists and the default general settings.
     */
    public LaserHarpConfiguration() {
        this(new PatchListModel().getModelAsArray(), new PlayListModel().getModelAsArray(), new General());
    }

    /**
     * The arrays and General given are kept, not copied.
     */
    public LaserHarpConfiguration(Patch[] patches, PlayList[] playlists, General general) {
        this.patches = patches;
        this.playlists = playlists;
        this.general = general;
    }

    /**
     * Returns the array held, so changing one of its entries changes this configuration.
     */
    public Patch[] getPatches() {
        return patches;
    }

    public PlayList[] getPlaylists() {
        return playlists;
    }

    public General getGeneral() {
        return general;
    }
}
