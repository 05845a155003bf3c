/*
 * Opens the patches viewer once for the class, over a configuration whose first four patches are
 * note, note, pattern and playback. Every one of them holds C4 on beam 1 and E4 on beam 2. The
 * MIDI plug-in's input and output are both set to the loopback device. A receiver on the
 * loopback's transmitter records each message as "on n" or "off n" in sent, so tests read what a
 * harp played. moveOntoBeam paints a thumbnail's harp to an offscreen image before sending a mouse
 * event, so the harp has drawn its beams first. All tests share the viewer, the loopback and sent.
 */
package alviRix.ui.dialog.patchesViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import alviRix.Constantes;
import alviRix.io.midi.MidiInfoDevice;
import alviRix.io.midi.MidiPlugIn;
import alviRix.model.LaserHarpConfiguration;
import alviRix.model.MusicNote;
import alviRix.model.Patch;
import alviRix.ui.MainFrameControler;
import alviRix.ui.components.virtualLaserHarp.LhrcVirtualLaserHarp;

/**
 * View patches on a configuration whose patches 1 and 2 hold notes (beam 1: C4, beam 2: E4), patch
 * 3 is a pattern and patch 4 a playback, with the MIDI loopback stand-in as input and output.
 */
public class PatchesViewerDialogTest {

	private static PatchesViewerDialog viewer;
	private static MidiDevice loopback;
	/**
	 * Messages in arrival order; tests clear it before the moves whose output they check.
	 */
	private static final List<String> sent = new ArrayList<>();

	@BeforeClass
	public static void viewPatches() throws Exception {
		// The device is found by name; if none matches, loopback stays null and the next line
		// fails.
		for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo())
			if (info.getName().equals("MIDI loopback"))
				loopback = MidiSystem.getMidiDevice(info);
		loopback.getTransmitter().setReceiver(new Receiver() {
			public void send(MidiMessage m, long t) {
				// Any command other than NOTE_ON is recorded as "off"; data1 is the note number,
				// 60 for C4 and 64 for E4.
				ShortMessage s = (ShortMessage) m;
				sent.add((s.getCommand() == ShortMessage.NOTE_ON ? "on " : "off ") + s.getData1());
			}
			public void close() {
			}
		});
		SwingUtilities.invokeAndWait(() -> {
			MainFrameControler frameControler = new MainFrameControler();
			LaserHarpConfiguration configuration = new LaserHarpConfiguration();
			// One type for each of the patches at indices 0 to 3.
			int[] types = { Constantes.PATCH_TYPE.NOTE, Constantes.PATCH_TYPE.NOTE, Constantes.PATCH_TYPE.PATTERN, Constantes.PATCH_TYPE.PLAYBACK };
			for (int i = 0; i < 4; i++) {
				Patch patch = configuration.getPatches()[i];
				patch.setEnabled(true);
				patch.setType(types[i]);
				// Both notes go into every patch, the pattern and playback patches included.
				patch.getLaserBeams().get(0).addButtonOrMusicNote(new MusicNote("C4"));
				patch.getLaserBeams().get(1).addButtonOrMusicNote(new MusicNote("E4"));
			}
			frameControler.loadLaserHarpConfiguration(configuration);
			MidiPlugIn.instance.getMidiConfiguration().setOutputMidiInfoDevice(new MidiInfoDevice(loopback.getDeviceInfo()));
			MidiPlugIn.instance.getMidiConfiguration().setInputMidiInfoDevice(new MidiInfoDevice(loopback.getDeviceInfo()));
			// init comes after both setters so it uses the loopback for input and output.
			MidiPlugIn.instance.init();
			frameControler.getMainFrame().getMainPanel().getPatchesPanel().getControler().viewPatches();
			// Takes the showing viewer among open windows; if none is showing, viewer stays null.
			for (Window window : Window.getWindows())
				if (window instanceof PatchesViewerDialog && window.isShowing())
					viewer = (PatchesViewerDialog) window;
		});
	}

	@AfterClass
	public static void closeViewer() throws Exception {
		// Disposed on the event thread once all tests have run.
		SwingUtilities.invokeAndWait(viewer::dispose);
	}

	private static LhrcVirtualLaserHarp harp(int thumbnail) {
		return viewer.getPatchThumbnailPanels().get(thumbnail).getVirtualLaserHarp();
	}

	/**
	 * The harp as drawn, then the mouse moved onto a beam (from 0) or out of the harp (-1).
	 */
	private static void moveOntoBeam(int thumbnail, int beam) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			LhrcVirtualLaserHarp harp = harp(thumbnail);
			int w = harp.getWidth(), h = harp.getHeight();
			harp.paint(new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB).getGraphics());
			// The point lies a quarter down from the top, on the line from the bottom centre (w/2,
			// h) to the beam's top x = beam * (w/7). With w=140 and h=100, beam 1 gives top 20, y
			// 25 and x = 70 + (-50*75)/100 = 70 - 37 = 33.
			int top = beam * (w / 7), y = h / 4;
			// A negative beam becomes an exit event, which ends any note still held.
			int id = beam < 0 ? MouseEvent.MOUSE_EXITED : MouseEvent.MOUSE_MOVED;
			harp.dispatchEvent(new MouseEvent(harp, id, 0, 0, w / 2 + (top - w / 2) * (h - y) / h, y, 0, false));
		});
	}

	private static Icon midiOutLed() {
		// The icon of the status bar's second component, compared by identity with the image
		// constants.
		return ((JLabel) MidiPlugIn.instance.getStatusBar().getComponent(1)).getIcon();
	}

	@Test
	public void aCutBeamPlaysItsNotesUntilTheHandLeaves() throws Exception {
		// Sound is enabled before sent is cleared, so nothing sent while enabling is counted.
		SwingUtilities.invokeAndWait(() -> viewer.getControler().enableSound(viewer.getPatchThumbnailPanels().get(0)));
		sent.clear();
		moveOntoBeam(0, 1);
		assertEquals("[on 64]", sent.toString());
		assertTrue(harp(0).getHelper().getOnOffLaserStates()[1]);
		assertSame(Constantes.ImageRessources.Img39, midiOutLed());
		moveOntoBeam(0, 0);
		moveOntoBeam(0, -1);
		// Moving from beam 1 to beam 0 ends 64 before starting 60, and leaving the harp ends 60.
		assertEquals("[on 64, off 64, on 60, off 60]", sent.toString());
		assertFalse(harp(0).getHelper().getOnOffLaserStates()[0]);
		assertSame(Constantes.ImageRessources.Img38, midiOutLed());

		// The first beam, from the bottom centre to the top left corner, cut 4 pixels from the edge.
		SwingUtilities.invokeAndWait(() -> {
			LhrcVirtualLaserHarp harp = harp(0);
			int w = harp.getWidth(), h = harp.getHeight();
			harp.paint(new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB).getGraphics());
			// On the line from (w/2, h) to (0, 0), y = 2hx/w, so x = 4 gives y = 8h/w, a point on
			// beam 0.
			harp.dispatchEvent(new MouseEvent(harp, MouseEvent.MOUSE_MOVED, 0, 0, 4, 8 * h / w, 0, false));
		});
		moveOntoBeam(0, -1);
		assertEquals("[on 64, off 64, on 60, off 60, on 60, off 60]", sent.toString());
	}

	@Test
	public void soundIsOnForOneThumbnailAtATime() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			viewer.getControler().enableSound(viewer.getPatchThumbnailPanels().get(0));
			viewer.getControler().enableSound(viewer.getPatchThumbnailPanels().get(1));
		});
		// Enabling thumbnail 1 makes its harp the plug-in's instrument controller, so thumbnail
		// 0's beams send nothing afterwards.
		assertSame(harp(1), MidiPlugIn.instance.getIMidiInstrumentControler());
		sent.clear();
		moveOntoBeam(0, 1);
		moveOntoBeam(0, -1);
		assertEquals("[]", sent.toString());
		moveOntoBeam(1, 1);
		moveOntoBeam(1, -1);
		assertEquals("[on 64, off 64]", sent.toString());
	}

	@Test
	public void aNoteOnTheMidiInputLightsTheBeamHoldingIt() throws Exception {
		SwingUtilities.invokeAndWait(() -> viewer.getControler().enableSound(viewer.getPatchThumbnailPanels().get(0)));
		Receiver keyboard = loopback.getReceiver();
		// Sent into the loopback's receiver, the note reaches the plug-in as MIDI input; note 64
		// lights beam index 1 only.
		keyboard.send(new ShortMessage(ShortMessage.NOTE_ON, 0, 64, 100), -1);
		assertTrue(harp(0).getHelper().getOnOffLaserStates()[1]);
		assertFalse(harp(0).getHelper().getOnOffLaserStates()[0]);
		// A NOTE_ON with velocity 0 counts as a release under the MIDI standard.
		keyboard.send(new ShortMessage(ShortMessage.NOTE_ON, 0, 64, 0), -1);
		assertFalse(harp(0).getHelper().getOnOffLaserStates()[1]);
	}

	@Test
	public void aPatternTogglesItsBeamsAndAPlaybackDrawsNone() throws Exception {
		// On a pattern patch each cut flips the beam and leaving does not undo it; a second cut
		// turns it off again.
		moveOntoBeam(2, 1);
		moveOntoBeam(2, -1);
		assertTrue(harp(2).getHelper().getOnOffLaserStates()[1]);
		moveOntoBeam(2, 1);
		moveOntoBeam(2, -1);
		assertFalse(harp(2).getHelper().getOnOffLaserStates()[1]);

		// A notes patch draws its beams (green when off), a playback patch leaves all black.
		BufferedImage notes = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		BufferedImage playback = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			harp(1).setSize(100, 100);
			harp(1).paint(notes.getGraphics());
			harp(3).setSize(100, 100);
			harp(3).paint(playback.getGraphics());
		});
		// At 100x100, (25, 50) lies on a beam of the notes patch, drawn bright green with little
		// red.
		Color beam = new Color(notes.getRGB(25, 50));
		assertTrue(beam.getGreen() > 200 && beam.getRed() < 100);

		// A notes patch of one beam draws it straight up.
		Patch single = new Patch();
		// Keeps only the first beam.
		single.getLaserBeams().subList(1, single.getLaserBeams().size()).clear();
		BufferedImage one = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			LhrcVirtualLaserHarp harp = new LhrcVirtualLaserHarp(single, 100, 100);
			harp.setSize(100, 100);
			harp.paint(one.getGraphics());
		});
		// (50, 20) is on the vertical centre line, where a single beam is drawn.
		assertTrue(new Color(one.getRGB(50, 20)).getGreen() > 200);
		// Only the RGB bits are compared, so every pixel of the playback image must be black.
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 100; y++)
				assertEquals(0, playback.getRGB(x, y) & 0xFFFFFF);
	}
}
