/*
 * Drives the main window's Laser Harp Box menu items against a process started from
 * stubs/laser-harp-box.sh, which listens on a free /dev/ttyUSB path, and checks the dialog texts
 * each item shows. Each test starts its process with startBox or start, and both wait for the port
 * path to appear. After each test, closePort closes the serial port of Transceiver.Instance and
 * ends every started process, so the next test finds the path free. The main window is built once
 * for the class. One temp file, image, is handed to the script in every test, and the firmware
 * test reads back what was written to it.
 */
package alviRix.io.vcp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import alviRix.DialogAnswerer;
import alviRix.model.LaserHarpConfiguration;
import alviRix.stubs.LaserHarpBox;
import alviRix.ui.MainFrame;
import alviRix.ui.MainFrameControler;

/**
 * The Laser Harp Box menu against the box stand-in of stubs/ on a /dev/ttyUSB link made by socat.
 */
public class LaserHarpBoxTest {

	private static String port;
	private static String portName;
	private static Path image;
	private final List<Process> processes = new ArrayList<>();

	@BeforeClass
	public static void startMainWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> new MainFrameControler());
		// Takes the first number from 40 up with no existing /dev/ttyUSBn, so the link gets a name
		// no device holds: if ttyUSB40 and ttyUSB41 exist, the port is /dev/ttyUSB42.
		int n = 40;
		while (new File("/dev/ttyUSB" + n).exists()) {
			n++;
		}
		portName = "ttyUSB" + n;
		port = "/dev/" + portName;
		image = Files.createTempFile("box", ".bin");
		image.toFile().deleteOnExit();
	}

	/**
	 * JUnit runs this after every test, failed or not, so a test that fails still leaves the port
	 * closed and the path removed.
	 */
	@After
	public void closePort() throws Exception {
		Transceiver.Instance.closeSerialPort();
		stopBox();
	}

	private void stopBox() throws Exception {
		// waitFor makes sure each process has exited before its link is deleted below.
		for (Process process : processes) {
			process.destroy();
			process.waitFor();
		}
		processes.clear();
		// Removing a leftover link makes the wait loop in start see only the link of the next
		// process.
		Files.deleteIfExists(Paths.get(port));
	}

	/** Starts the stand-in with the script of stubs/: firmware version and date, LHRCS version and date. */
	private void startBox(String... versions) throws Exception {
		// The script gets the port and the image file, then the versions as extra arguments. With
		// none, the box reports 01.05.05 - 01/03/2016, as the firmware update test expects.
		List<String> command = new ArrayList<>(List.of("stubs/laser-harp-box.sh", port, image.toString()));
		command.addAll(Arrays.asList(versions));
		start(command);
	}

	private void start(List<String> command) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(command).inheritIO();
		// CLASSES tells the script where the compiled LaserHarpBox class lives, found from its
		// code source.
		builder.environment().put("CLASSES", Paths.get(LaserHarpBox.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString());
		processes.add(builder.start());
		// Waits at most 100 × 50 ms = 5 seconds for the port path; if it never shows, the method
		// returns without error.
		for (int i = 0; i < 100 && !Files.exists(Paths.get(port)); i++) {
			Thread.sleep(50);
		}
	}

	/** Clicks a menu item and answers its dialogs; returns the messages shown. */
	private static List<String> click(String text, Object... answers) throws Exception {
		// If no item has that text, find returns null and the bound method reference item::doClick
		// throws a NullPointerException at once.
		JMenuItem item = find(MainFrame.instance.getMainMenuBar(), text);
		return DialogAnswerer.run(item::doClick, answers);
	}

	/**
	 * Depth-first search of the menu bar; the first item whose text matches is returned.
	 */
	private static JMenuItem find(MenuElement element, String text) {
		if (element instanceof JMenuItem && text.equals(((JMenuItem) element).getText())) {
			return (JMenuItem) element;
		}
		for (MenuElement child : element.getSubElements()) {
			JMenuItem found = find(child, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void automaticFindsTheBox() throws Exception {
		startBox();
		// Automatic gets no answers: its only dialog is the message naming the port it found.
		assertEquals(List.of("Laser Harp Box connected on " + portName), click("Automatic"));
	}

	@Test
	public void manualConnectsToThePickedPortAndWarnsOfAnOldFirmware() throws Exception {
		startBox("01.05.04", "01/01/2015", "1.7", "01/03/2016");
		// portName answers the port question; message 0 is that question, so the connection
		// message is 1 and the firmware warning is 2.
		List<String> messages = click("Manual", portName);
		assertEquals("Laser Harp Box connected on " + portName, messages.get(1));
		assertTrue(messages.get(2), messages.get(2).startsWith("The Laser Harp Box firmware 01.05.04 is older than 01.05.05"));
	}

	@Test
	public void writeThenNewThenReadGivesTheConfigurationBack() throws Exception {
		startBox();
		// Connecting directly skips the port dialogs. A fresh box holds nothing, so the first read
		// reports that.
		Transceiver.Instance.connect(port);
		assertEquals(List.of("The Laser Harp Box holds no configuration !"), click("Read LH Box"));
		LaserHarpConfiguration configuration = new LaserHarpConfiguration();
		configuration.getPatches()[0].setName("Box test");
		// Loaded on the event thread; then Write, New and Read must bring the patch name back from
		// the box, not from the window.
		SwingUtilities.invokeAndWait(() -> MainFrame.instance.getControler().loadLaserHarpConfiguration(configuration));
		assertEquals(List.of("Configuration written to the Laser Harp Box !"), click("Write LH Box"));
		click("New");
		assertEquals(List.of("Configuration read from the Laser Harp Box !"), click("Read LH Box"));
		assertEquals("Box test", MainFrame.instance.getControler().getLaserHarpConfiguration().getPatches()[0].getName());
	}

	@Test
	public void firmwareUpdateSendsTheWholeFile() throws Exception {
		startBox();
		Transceiver.Instance.connect(port);
		byte[] firmware = new byte[600];
		// A fixed seed gives the same 600 bytes on every run.
		new Random(9).nextBytes(firmware);
		File file = File.createTempFile("firmware", ".bin");
		file.deleteOnExit();
		Files.write(file.toPath(), firmware);
		assertEquals(List.of("Firmware update done !\nLaser Harp Box firmware version: 01.05.05 - 01/03/2016"), click("Firmware update", file));
		// three packets of 256 bytes, the last padded with 0xFF
		byte[] expected = Arrays.copyOf(firmware, 768);
		// 600 is not a multiple of 256: the third packet covers bytes 512 to 767, holding 88 file
		// bytes and 168 bytes of 0xFF.
		Arrays.fill(expected, 600, 768, (byte) 0xFF);
		assertArrayEquals(expected, Files.readAllBytes(image));
	}

	@Test
	public void copyrightShowsTheFirmwareVersionAndDate() throws Exception {
		startBox("01.06.02", "05/06/2020", "1.7", "01/03/2016");
		Transceiver.Instance.connect(port);
		assertEquals(List.of("Laser Harp Box\nFirmware version: 01.06.02\nFirmware date: 05/06/2020"), click("Copyright"));
	}

	@Test
	public void checkUpdateSaysThatANewerVersionExists() throws Exception {
		// 1.10 is newer than 1.7
		startBox("01.05.05", "01/03/2016", "1.10", "02/02/2020");
		Transceiver.Instance.connect(port);
		List<String> messages = click("Check update");
		assertTrue(messages.get(0), messages.get(0).startsWith("A newer version of Laser Harp Remote Controller exists: 1.10 - 02/02/2020"));
	}

	@Test
	public void aBoxThatStopsNeverAnswersOrAnswersWrongIsReported() throws Exception {
		startBox();
		Transceiver.Instance.connect(port);
		// The port stays open in Transceiver.Instance but nothing answers on it any more, so the
		// read waits for its 3 seconds.
		stopBox();
		List<String> messages = click("Read LH Box");
		assertTrue(messages.get(0), messages.get(0).endsWith("does not answer (3 seconds)"));
		// the menu closed the port
		assertEquals(List.of("java.lang.Exception: No Laser Harp Box connected: select its port in Laser Harp Box > COM port selection"), click("Read LH Box"));

		// nobody answers on this pseudo-terminal
		start(List.of("socat", "PTY,link=" + port + ",raw,echo=0", "PTY,raw,echo=0"));
		// Start time, so the test can check that the wait really lasted at least 3000 ms.
		long start = System.currentTimeMillis();
		messages = click("Manual", portName);
		assertTrue(messages.get(1), messages.get(1).endsWith("does not answer (3 seconds)"));
		assertTrue(System.currentTimeMillis() - start >= 3000);
		stopBox();

		// a loopback answers each message with itself
		start(List.of("socat", "PTY,link=" + port + ",raw,echo=0", "EXEC:cat"));
		messages = click("Manual", portName);
		// The loopback sends back each request unchanged, and the program reports that echo as a
		// wrong answer.
		assertTrue(messages.get(1), messages.get(1).contains("Wrong answer from the Laser Harp Box on " + portName));
	}
}
