/*
 * Shows a single-selection patch list in a scroll pane, with View, Copy and Erase buttons in a
 * column on the left and a PatchDetailPanel on the right. The constructor builds the widgets and
 * creates a PatchesControler. It then hands that controller to the detail panel's controller,
 * linking the two, and attaches listeners last. Once a list selection settles, updateView is
 * called. One shared MouseAdapter routes button clicks to copyPatch, erasePatch or viewPatches.
 * attachEvents and releaseEvents add and remove exactly the same listeners.
 */
package alviRix.ui.patch;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import alviRix.model.Patch;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcScrollPane;

@SuppressWarnings("serial")
public class PatchesPanel extends JPanel implements ListSelectionListener {
	
	private LhrcScrollPane patchScrollPane;
	private LhrcButton copyPatchButton;
	private LhrcButton erasePatchButton;
	private LhrcButton viewPatchesButton;
	private PatchDetailPanel patchDetailPanel;
	private JList<Patch> patchList;
	private PatchesControler controler;
	
	/**
	 * A single adapter serves all three buttons and picks the action by comparing the event source
	 * by reference. Clicks on any other component it might be attached to do nothing.
	 */
	private MouseAdapter mouseAdapter = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			if(e.getSource() == copyPatchButton){
				controler.copyPatch();
			}
			else if(e.getSource() == erasePatchButton){
				controler.erasePatch();
			}
			else if(e.getSource() == viewPatchesButton){
				controler.viewPatches();
			}
		}
	};
	
	public PatchesPanel(){
		init();
		// Created after init because the controller is given this panel, whose list and detail
		// panel must already exist.
		controler = new PatchesControler(this);
		// Must follow the line above. Otherwise the detail controller would be handed a null
		// controller.
		patchDetailPanel.getControler().setPatchesControler(controler);
		attachEvents();
	}

	private void init(){
		patchList = new JList<Patch>();
		patchList.setFont(UiConfiguration.FONT);
		// Only one patch can be selected at a time, so the controller has at most one selected
		// patch to show.
		patchList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		patchList.setCellRenderer(new PatchListCellRenderer());

		Dimension patchListSize = UiConfiguration.getPatchListSize();
		patchScrollPane = new LhrcScrollPane(patchListSize);
		patchScrollPane.setViewportView(patchList);
		
		Dimension patchButtonSize = UiConfiguration.getPatchButtonSize();
		copyPatchButton = new LhrcButton(patchButtonSize, "Copy patch");
		erasePatchButton = new LhrcButton(patchButtonSize, "Erase patch");
		viewPatchesButton = new LhrcButton(patchButtonSize, "View patches");
		
		patchDetailPanel = new PatchDetailPanel();
		
		// layout
		GroupLayout gl_patchesPanel = new GroupLayout(this);
		// Horizontally there is a 5 px margin, then a leading-aligned column holding the buttons
		// and scroll pane, then 5 px, then the detail panel.
		gl_patchesPanel.setHorizontalGroup(
				gl_patchesPanel.createParallelGroup(Alignment.LEADING)
					.addGroup(gl_patchesPanel.createSequentialGroup()
								.addGap(5)
								.addGroup(gl_patchesPanel.createParallelGroup(Alignment.LEADING)
											.addComponent(viewPatchesButton)
											.addComponent(erasePatchButton)
											.addComponent(copyPatchButton)
											.addComponent(patchScrollPane))
								.addGap(5)
								.addComponent(patchDetailPanel))
		);
		// Vertically the detail panel sits beside a stack made of the scroll pane, then View, Copy
		// and Erase, separated by the look-and-feel's related-component gap. The stack order here,
		// not the horizontal listing, sets the on-screen order of the buttons.
		gl_patchesPanel.setVerticalGroup(
				gl_patchesPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_patchesPanel.createSequentialGroup()
									.addGap(5)
									.addGroup(gl_patchesPanel.createParallelGroup(Alignment.LEADING)
												.addComponent(patchDetailPanel)
												.addGroup(gl_patchesPanel.createSequentialGroup()
															.addComponent(patchScrollPane)
															.addPreferredGap(ComponentPlacement.RELATED)
															.addComponent(viewPatchesButton)
															.addPreferredGap(ComponentPlacement.RELATED)
															.addComponent(copyPatchButton)
															.addPreferredGap(ComponentPlacement.RELATED)
															.addComponent(erasePatchButton))))
						.addGap(5)
		);
		this.setLayout(gl_patchesPanel);
	}
	
	public PatchesControler getControler() {
		return controler;
	}
	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Dragging across rows sends a stream of adjusting events. Filtering them means updateView
		// runs once, for the final selection.
		if(!e.getValueIsAdjusting() && e.getSource() == patchList){
			getControler().updateView();
		}		
	}
	
	public void attachEvents(){
		patchList.addListSelectionListener(this);
		copyPatchButton.addMouseListener(mouseAdapter);
		erasePatchButton.addMouseListener(mouseAdapter);
		viewPatchesButton.addMouseListener(mouseAdapter);
	}
	
	public void releaseEvents(){
		patchList.removeListSelectionListener(this);
		copyPatchButton.removeMouseListener(mouseAdapter);
		erasePatchButton.removeMouseListener(mouseAdapter);
		viewPatchesButton.removeMouseListener(mouseAdapter);
	}
	
	public LhrcScrollPane getPatchScrollPane() {
		return patchScrollPane;
	}

	public PatchDetailPanel getPatchDetailPanel() {
		return patchDetailPanel;
	}
	
	public JList<Patch> getPatchList() {
		return patchList;
	}

}
