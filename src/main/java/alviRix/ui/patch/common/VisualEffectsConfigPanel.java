/*
 * Lays out three label and combo box pairs on one row, for a patch's visual style, visual trigger
 * and beam span, and forwards every combo box action to its VisualEffectsConfigControler, which
 * writes all three selections into the patch. The panel is itself the ActionListener: attachEvents
 * and releaseEvents add it to and remove it from all three boxes, and the controller's setPatch
 * wraps its selections in that pair, so that filling the boxes is not taken for an edit.
 */
package alviRix.ui.patch.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import alviRix.ui.ComboBoxItems;
import alviRix.ui.ComboBoxItems.Item;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;

/**
 * Visual style, visual trigger and beam span of a patch; any combo box change is pushed to the
 * model.
 */
@SuppressWarnings("serial")
public class VisualEffectsConfigPanel extends LhrcPanel implements ActionListener {

	private LhrcLabel visualStyleLabel;
	private LhrcComboBox<Item> visualStyleComboBox;
	private LhrcLabel visualTriggerLabel;
	private LhrcComboBox<Item> visualTriggerComboBox;
	private LhrcLabel spanBeamsLabel;
	private LhrcComboBox<Item> spanBeamsComboBox;
	private VisualEffectsConfigControler controler;

	/**
	 * Listeners come last, so loading the combo boxes does not call updateModel.
	 */
	public VisualEffectsConfigPanel() {
		// The panel is 573 wide, the same width as the NoteTypePanel that stacks it under the
		// laser beams panel.
		super(573, 50);
		init();
		controler = new VisualEffectsConfigControler(this);
		preLoadComboBoxesItems();
		attachEvents();
	}

	private void init() {
		visualStyleLabel = new LhrcLabel("Visual style :");
		visualStyleComboBox = new LhrcComboBox<Item>(80, 20);

		visualTriggerLabel = new LhrcLabel("Visual trigger :");
		visualTriggerComboBox = new LhrcComboBox<Item>(80, 20);

		spanBeamsLabel = new LhrcLabel("Beams span :");
		spanBeamsComboBox = new LhrcComboBox<Item>(60, 20);

		// layout
		GroupLayout groupLayout = new GroupLayout(this);
		// One row of label and combo pairs.
		groupLayout.setHorizontalGroup(
				groupLayout.createSequentialGroup()
						.addGap(5)
						.addComponent(visualStyleLabel)
						.addGap(5)
						.addComponent(visualStyleComboBox)
						.addGap(15)
						.addComponent(visualTriggerLabel)
						.addGap(5)
						.addComponent(visualTriggerComboBox)
						.addGap(15)
						.addComponent(spanBeamsLabel)
						.addGap(5)
						.addComponent(spanBeamsComboBox)
		);
		// BASELINE alignment lines the label texts up with the text shown in the combo boxes.
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.BASELINE)
						.addComponent(visualStyleLabel)
						.addComponent(visualStyleComboBox)
						.addComponent(visualTriggerLabel)
						.addComponent(visualTriggerComboBox)
						.addComponent(spanBeamsLabel)
						.addComponent(spanBeamsComboBox)
		);
		this.setLayout(groupLayout);
	}

	/**
	 * Each box gets its own model, so that they do not share the selected item.
	 */
	private void preLoadComboBoxesItems() {
		ComboBoxItems instance = ComboBoxItems.getInstance();
		visualStyleComboBox.setModel(new DefaultComboBoxModel<>(instance.getVisualStyleItems()));
		visualTriggerComboBox.setModel(new DefaultComboBoxModel<>(instance.getVisualTriggerItems()));
		spanBeamsComboBox.setModel(new DefaultComboBoxModel<>(instance.getSpanBeamsItems()));
	}

	/**
	 * A listener added twice is called twice, so updateModel would run twice per change; each
	 * attachEvents call has to follow a releaseEvents.
	 */
	public void attachEvents() {
		visualStyleComboBox.addActionListener(this);
		visualTriggerComboBox.addActionListener(this);
		spanBeamsComboBox.addActionListener(this);
	}

	/**
	 * Removing a listener that is not registered does nothing, so this may run before any
	 * attachEvents.
	 */
	public void releaseEvents() {
		visualStyleComboBox.removeActionListener(this);
		visualTriggerComboBox.removeActionListener(this);
		spanBeamsComboBox.removeActionListener(this);
	}

	public LhrcComboBox<Item> getVisualStyleComboBox() {
		return visualStyleComboBox;
	}

	public LhrcComboBox<Item> getVisualTriggerComboBox() {
		return visualTriggerComboBox;
	}

	public LhrcComboBox<Item> getSpanBeamsComboBox() {
		return spanBeamsComboBox;
	}

	public VisualEffectsConfigControler getControler() {
		return controler;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any of the three boxes triggers a write of all three values, so the event's source is
		// not checked.
		getControler().updateModel();
	}
}
