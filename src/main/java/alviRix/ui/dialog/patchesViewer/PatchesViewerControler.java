package alviRix.ui.dialog.patchesViewer;

import alviRix.ui.BaseControler;

public class PatchesViewerControler extends BaseControler
{
	public PatchesViewerControler(PatchesViewerDialog dialog)
	{
		super(dialog);
	}

	public void enableSound(PatchThumbnailPanel panel)
	{
	}

	public PatchesViewerDialog getPatchesViewerDialog()
	{
		return (PatchesViewerDialog) uiComponent;
	}
}
