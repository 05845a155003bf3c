/*
 * Opens a fixed-size modal window that shows one patch on a 300 by 300 virtual laser harp, titled
 * with the patch's text, starting from the beam on/off states handed in by the thumbnail and with
 * the harp's sound turned on.
 */
package alviRix.ui.dialog.patchesViewer;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.WindowConstants;

import alviRix.model.Patch;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.virtualLaserHarp.LhrcVirtualLaserHarp;

public class PatchThumbnailViewerDialog extends LhrcDialog
{
	public PatchThumbnailViewerDialog(PatchesViewerDialog parentDialog,Patch patch,boolean[] laserBeamStates)
	{
		super(parentDialog);
		setTitle(patch.toString());
		setResizable(false);
		setModal(true);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
	    Container cp  = getContentPane() ;
        cp.setLayout(new BorderLayout());
		
	    LhrcVirtualLaserHarp virtualLaserHarp = new LhrcVirtualLaserHarp(patch,300,300);
	    virtualLaserHarp.getHelper().setOnOffLaserStates(laserBeamStates);
	    virtualLaserHarp.getHelper().setSoundEnable(true);
	    cp.add(virtualLaserHarp);
	    
	    // pack sizes the window around the harp instead of a set size.
	    pack();
	}
}
