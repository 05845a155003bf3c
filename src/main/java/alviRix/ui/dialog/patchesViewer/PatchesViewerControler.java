package alviRix.ui.dialog.patchesViewer;

import alviRix.io.midi.MidiPlugIn;
import alviRix.ui.BaseControler;

public class PatchesViewerControler extends BaseControler
{
	public PatchesViewerControler(PatchesViewerDialog dialog)
	{
		super(dialog);
	}

	/**
	 * Sound goes on for this thumbnail and off for the others; its harp is the one told of the
	 * notes of the MIDI input.
	 */
	public void enableSound(PatchThumbnailPanel panel)
	{
		// Every thumbnail is set in the same pass, so at most one keeps its sound on.
		for(PatchThumbnailPanel thumbnail : getPatchesViewerDialog().getPatchThumbnailPanels())
		{
			thumbnail.setSoundEnable(thumbnail == panel);
			thumbnail.getVirtualLaserHarp().getHelper().setSoundEnable(thumbnail == panel);
		}
		// panel must not be null. A panel that is not among the thumbnails still gets the MIDI
		// notes while every thumbnail goes silent.
		MidiPlugIn.instance.setIMidiInstrumentControler(panel.getVirtualLaserHarp());
	}

	public PatchesViewerDialog getPatchesViewerDialog()
	{
		return (PatchesViewerDialog) uiComponent;
	}
}
