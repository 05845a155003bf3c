package alviRix.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

import alviRix.model.Patch;
import alviRix.model.PatchListModel;

/**
 * Drag and drop of patches between lists. A drag offers a copy of the selected patch, and a drop
 * overwrites the patch at the drop index.
 */
public class PatchTransfertHandler extends TransferHandler
{
	/**
	 * Accepts only data offered as Patch[]; any other flavor is refused by canImport. The flavor
	 * stays in this JVM: Patch is not Serializable, and a drop copies serialized-object data.
	 */
	private DataFlavor patchDataFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + Patch[].class.getName() + "\"", Patch[].class.getName());		
	public boolean canImport(TransferHandler.TransferSupport info)
	{
        if (!info.isDataFlavorSupported(patchDataFlavor))
            return false;
        return true;
	}
	protected Transferable createTransferable(JComponent c)
	{
		@SuppressWarnings("unchecked")
		JList<Patch> patchList = (JList<Patch>) c;
        // A clone of the selected patch, offered as the Patch[] of the flavor, so the drag source
        // never shares its Patch.
        final Patch[] patches = { (Patch)patchList.getSelectedValue().clone() };
        return new Transferable()
        {
        	public DataFlavor[] getTransferDataFlavors()
        	{
        		return new DataFlavor[] { patchDataFlavor };
        	}
        	public boolean isDataFlavorSupported(DataFlavor flavor)
        	{
        		return patchDataFlavor.equals(flavor);
        	}
        	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
        	{
        		if (!isDataFlavorSupported(flavor))
        			throw new UnsupportedFlavorException(flavor);
        		return patches;
        	}
        };
	}

    /**
     * Copy only, so the source list keeps its patch and exportDone has nothing to remove.
     */
    public int getSourceActions(JComponent c)
    {
        return COPY;
    }

    @SuppressWarnings("unchecked")
	public boolean importData(TransferHandler.TransferSupport info)
    {
        // Only drops are taken, because a paste has no drop location to tell which slot to fill.
        if (!info.isDrop())
        	return false;

        JList<Patch> patchList = (JList<Patch>)info.getComponent();
        PatchListModel patchListModel = (PatchListModel)patchList.getModel();
        JList.DropLocation dl = (JList.DropLocation)info.getDropLocation();

        // The drop replaces the element at this index; the list's size never changes.
        int index = dl.getIndex();
        Patch patch;
        try
        {
        	// The data is the Patch[] that the flavor names; its first patch is dropped. Any failure
        	// rejects the drop.
        	patch = ((Patch[])info.getTransferable().getTransferData(patchDataFlavor))[0];
        }
        catch(Exception e) { return false; }
        // Replaces the element at the drop index with a clone, so the list never shares a Patch
        // with the drag source; the clone takes the number of the slot it fills.
        Patch newPatch = (Patch)patch.clone();
        // The number is read from the slot before setElementAt overwrites it.
        newPatch.setNumero(((Patch)patchListModel.getElementAt(index)).getNumero());
        patchListModel.setElementAt(index, newPatch);
        return true;
    }

	/**
	 * Nothing to do at the source, since only copies leave it.
	 */
	protected void exportDone(JComponent c, Transferable data, int action)
	{
	}
}
