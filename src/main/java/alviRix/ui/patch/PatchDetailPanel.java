/*
 * Builds the patch description form: a name field and type, open-mode and close-mode combo boxes
 * on one row, with a type-specific sub-panel below, and forwards edits to a PatchDetailControler.
 * The constructor lays out the widgets first, then creates the controller with this panel, lets it
 * fill the combo boxes, and only then attaches listeners, so the initial filling sends no change
 * events to the controller. Key releases in the name field refresh the patch list. A new selection
 * in the type box switches the patch type, while a new selection in either mode box updates the
 * model. releaseEvents detaches the same listeners that attachEvents adds, so the pair can bracket
 * changes that must not reach the controller.
 */
package alviRix.ui.patch;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcTextField;
import alviRix.ui.components.LhrcTitleBorder;
import alviRix.ui.patch.common.BaseTypePanel;
import alviRix.ui.patch.note.NoteTypePanel;

@SuppressWarnings("serial")
public class PatchDetailPanel extends LhrcPanel implements ItemListener{
	
    private LhrcTextField patchNameTextField;
    private LhrcLabel patchNameLabel;
	private LhrcLabel openModeLabel;
	private LhrcLabel closeModeLabel;
	private LhrcLabel typeLabel;
	private LhrcComboBox<Item> typeComboBox;
	private LhrcComboBox<Item> openModeComboBox;
	private LhrcComboBox<Item> closeModeComboBox;
	private PatchDetailControler controler;
	private BaseTypePanel baseTypePanel;
	
	/**
	 * Runs on every key release, including keys such as arrows that leave the text unchanged, and
	 * each one asks the controller to refresh the patch list. The controller is looked up at event
	 * time, so it must exist before this adapter is attached, which the constructor's order
	 * ensures.
	 */
	private KeyAdapter textFieldKeyAdapter = new KeyAdapter() {
        @Override
		public void keyReleased(KeyEvent e) {
            getControler().updatePatchList();
		} 
    };
	
	
	public PatchDetailPanel(){
		// Fixed panel size of 585 by 510, passed on to LhrcPanel.
		super(585, 510);
		init();
		// Created after init so the widgets the controller reaches through the getters already
		// exist when it is given this panel.
		controler = new PatchDetailControler(this);
		// Filling happens before attachEvents, so selecting the initial items fires nothing into
		// itemStateChanged.
		controler.preLoadComboBoxesItems();
		attachEvents();
	}
	
	private void init(){
		setBorder(new LhrcTitleBorder("Patch description"));
		
		patchNameLabel = new LhrcLabel("Patch name :");
		patchNameTextField = new LhrcTextField(102, 20);
		patchNameTextField.setColumns(10);

		typeLabel = new LhrcLabel("Type :");
		typeComboBox = new LhrcComboBox<Item>(60, 20);
		
		openModeLabel = new LhrcLabel("Open mode :");
		openModeComboBox = new LhrcComboBox<Item>(60, 20);

		closeModeLabel = new LhrcLabel("Close mode :");
		closeModeComboBox = new LhrcComboBox<Item>(60, 20);
		
		// A NoteTypePanel is the initial type sub-panel, and this instance is the one placed in
		// the layout below.
		baseTypePanel = new NoteTypePanel();

		// layout
		GroupLayout gl_patchDetailedPanel = new GroupLayout(this);
		// One horizontal row starts 5 px from the left edge, with 3 px between each label and its
		// field and 4 px between pairs. The type sub-panel sits underneath in the same
		// leading-aligned column.
		gl_patchDetailedPanel.setHorizontalGroup(
				gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
								.addGroup(gl_patchDetailedPanel.createSequentialGroup()
										.addGap(5)
										.addComponent(patchNameLabel)
										.addGap(3)
										.addComponent(patchNameTextField)
										.addGap(4)
										.addComponent(typeLabel)
										.addGap(3)
										.addComponent(typeComboBox)
										.addGap(4)
										.addComponent(openModeLabel)
										.addGap(3)
										.addComponent(openModeComboBox)
										.addGap(4)
										.addComponent(closeModeLabel)
										.addGap(3)
										.addComponent(closeModeComboBox))
								.addComponent(baseTypePanel)
		);

		// Vertically there is a 5 px top margin, then the row aligned on text baselines, 5 px of
		// space, and the sub-panel.
		gl_patchDetailedPanel.setVerticalGroup(
				gl_patchDetailedPanel.createParallelGroup(Alignment.LEADING)
							.addGroup(gl_patchDetailedPanel.createSequentialGroup()
									.addGap(5)
									.addGroup(gl_patchDetailedPanel.createParallelGroup(Alignment.BASELINE)
											.addComponent(patchNameLabel)
											.addComponent(patchNameTextField)
											.addComponent(typeLabel)
											.addComponent(typeComboBox)
											.addComponent(openModeLabel)
											.addComponent(openModeComboBox)
											.addComponent(closeModeLabel)
											.addComponent(closeModeComboBox))
									.addGap(5)
									.addComponent(baseTypePanel)
									)
		);
		
		this.setLayout(gl_patchDetailedPanel);
	}
	
	/**
	 * Swing keeps duplicate listeners, so calling this twice without releaseEvents in between
	 * makes each event reach the controller twice.
	 */
	public void attachEvents(){
		patchNameTextField.addKeyListener(textFieldKeyAdapter);
		typeComboBox.addItemListener(this);
		openModeComboBox.addItemListener(this);
		closeModeComboBox.addItemListener(this);
	}
	
	public void releaseEvents(){
		patchNameTextField.removeKeyListener(textFieldKeyAdapter);
		typeComboBox.removeItemListener(this);
		openModeComboBox.removeItemListener(this);
		closeModeComboBox.removeItemListener(this);
	}
	
	public PatchDetailControler getControler() {
		return controler;
	}

	public LhrcComboBox<Item> getTypeComboBox() {
		return typeComboBox;
	}

	public LhrcTextField getPatchNameTextField() {
		return patchNameTextField;
	}

	public LhrcComboBox<Item> getOpenModeComboBox() {
		return openModeComboBox;
	}

	public LhrcComboBox<Item> getCloseModeComboBox() {
		return closeModeComboBox;
	}

	public BaseTypePanel getBaseTypePanel() {
		return baseTypePanel;
	}

	public void setBaseTypePanel(BaseTypePanel panel) {
		// Only the field changes. The layout built in init is not altered here, but
		// getBaseTypePanel returns the new panel afterwards.
		this.baseTypePanel = panel;		
	}
	
	/**
	 * The label and its combo box are shown or hidden together so a label never appears without
	 * its box.
	 */
	public void setVisibleOpenMode(boolean visible){
		openModeLabel.setVisible(visible);
		openModeComboBox.setVisible(visible);
	}

	public void setVisibleCloseMode(boolean visible){
		closeModeLabel.setVisible(visible);
		closeModeComboBox.setVisible(visible);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
        // itemStateChanged is called twice per event (once to
        // deselect the item, once to select the new item),
        // thus we have to check the state
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			// Swing sends DESELECTED for the old item before SELECTED for the new one, so the
			// controller gets the previous value first. This branch runs for all three combo
			// boxes, not only the type box.
			getControler().setPreviousPatchType(e);
		}
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// Compares against the type box so that only a type change triggers the type switch.
			// Both mode boxes fall through to a plain model update.
			if(e.getSource().equals(typeComboBox)){
				getControler().changePatchTypeAndUpdateModel();
			}else{
				getControler().updateModel();
			}
		} 			
	}
}
