package alviRix;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Runs a job on the event thread as a user would: each modal dialog that the job opens is
 * answered in turn. A file chooser takes the next answer (a File, or null to cancel), a question
 * takes the next answer (a JOptionPane option), and a message box is closed. The texts of the
 * message boxes and questions are returned in the order they were shown.
 */
public final class DialogAnswerer {

	public static List<String> run(Runnable job, Object... answers) throws Exception {
		// Filled on the event thread and read on the test thread, hence synchronized.
		List<String> messages = Collections.synchronizedList(new ArrayList<>());
		Deque<Object> queue = new LinkedList<>(Arrays.asList(answers));
		// Identity set of the dialogs with an answer already queued, so one showing dialog is
		// never answered twice at once.
		Set<Window> answering = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
		AtomicBoolean done = new AtomicBoolean();
		AtomicReference<Throwable> failure = new AtomicReference<>();
		// The job runs on the event thread. A modal dialog blocks it, but events keep being
		// dispatched, so the answers queued below still run.
		EventQueue.invokeLater(() -> {
			try {
				job.run();
			} catch (Throwable t) {
				failure.set(t);
			} finally {
				done.set(true);
			}
		});
		// The job gets 20 seconds in all, checked every 50 ms.
		long end = System.currentTimeMillis() + 20000;
		while (!done.get()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the job still waits for a dialog; shown so far: " + messages);
			}
			// An answer may open another modal dialog (a question after a file chooser), so it is
			// given later on the event thread; a dialog still showing after its answer has run (a
			// file chooser after No) is answered again.
			EventQueue.invokeAndWait(() -> {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing() && answering.add(window)) {
						EventQueue.invokeLater(() -> {
							try {
								answer((JDialog) window, queue, messages);
							} finally {
								answering.remove(window);
							}
						});
					}
				}
			});
			Thread.sleep(50);
		}
		if (failure.get() != null) {
			throw new AssertionError(failure.get());
		}
		return messages;
	}

	private static void answer(JDialog dialog, Deque<Object> queue, List<String> messages) {
		JFileChooser chooser = find(dialog, JFileChooser.class);
		JOptionPane pane = find(dialog, JOptionPane.class);
		if (chooser != null) {
			// Once the answers run out, poll() gives null and the chooser is cancelled.
			File file = (File) queue.poll();
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		} else if (pane != null) {
			messages.add(String.valueOf(pane.getMessage()));
			// DEFAULT_OPTION means a plain message box, which is closed with OK and uses no
			// answer. A question takes the next answer.
			pane.setValue(pane.getOptionType() == JOptionPane.DEFAULT_OPTION ? JOptionPane.OK_OPTION : queue.poll());
		}
	}

	/**
	 * The button of that text inside the component, or null.
	 */
	public static AbstractButton button(Component component, String text) {
		return find(component, AbstractButton.class, button -> text.equals(button.getText()));
	}

	private static <T> T find(Component component, Class<T> type) {
		return find(component, type, found -> true);
	}

	/**
	 * Depth-first in component order: the first match wins.
	 */
	private static <T> T find(Component component, Class<T> type, Predicate<T> wanted) {
		if (type.isInstance(component) && wanted.test(type.cast(component))) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, wanted);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
