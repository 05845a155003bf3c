/*
 * Builds the main window's content once, in the constructor: the three tab panels, the tabbed pane
 * holding them in the centre, and a status bar along the bottom. Other code reaches these same
 * instances through the getters rather than searching the component tree.
 */
package alviRix.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import alviRix.ui.components.LhrcStatusBar;
import alviRix.ui.general.GeneralPanel;
import alviRix.ui.patch.PatchesPanel;
import alviRix.ui.playlist.PlayListsPanel;

/**
 * Content of the main frame: the Patches, Playlists and General tabs above the status bar.
 */
@SuppressWarnings("serial")
public class MainPanel extends JPanel {

	private MainFrame mainFrame;
	private JTabbedPane tabbedPane;
	private PatchesPanel patchesPanel;
	private PlayListsPanel playListsPanel;
	private GeneralPanel generalPanel;
	private LhrcStatusBar statusBar;

	public MainPanel(MainFrame mainFrame) {
		super(new BorderLayout());
		this.mainFrame = mainFrame;
		init();
	}

	private void init() {
		patchesPanel = new PatchesPanel();
		playListsPanel = new PlayListsPanel();
		// PlayListsPanel leaves its listeners to its caller.
		playListsPanel.attachEvents();
		generalPanel = new GeneralPanel();

		tabbedPane = new JTabbedPane();
		tabbedPane.setFont(UiConfiguration.FONT);
		// Tabs keep the order they are added in: Patches is index 0, Playlists 1, General 2.
		tabbedPane.addTab("Patches", patchesPanel);
		tabbedPane.addTab("Playlists", playListsPanel);
		tabbedPane.addTab("General", generalPanel);
		add(tabbedPane, BorderLayout.CENTER);

		// As wide as the content pane, 812 pixels, and 22 pixels high; LhrcStatusBar pins that
		// size.
		statusBar = new LhrcStatusBar(new Dimension(UiConfiguration.getFrameContentPaneSize().width, 22));
		add(statusBar, BorderLayout.SOUTH);
	}

	public MainFrame getMainFrame() {
		return mainFrame;
	}

	public PatchesPanel getPatchesPanel() {
		return patchesPanel;
	}

	public PlayListsPanel getPlayListsPanel() {
		return playListsPanel;
	}

	public GeneralPanel getGeneralPanel() {
		return generalPanel;
	}

	public LhrcStatusBar getStatusBar() {
		return statusBar;
	}
}
