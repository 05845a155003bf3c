/*
 * Builds the playlist screen: a single-selection list of PlayList entries in a scroll pane, with
 * copy and erase buttons beneath it, placed to the left of a PlayListDetailPanel. The panel
 * creates its own PlayListsControler and hands it to the detail panel's controller, so both parts
 * reach the same controller. Input leaves the panel through two listeners: a finished selection
 * change in the list calls the controller's updateView, and a mouse click on either button calls
 * copyPlayList or erasePlayList. Listeners are attached by attachEvents and removed by
 * releaseEvents, so a caller can silence events while it changes the list itself.
 */
package alviRix.ui.playlist;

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

import alviRix.model.PlayList;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcScrollPane;

/***************************************************************************
* Gestion de la partie "Playlist"<br>
***************************************************************************/
public class PlayListsPanel extends JPanel
    implements ListSelectionListener {

    private LhrcScrollPane playListsScrollPane;
    private LhrcButton copyPlayListButton;
    private LhrcButton erasePlayListButton;
    private PlayListDetailPanel playListDetailPanel;

    // playList
    private JList<PlayList> playLists;

    // controleur de ce panneau
    private PlayListsControler controler;

    /***************************************************************************
	 * Constructeur<br>
	 ***************************************************************************/
    public PlayListsPanel() {
        // init must run first, because the controller is built with this panel and the next line
        // reads playListDetailPanel, which init creates. The constructor attaches no listeners, so
        // a caller has to call attachEvents before selections or clicks reach the controller.
        init();
        controler = new PlayListsControler(this);
        playListDetailPanel.getControler().setPlayListsControler(controler);
    }

    /***************************************************************************
	 * Initialisation des composants<br>
	 ***************************************************************************/
    private void init() {
        // liste des playlists
        playLists = new JList<PlayList>();
        playLists.setFont(UiConfiguration.FONT);
        playLists.setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
        playLists.setCellRenderer(
            new PlayListCellRenderer());

        Dimension playListSize = UiConfiguration.getPlayListSize();
        playListsScrollPane = new LhrcScrollPane(playListSize);
        playListsScrollPane.setViewportView(playLists);

        // Boutons de copie et d'effacement
        Dimension playListButtonSize = UiConfiguration.getPatchButtonSize();
        copyPlayListButton = new LhrcButton(playListButtonSize, "Copy playlist");
        erasePlayListButton = new LhrcButton(playListButtonSize, "Erase playlist");

        playListDetailPanel = new PlayListDetailPanel();

        // Horizontally, a left column holding the list and both buttons sits beside the detail
        // panel, with 5-pixel gaps at both edges and between them. Vertically, the detail panel
        // sits beside the list-and-buttons stack, and the buttons follow the list with the default
        // related spacing.
        GroupLayout gl_playListsPanel = new GroupLayout(this);
        gl_playListsPanel.setHorizontalGroup(
            gl_playListsPanel.createSequentialGroup().addGap(5)
            .addGroup(gl_playListsPanel.createParallelGroup(Alignment.LEADING)
                .addComponent(erasePlayListButton)
                .addComponent(copyPlayListButton)
                .addComponent(playListsScrollPane))
            .addGap(5)
            .addComponent(playListDetailPanel)
            .addGap(5));

        gl_playListsPanel.setVerticalGroup(
            gl_playListsPanel.createSequentialGroup().addGap(5)
            .addGroup(gl_playListsPanel.createParallelGroup(Alignment.LEADING)
                .addComponent(playListDetailPanel)
                .addGroup(gl_playListsPanel.createSequentialGroup()
                .addComponent(playListsScrollPane)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(copyPlayListButton)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(erasePlayListButton)))
            .addGap(5));

        setLayout(gl_playListsPanel);
    }

    /***************************************************************************
	 * Accesseur du controlleur<br>
	 * 
	 * @return le controleur de ce panneau
	 ***************************************************************************/
    public PlayListsControler getControler() {
        return controler;
    }

    /***************************************************************************
	 * Implementation de l'evenement ListSelectionEvent<br>
	 * 
	 * @param e evenement de selection
	 ***************************************************************************/
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Adjusting events arrive while the user is still moving the selection, so skipping them
        // means updateView runs once per completed change rather than once per intermediate row.
        if (!e.getValueIsAdjusting()) {
            // Selection de playLists
            if (e.getSource() == playLists) {
                getControler().updateView();
            }
        }
    }

    /***************************************************************************
	 * Attache les evenements ecouteurs aux composants<br>
	 * 
	 * @access public
	 * @return void
	 ***************************************************************************/
    public void attachEvents() {
        // Each call adds the same listener instances again, so calling attachEvents twice without
        // releaseEvents in between makes every selection or click reach the controller twice.
        playLists.addListSelectionListener(this);
        copyPlayListButton.addMouseListener(mouseAdapter);
        erasePlayListButton.addMouseListener(mouseAdapter);
    }

    /***************************************************************************
	 * Detache les evenements des composants<br>
	 * 
	 * @access public
	 * @return void
	 ***************************************************************************/
    public void releaseEvents() {
        // Removes the exact instances added by attachEvents. After this, selection changes on the
        // list, whether made by code or by the user, no longer reach the controller.
        playLists.removeListSelectionListener(this);
        copyPlayListButton.removeMouseListener(mouseAdapter);
        erasePlayListButton.removeMouseListener(mouseAdapter);
    }

    // Gestion des boutons d'evenement souris
    private MouseAdapter mouseAdapter =
        new MouseAdapter() {

            // Field initializers run before the constructor body, so this adapter already exists
            // when attachEvents registers it. One adapter serves both buttons and tells them apart
            // by event source; clicks from any other component do nothing.
            @Override
            public void mouseClicked(MouseEvent mouseEvent) {
                if (mouseEvent.getSource() == copyPlayListButton) {
                    controler.copyPlayList();
                } else if (mouseEvent.getSource() == erasePlayListButton) {
                    controler.erasePlayList();
                }
            }
        }; // fin MouseAdapter

    public LhrcScrollPane getPlayListsScrollPane() {
        return playListsScrollPane;
    }

    public PlayListDetailPanel getPlayListDetailPanel() {
        return playListDetailPanel;
    }

    /**
     * Returns the list component itself, so a caller can set its model and read or change its
     * selection directly.
     */
    public JList<PlayList> getPlayLists() {
        return playLists;
    }

}
