/*
 * Provides the midi settings for a patch: combo boxes for input and output channel and for
 * velocity scaling on and off, plus a midi bank text field the user cannot edit. The constructor
 * builds and lays out the widgets, creates a MidiConfigControler with this panel, fills the combo
 * boxes from the shared ComboBoxItems instance, and attaches listeners last, so the initial
 * filling triggers no model update. After that, any selection in the four combo boxes calls the
 * controller's updateModel. The bank field has no listener, and releaseEvents removes exactly what
 * attachEvents adds.
 */
package alviRix.ui.patch.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;

import alviRix.ui.ComboBoxItems;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcTextField;

@SuppressWarnings("serial")
public class MidiConfigPanel extends LhrcPanel implements ActionListener {
	
	private LhrcLabel midiOutputChannelLabel;
	private LhrcComboBox midiOutputChannelComboBox;
	private LhrcLabel midiInputChannelLabel;
	private LhrcComboBox midiInputChannelComboBox;
	private LhrcLabel velocityScalingOnLabel;
	private LhrcComboBox velocityScalingOnComboBox;
	private LhrcLabel velocityScalingOffLabel;
	private LhrcComboBox velocityScalingOffComboBox;
	private LhrcLabel midiBankLabel;
	private LhrcTextField midiBankTextField;
	private MidiConfigControler controler;

	public MidiConfigPanel(){
		// Fixed size of 573 by 78, passed on to LhrcPanel.
		super(573, 78);
		init();
		controler = new MidiConfigControler(this);
		preLoadComboBoxesItems();
		attachEvents();
	}
	
	private void init(){
		midiInputChannelLabel = new LhrcLabel("Midi in channel :");
		midiInputChannelComboBox = new LhrcComboBox<>(50, 20);
		
		midiOutputChannelLabel = new LhrcLabel("Midi out channel :");
		midiOutputChannelComboBox = new LhrcComboBox<>(50, 20);
		
		velocityScalingOnLabel = new LhrcLabel("Velocity scaling on :");
		velocityScalingOnComboBox = new LhrcComboBox<>(55, 20);
		
		velocityScalingOffLabel = new LhrcLabel("Velocity scaling off :");
		velocityScalingOffComboBox = new LhrcComboBox<>(55, 20);
		
		midiBankLabel = new LhrcLabel("Midi bank :");
		midiBankTextField = new LhrcTextField(125, 20);
		// The user cannot type into the bank field. Its text can only be set in code, through
		// getMidiBankTextField.
		midiBankTextField.setEditable(false);
		midiBankTextField.setColumns(10);
				
		// layout
		GroupLayout groupLayout = new GroupLayout(this);
		// Two label and combo column pairs, with labels right-aligned against their boxes and 5 px
		// between label and box. There are 15 px between the pairs and before the bank label, and
		// 3 px between the bank label and its field.
		groupLayout.setHorizontalGroup(
				groupLayout.createSequentialGroup()
						.addGap(5)
							.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
								.addComponent(midiInputChannelLabel)
								.addComponent(midiOutputChannelLabel))
						.addGap(5)
						.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
								.addComponent(midiInputChannelComboBox)
								.addComponent(midiOutputChannelComboBox))
						.addGap(15)
						.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
								.addComponent(velocityScalingOnLabel)
								.addComponent(velocityScalingOffLabel))
						.addGap(5)
						.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
								.addComponent(velocityScalingOffComboBox)
								.addComponent(velocityScalingOnComboBox))
						.addGap(15)
						.addComponent(midiBankLabel)
						.addGap(3)
						.addComponent(midiBankTextField)
		);
		// Two baseline-aligned rows, 10 px apart. The first row holds input channel, velocity on
		// and the bank. The second holds output channel and velocity off, so the bank appears only
		// on the first row.
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.BASELINE)
							.addGroup(groupLayout.createSequentialGroup()
									.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE)
											.addComponent(midiInputChannelLabel)
											.addComponent(midiInputChannelComboBox)
											.addComponent(velocityScalingOnLabel)
											.addComponent(velocityScalingOnComboBox)
											.addComponent(midiBankLabel)
											.addComponent(midiBankTextField))
									.addGap(10)
										.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE)
											.addComponent(midiOutputChannelLabel)
											.addComponent(midiOutputChannelComboBox)
											.addComponent(velocityScalingOffLabel)
											.addComponent(velocityScalingOffComboBox))
									)
		);
		this.setLayout(groupLayout);
	}
		
	private void preLoadComboBoxesItems(){
		ComboBoxItems instance = ComboBoxItems.getInstance();
		
		// Each box gets its own DefaultComboBoxModel, so input and output keep separate selections
		// even though they share one item list. A non-empty model starts with its first item
		// selected, and no listener is attached yet to react to that.
		midiInputChannelComboBox.setModel(new DefaultComboBoxModel<>(instance.getMidiChannelItems()));
		midiOutputChannelComboBox.setModel(new DefaultComboBoxModel<>(instance.getMidiChannelItems()));
		// The same applies to the two velocity boxes: separate models over the shared velocity
		// items.
		velocityScalingOnComboBox.setModel(new DefaultComboBoxModel<>(instance.getVelocityItems()));
		velocityScalingOffComboBox.setModel(new DefaultComboBoxModel<>(instance.getVelocityItems()));
	}
	
	/**
	 * JComboBox sends one action event per selection, unlike the paired item events, so
	 * actionPerformed needs no state check. Calling this twice without releaseEvents would
	 * register this panel twice on each box.
	 */
	public void attachEvents(){
		midiInputChannelComboBox.addActionListener(this);
		midiOutputChannelComboBox.addActionListener(this);
		velocityScalingOnComboBox.addActionListener(this);
		velocityScalingOffComboBox.addActionListener(this);
	}
	
	public void releaseEvents(){
		midiInputChannelComboBox.removeActionListener(this);
		midiOutputChannelComboBox.removeActionListener(this);
		velocityScalingOnComboBox.removeActionListener(this);
		velocityScalingOffComboBox.removeActionListener(this);
	}
	
	public LhrcLabel getMidiInputChannelLabel() {
		return midiInputChannelLabel;
	}
	
	public LhrcLabel getMidiOutputChannelLabel() {
		return midiOutputChannelLabel;
	}
	
	public LhrcLabel getVelocityScalingOnLabel() {
		return velocityScalingOnLabel;
	}
	
	public LhrcLabel getVelocityScalingOffLabel() {
		return velocityScalingOffLabel;
	}

	public LhrcComboBox getMidiInputChannelComboBox() {
		return midiInputChannelComboBox;
	}

	public LhrcComboBox getMidiOutputChannelComboBox() {
		return midiOutputChannelComboBox;
	}

	public LhrcComboBox getVelocityScalingOnComboBox() {
		return velocityScalingOnComboBox;
	}

	public LhrcComboBox getVelocityScalingOffComboBox() {
		return velocityScalingOffComboBox;
	}

	public MidiConfigControler getControler() {
		return controler;
	}

	public LhrcLabel getMidiBankLabel() {
		return midiBankLabel;
	}

	public LhrcTextField getMidiBankTextField() {
		return midiBankTextField;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source is ignored. Any of the four boxes triggers the same updateModel call.
		getControler().updateModel();
	}
}
