/*
 * Drives the MIDI settings dialog and reads back what it stored. collect walks the dialog's
 * content pane depth-first and gathers combo boxes and buttons in layout order. choose reads those
 * widgets by position: input, output, channel, then the first button, which is clicked as OK. It
 * checks the listed devices and channels, then selects and clicks through DialogAnswerer, which
 * returns the messages shown. The test reads the result from the MidiPlugIn singleton, so the
 * second call runs on the configuration left by the first.
 */
package alviRix.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

import alviRix.DialogAnswerer;
import alviRix.io.midi.MidiConfiguration;
import alviRix.io.midi.MidiPlugIn;

/**
 * Options > Midi devices with the MIDI loopback stand-in and Java's own synthesizer (Gervill),
 * which cannot open here for want of a sound card.
 */
public class MidiSettingsDialogTest {

	private static void collect(Component component, List<Component> found) {
		// Combo boxes and buttons are leaves here, so recursion never enters their inner children.
		// Other containers are searched in child order, and that order fixes the indices choose
		// relies on.
		if (component instanceof JComboBox || component instanceof JButton)
			found.add(component);
		else if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				collect(child, found);
	}

	/**
	 * Opens the dialog, picks the output device by name and the channel by position, then OK;
	 * returns the messages shown.
	 */
	private static List<String> choose(String output, int channel) throws Exception {
		List<Component> widgets = new ArrayList<>();
		// The dialog is built on the event thread; invokeAndWait returns only once the widgets
		// list is filled.
		SwingUtilities.invokeAndWait(() -> collect(new MidiSettingsDialog().getContentPane(), widgets));
		// The first three combos found are input, output and channel, in that order.
		JComboBox<?> inputs = (JComboBox<?>) widgets.get(0), outputs = (JComboBox<?>) widgets.get(1), channels = (JComboBox<?>) widgets.get(2);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < outputs.getItemCount(); i++)
			names.add(outputs.getItemAt(i).toString());
		// Checking both names first means names.indexOf below can't return -1 for either device
		// the test asks for.
		assertTrue(names.contains("MIDI loopback") && names.contains("Gervill"));
		assertEquals("MIDI loopback", inputs.getSelectedItem().toString());
		// Channels are listed from "1", so index 15 reads "16" while the selected index stays
		// zero-based.
		assertEquals(16, channels.getItemCount());
		assertEquals("16", channels.getItemAt(15).toString());
		return DialogAnswerer.run(() -> {
			outputs.setSelectedIndex(names.indexOf(output));
			channels.setSelectedIndex(channel);
			((JButton) widgets.get(3)).doClick();
		});
	}

	@Test
	public void okOpensTheChosenDevicesAndAnOutputThatCannotOpenIsTold() throws Exception {
		// An empty list means opening the loopback on both sides showed no message.
		assertEquals("[]", choose("MIDI loopback", 2).toString());
		MidiConfiguration midiConfiguration = MidiPlugIn.instance.getMidiConfiguration();
		assertEquals("MIDI loopback", midiConfiguration.getOutputMidiInfoDevice().toString());
		assertEquals("MIDI loopback", midiConfiguration.getInputMidiInfoDevice().toString());
		// The selected index 2 is stored as 2, not as its label.
		assertEquals(2, midiConfiguration.getOutputMidiChannel());
		assertNotNull(MidiPlugIn.instance.getMidiReceiver());
		assertNotNull(MidiPlugIn.instance.getMidiTransmitter());

		// Gervill can't open here, so OK reports exactly one message, with its text checked as the
		// dialog shows it.
		assertEquals("[Can't initialize Midi ouput device !]", choose("Gervill", 0).toString());
	}
}
