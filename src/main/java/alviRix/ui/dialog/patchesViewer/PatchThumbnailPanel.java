/*
 * Shows one patch as a bordered white tile: the type icon and name on the top row beside a sound
 * label and a loupe label, with a small virtual laser harp below. The panel registers as the
 * patch's observer, so update() refreshes the icon, name and harp whenever the patch notifies it.
 * One mouse listener serves both clickable labels. For an enabled, non-playback patch it asks the
 * shared PatchesViewerControler to enable sound for this tile, and a click on the loupe label also
 * opens a larger modal viewer.
 */
package alviRix.ui.dialog.patchesViewer;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.border.LineBorder;

import alviRix.Constantes.ImageRessources;
import alviRix.Constantes.PATCH_TYPE;
import alviRix.model.Observable;
import alviRix.model.Observer;
import alviRix.model.Patch;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.virtualLaserHarp.LhrcVirtualLaserHarp;
import alviRix.ui.dialog.MessageDialog;
import alviRix.ui.patch.PatchTypeIconFactory;

public class PatchThumbnailPanel extends LhrcPanel implements Observer
{
	private LhrcLabel patchNameLabel;
	private LhrcVirtualLaserHarp virtualLaserHarp;
	private Patch patch;
	private LhrcLabel iconLabel;
	private LhrcLabel iconLoupeLabel;
	private LhrcLabel soundEnableLabel;
	private PatchesViewerControler patchesViewerControler;

	/**
	 * deleteObservers runs before addObserver, so it cannot remove this panel; PatchesViewerDialog
	 * builds a new panel per patch on every rebuild, and each new panel repeats this pair of
	 * calls.
	 */
	public PatchThumbnailPanel(Patch patch)
	{
		super(300,313);
		this.patch = patch;
		this.patch.deleteObservers();
		this.patch.addObserver(this);
		// init must come before attachEvents, which dereferences the labels init creates;
		// onClickMouseListener is already set because field initializers run before this
		// constructor body.
		init();
		attachEvents();
	}

	private void init()
	{
		setBorder(new LineBorder(new Color(0, 0, 0)));
		setBackground(Color.WHITE);
		
		patchNameLabel = new LhrcLabel(77, 13, " "+patch.toString());
		patchNameLabel.setRequestFocusEnabled(false);
		
		virtualLaserHarp = new LhrcVirtualLaserHarp(patch,117,115);
		
		iconLoupeLabel = new LhrcLabel("");
		iconLoupeLabel.setIcon(ImageRessources.Img51);
		
		iconLabel = new LhrcLabel("");
		iconLabel.setIcon(PatchTypeIconFactory.instance.getIcon(patch));
		
		soundEnableLabel = new LhrcLabel("");
		soundEnableLabel.setIcon(ImageRessources.Img54);
		
		// Horizontally the top row runs after a 1-pixel gap: type icon and name, then the sound
		// label, then the loupe label; the harp is a separate member of the outer parallel group,
		// so vertically it sits below that row.
		GroupLayout gl_patchDetailedPanel = new GroupLayout(this);
		gl_patchDetailedPanel.setHorizontalGroup(
							gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_patchDetailedPanel.createSequentialGroup()
									.addGap(1)
									.addGroup(gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
										.addGap(1)
										.addGroup(gl_patchDetailedPanel.createSequentialGroup()
											.addComponent(iconLabel)
											.addComponent(patchNameLabel)))
									.addComponent(soundEnableLabel)
									.addComponent(iconLoupeLabel))
								.addComponent(virtualLaserHarp));
		gl_patchDetailedPanel.setVerticalGroup(
							gl_patchDetailedPanel.createSequentialGroup()
								.addGroup(gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
									.addComponent(iconLoupeLabel)
									.addComponent(soundEnableLabel)
									.addGroup(gl_patchDetailedPanel.createSequentialGroup()
										.addGap(1)
										.addGroup(gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
											.addComponent(patchNameLabel)
											.addComponent(iconLabel)))
									.addGap(1))
								.addComponent(virtualLaserHarp));
		setLayout(gl_patchDetailedPanel);
	}

	public void attachEvents()
	{
		iconLoupeLabel.addMouseListener(onClickMouseListener);
		soundEnableLabel.addMouseListener(onClickMouseListener);
	}
	
	public void removeEvents()
	{
		iconLoupeLabel.removeMouseListener(onClickMouseListener);
		soundEnableLabel.removeMouseListener(onClickMouseListener);
	}
	
	private MouseListener onClickMouseListener=new MouseListener()
	{
		@Override
		public void mouseReleased(MouseEvent e)
		{
		}
		
		@Override
		public void mousePressed(MouseEvent e)
		{
		}
		
		@Override
		public void mouseExited(MouseEvent e)
		{
		}
		
		@Override
		public void mouseEntered(MouseEvent e)
		{
		}
		
		@Override
		public void mouseClicked(MouseEvent e)
		{
			// These two checks apply to both labels, so a disabled or PLAYBACK patch neither
			// toggles sound nor opens the viewer.
			if(!patch.isEnabled())
			{
				MessageDialog.showWarning("This patch is disabled !");
			}
			else if(patch.getType()==PATCH_TYPE.PLAYBACK)
			{
				MessageDialog.showWarning("Can't maximize view for playback type !");
			}
			else
			{
				// soundEnableLabel was laid out inside this panel, so its parent is this tile;
				// patchesViewerControler is null here unless setPatchesViewerControler ran first.
				patchesViewerControler.enableSound((PatchThumbnailPanel) soundEnableLabel.getParent());
				
				if(e.getSource()==iconLoupeLabel)
				{
					PatchesViewerDialog dlg = patchesViewerControler.getPatchesViewerDialog();
					
					// The dialog is modal, so setVisible(true) blocks this handler until the
					// viewer is closed.
					PatchThumbnailViewerDialog dialog = new PatchThumbnailViewerDialog(dlg,patch,virtualLaserHarp.getHelper().getOnOffLaserStates());
					dialog.setLocationRelativeTo(dlg);
					dialog.setVisible(true);
				}			
			}
		}
	};

	public void setPatchesViewerControler(PatchesViewerControler patchesViewerControler)
	{
		this.patchesViewerControler = patchesViewerControler;		
	}

	/**
	 * Img54 is also the icon init starts with, so a new tile shows the false state.
	 */
	public void setSoundEnable(boolean b)
	{
		if(b)
		{
			soundEnableLabel.setIcon(ImageRessources.Img55);
		}
		else
		{
			soundEnableLabel.setIcon(ImageRessources.Img54);
		}
	}

	public LhrcVirtualLaserHarp getVirtualLaserHarp()
	{
		return virtualLaserHarp;
	}
	
	@Override
	public void update(Observable o)
	{
		// The notifying Observable replaces the stored patch, so later clicks and the viewer
		// dialog use it.
		patch=(Patch) o;
		iconLabel.setIcon(PatchTypeIconFactory.instance.getIcon(patch));
		patchNameLabel.setText(" "+patch.toString());
		virtualLaserHarp.update(patch);
	}
}
