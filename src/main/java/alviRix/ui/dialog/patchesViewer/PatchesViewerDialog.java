/*
 * Lists the patch slots of a PatchListModel as a grid of PatchThumbnailPanel tiles above a Close
 * button that hides and disposes the dialog. One PatchesViewerControler, created first, is handed
 * to every tile. update(model) tears down and rebuilds the whole content pane, including a new
 * Close button that needs its listener attached again.
 */
package alviRix.ui.dialog.patchesViewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import alviRix.Constantes;
import alviRix.model.Patch;
import alviRix.model.PatchListModel;
import alviRix.ui.MainFrame;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcDialog;

public class PatchesViewerDialog extends LhrcDialog
{
	private JPanel contentPanel;	
	private LhrcButton closeButton;
	private PatchesViewerControler controler;
	private ArrayList<PatchThumbnailPanel> patchThumbnailPanels;

	public PatchesViewerDialog(PatchListModel model)
	{
		super(MainFrame.instance);
		// Created before buildContentPane, which passes it to each tile.
		controler = new PatchesViewerControler(this);
		init();
		buildContentPane(model);
		pack();
		attachEvents();
	}
	
	private void init()
	{
		setTitle("Patches viewer");
		setResizable(false);
		setLhrcDimension(635,610);
		setLocationRelativeTo(null);
		getContentPane().setLayout(new BorderLayout());
	}
	
	private void buildContentPane(PatchListModel model)
	{
		getContentPane().removeAll();
		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5,5,5,5));
		getContentPane().add(contentPanel,BorderLayout.CENTER);
		
		// With both counts non-zero, GridLayout uses only the row count: N tiles take 4 rows and
		// ceil(N/4) columns, so 20 tiles give 5 columns and 22 give 6.
		GridLayout gridLayout = new GridLayout(4,5);
		gridLayout.setHgap(5);
		gridLayout.setVgap(5);
		contentPanel.setLayout(gridLayout);
		
		patchThumbnailPanels = new ArrayList<PatchThumbnailPanel>();
		
		for(int i=0;i<Constantes.MAX_NUMBER_OF_PATCH;i++)
		{
			// The model must hold at least MAX_NUMBER_OF_PATCH entries, and the cast expects each
			// one to be a Patch.
			Patch patch = (Patch) model.getElementAt(i);
			
			PatchThumbnailPanel panel =new PatchThumbnailPanel(patch);
			panel.setPatchesViewerControler(controler);
			patchThumbnailPanels.add(panel);
			contentPanel.add(panel);		
		}
		
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
			buttonPane.setBackground(Color.WHITE);
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				closeButton = new LhrcButton(70,23,"Close");
				buttonPane.add(closeButton);
			}
		}		
	}
	
	private void attachEvents()
	{
		closeButton.addActionListener(onClickActionListener);
	}
	
	private ActionListener onClickActionListener= new ActionListener()
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			setVisible(false);
			dispose();
		}
	};

	public PatchesViewerControler getControler()
	{
		return controler;
	}
	
	/**
	 * Returns the live list, which buildContentPane replaces on every rebuild, so a reference kept
	 * across update still holds the old tiles.
	 */
	public ArrayList<PatchThumbnailPanel> getPatchThumbnailPanels()
	{
		return patchThumbnailPanels;
	}

	public void update(PatchListModel model)
	{
		buildContentPane(model);
		attachEvents();
		revalidate();
		repaint();
	}
}
