/*
 * Lets the user pick the MIDI input device, output device and output channel, working on the
 * MidiConfiguration object that MidiPlugIn holds. The constructor builds the controls, then fills
 * them from MidiSystem's device list with the configured choices preselected, then wires the
 * buttons; filling needs the combo boxes to exist first. Nothing is written back until OK, which
 * stores all three choices in that same object and calls MidiPlugIn.instance.init().
 */
package alviRix.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import alviRix.io.midi.MidiConfiguration;
import alviRix.io.midi.MidiInfoDevice;
import alviRix.io.midi.MidiPlugIn;
import alviRix.ui.ComboBoxItems;
import alviRix.ui.MainFrame;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;

/**
 * Options > Midi devices: the MIDI input and output devices and the output channel.
 */
@SuppressWarnings("serial")
public class MidiSettingsDialog extends LhrcDialog {

	private JPanel contentPanel;
	private LhrcLabel inputDeviceLabel;
	/**
	 * Devices reporting transmitters, in MidiSystem's order; its first item stays selected when no
	 * configured device matches.
	 */
	private LhrcComboBox<MidiInfoDevice> inputDeviceComboBox;
	private LhrcLabel outputDeviceLabel;
	private LhrcComboBox<MidiInfoDevice> outputDeviceComboBox;
	private LhrcLabel outputChannelLabel;
	/**
	 * Channel items from ComboBoxItems; OK stores the selected item's index as the output channel.
	 */
	private LhrcComboBox<ComboBoxItems.Item> outputChannelComboBox;
	private LhrcButton okButton;
	private LhrcButton cancelButton;

	/**
	 * Showing is left to the caller; as init makes the dialog modal, setVisible(true) blocks until
	 * OK or Cancel disposes it.
	 */
	public MidiSettingsDialog() {
		super(MainFrame.instance);
		init();
		loadDevices();
		attachEvents();
	}

	private void init() {
		setTitle("Midi devices");
		setModal(true);
		setResizable(false);
		// 316 by 160 pixels, pinned as minimum, preferred and maximum size as well, on a dialog
		// that cannot be resized.
		setLhrcDimension(316, 160);
		getContentPane().setLayout(new BorderLayout());

		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		// NORTH gives the form only its preferred height; the button bar takes SOUTH and any
		// leftover height stays blank between them.
		getContentPane().add(contentPanel, BorderLayout.NORTH);

		// With null, the dialog's already fixed 316 by 160 size is centred on the screen.
		setLocationRelativeTo(null);

		inputDeviceLabel = new LhrcLabel("Midi in device :");
		inputDeviceComboBox = new LhrcComboBox<>(200, 22);

		outputDeviceLabel = new LhrcLabel("Midi out device :");
		outputDeviceComboBox = new LhrcComboBox<>(200, 22);

		outputChannelLabel = new LhrcLabel("Midi out channel :");
		outputChannelComboBox = new LhrcComboBox<>(50, 22);

		//*** content panel
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Two columns with 5-pixel gaps: labels aligned on their right edges, combo boxes on their
		// left edges.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.TRAILING)
					.addComponent(inputDeviceLabel)
					.addComponent(outputDeviceLabel)
					.addComponent(outputChannelLabel))
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup()
					.addComponent(inputDeviceComboBox)
					.addComponent(outputDeviceComboBox)
					.addComponent(outputChannelComboBox))
		);
		// Three rows 5 pixels apart, each lining up label and combo box on their text baseline.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(inputDeviceLabel)
					.addComponent(inputDeviceComboBox))
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(outputDeviceLabel)
					.addComponent(outputDeviceComboBox))
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(outputChannelLabel)
					.addComponent(outputChannelComboBox))
		);
		contentPanel.setLayout(gl_contentPanel);

		//*** buttons panel
		JPanel buttonPane = new JPanel();
		buttonPane.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		buttonPane.setBackground(Color.WHITE);
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		okButton = new LhrcButton(70, 23, "OK");
		buttonPane.add(okButton);

		cancelButton = new LhrcButton(70, 23, "Cancel");
		buttonPane.add(cancelButton);
	}

	/**
	 * A device with transmitters is an input, one with receivers an output (a sequencer is
	 * neither); the devices and channel of the current configuration are selected.
	 */
	private void loadDevices() {
		MidiConfiguration midiConfiguration = MidiPlugIn.instance.getMidiConfiguration();
		for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
			try {
				MidiDevice device = MidiSystem.getMidiDevice(info);
				if (device instanceof Sequencer)
					continue;
				MidiInfoDevice midiInfoDevice = new MidiInfoDevice(info);
				// getMaxTransmitters returns -1 for an unlimited count, so testing != 0 admits
				// both limited and unlimited devices; the same holds for receivers below.
				if (device.getMaxTransmitters() != 0) {
					inputDeviceComboBox.addItem(midiInfoDevice);
					// Info objects are matched by reference, not equals; with no match, or no
					// configured device, the first item added stays selected.
					if (midiConfiguration.getInputMidiInfoDevice() != null && midiConfiguration.getInputMidiInfoDevice().getInfo() == info)
						inputDeviceComboBox.setSelectedItem(midiInfoDevice);
				}
				if (device.getMaxReceivers() != 0) {
					outputDeviceComboBox.addItem(midiInfoDevice);
					if (midiConfiguration.getOutputMidiInfoDevice() != null && midiConfiguration.getOutputMidiInfoDevice().getInfo() == info)
						outputDeviceComboBox.setSelectedItem(midiInfoDevice);
				}
			} catch (MidiUnavailableException e) {
				// a device that cannot be reached is not listed
			}
		}
		for (ComboBoxItems.Item item : ComboBoxItems.getInstance().getMidiDeviceChannelItems())
			outputChannelComboBox.addItem(item);
		ComboBoxItems.getInstance().selectComboBoxItem(outputChannelComboBox, midiConfiguration.getOutputMidiChannel());
	}

	private void attachEvents() {
		// One listener serves both buttons and tells them apart by the event's source.
		okButton.addActionListener(onClickActionListener);
		cancelButton.addActionListener(onClickActionListener);
	}

	/**
	 * OK puts the choice into MidiPlugIn's configuration and opens the devices; a device that
	 * cannot open is told by MidiPlugIn.
	 */
	private ActionListener onClickActionListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == okButton) {
				MidiConfiguration midiConfiguration = MidiPlugIn.instance.getMidiConfiguration();
				// An empty device list makes getSelectedItem return null, and that null is stored
				// as the device.
				midiConfiguration.setInputMidiInfoDevice((MidiInfoDevice) inputDeviceComboBox.getSelectedItem());
				midiConfiguration.setOutputMidiInfoDevice((MidiInfoDevice) outputDeviceComboBox.getSelectedItem());
				midiConfiguration.setOutputMidiChannel(((ComboBoxItems.Item) outputChannelComboBox.getSelectedItem()).getIndex());
				// Runs after all three setters so that it reads the complete new configuration.
				MidiPlugIn.instance.init();
			}
			// Reached for both buttons; Cancel skips the block above and leaves the configuration
			// as it was.
			setVisible(false);
			dispose();
		}
	};
}
