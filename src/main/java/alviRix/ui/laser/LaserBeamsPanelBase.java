/*
 * Holds what both laser beam panels share: the beam count, the gap between beam panels, the slider
 * width, and the right-aligned row labels with their icons. Subclasses must set numberOfLaserBeams
 * first, either directly or through setNumberOfLaserBeams. Only then may they call
 * initGapBetweenLaser, initSliderWidth and init, because each of those reads the count.
 */
package alviRix.ui.laser;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import alviRix.Constantes;
import alviRix.model.Patch;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;

abstract public class LaserBeamsPanelBase extends LhrcPanel {
    /** gapBetweenLaser */
    protected int gapBetweenLaser;
    /** numberOfLaserBeams */
    protected int numberOfLaserBeams;
    /** sliderWidth */
    protected int sliderWidth;

    /** lblLaserBeamNumber */
    protected LhrcLabel lblLaserBeamNumber;
    /** lblColorOn */
    protected LhrcLabel lblColorOn;
    /** lblColorOff */
    protected LhrcLabel lblColorOff;
    /** lblActivated */
    protected LhrcLabel lblActivated;
    /** lblMusicNote */
    protected LhrcLabel lblMusicNote;

    private ImageIcon handColorOnIcon;
    private ImageIcon handColorOffIcon;
    private ImageIcon musicNoteIcon;
    private ImageIcon activePartIcon;

    /**
     * Constructor with parameters.
     * 
     * @param width
     *            width
     * @param height
     *            height
     */
    public LaserBeamsPanelBase(final int width, final int height) {
        super(width, height);
        // Icons are fetched here in the constructor, so they are ready when a subclass later calls
        // init.
        handColorOnIcon = Constantes.ImageRessources.Img02;
        handColorOffIcon = Constantes.ImageRessources.Img03;
        musicNoteIcon = Constantes.ImageRessources.Img04;
        activePartIcon = Constantes.ImageRessources.Img09;
    }

    /**
     * Set numberOfLaserBeams according to patch type.
     * 
     * @param patch
     *            patch
     */
    protected void setNumberOfLaserBeams(final Patch patch) {
        // The default is the note-type count; only a PATTERN patch replaces it, so every other
        // type keeps it. The patch must not be null, since its type is read.
        numberOfLaserBeams = Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE;
        if (patch.getType() == Constantes.PATCH_TYPE.PATTERN) {
            numberOfLaserBeams = Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE;
        }
    }

    /**
     * Initialize gap between laser beams panels according to laser beams number
     * 
     * @see LaserBeamsConfigPanel#numberOfLaserBeams
     */
    protected void initGapBetweenLaser() {
        // Any count other than the pattern maximum, the note maximum included, gets the 2-pixel
        // gap.
        gapBetweenLaser = 2;
        if (numberOfLaserBeams == Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE) {
            gapBetweenLaser = 8;
        }
    }

    /**
     * Initialize slider width according to laser beams number
     * 
     * @see LaserBeamsConfigPanel#numberOfLaserBeams
     * @see LaserBeamsConfigPanel#sliderWidth
     */
    protected void initSliderWidth() {
        // Same rule as the gap: 479 only for the pattern maximum, 490 for any other count.
        sliderWidth = 490;
        if (numberOfLaserBeams == Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE) {
            sliderWidth = 479;
        }
    }

    /**
     * Initialization method.
     */
    protected void init() {
        lblLaserBeamNumber = new LhrcLabel("Number :");
        lblLaserBeamNumber.setHorizontalAlignment(SwingConstants.RIGHT);

        lblColorOn = new LhrcLabel(":");
        lblColorOn.setIcon(handColorOnIcon);
        lblColorOn.setHorizontalAlignment(SwingConstants.RIGHT);

        lblColorOff = new LhrcLabel(":");
        lblColorOff.setIcon(handColorOffIcon);
        lblColorOff.setHorizontalAlignment(SwingConstants.RIGHT);

        lblActivated = new LhrcLabel("Activated :");
        lblActivated.setHorizontalAlignment(SwingConstants.RIGHT);

        lblMusicNote = new LhrcLabel(":");
        // A count equal to neither maximum leaves this label with just its colon and no icon.
        if (numberOfLaserBeams == Constantes.MAX_NUMBER_OF_LASER_BEAM_NOTE_TYPE) {
            lblMusicNote.setIcon(musicNoteIcon);
        } else if (numberOfLaserBeams == Constantes.MAX_NUMBER_OF_LASER_BEAM_PATTERN_TYPE) {
            lblMusicNote.setIcon(activePartIcon);
        }
        lblMusicNote.setHorizontalAlignment(SwingConstants.RIGHT);

    }

}
