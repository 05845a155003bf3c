package alviRix.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

import alviRix.model.Patch;
import alviRix.model.PatchListModel;

public class PatchTransfertHandler extends TransferHandler
{
	/**
	 * Accepts only data offered as Patch[]; any other flavor is refused by canImport.
	 */
	private DataFlavor labelDataFlavor = new DataFlavor(Patch[].class, Patch[].class.getName());		
	public boolean canImport(TransferHandler.TransferSupport info)
	{
        if (!info.isDataFlavorSupported(labelDataFlavor))
            return false;
        return true;
	}
	protected Transferable createTransferable(JComponent c)
	{
		@SuppressWarnings("unchecked")
		JList<Patch> patchList = (JList<Patch>) c;
        // Returns null, so dragging out of this list starts no transfer; only drops into it are
        // handled.
        return null;
	}

    public int getSourceActions(JComponent c)
    {
        return COPY;
    }

    @SuppressWarnings("unchecked")
	public boolean importData(TransferHandler.TransferSupport info)
    {
        if (!info.isDrop())
        	return false;

        JList<Patch> patchList = (JList<Patch>)info.getComponent();
        PatchListModel patchListModel = (PatchListModel)patchList.getModel();
        JList.DropLocation dl = (JList.DropLocation)info.getDropLocation();

        int index = dl.getIndex();
        Patch patch;
        try
        {
        	// The data is cast to a single Patch although the flavor names Patch[]; any failure,
        	// including a failed cast, rejects the drop.
        	patch = (Patch)info.getTransferable().getTransferData(labelDataFlavor);
        }
        catch(Exception e) { return false; }
        // Replaces the element at the drop index with a clone, so the list never shares a Patch
        // with the drag source.
        patchListModel.setElementAt(index, (Patch)patch.clone());
        return true;
    }

	protected void exportDone(JComponent c, Transferable data, int action)
	{
	}
}
