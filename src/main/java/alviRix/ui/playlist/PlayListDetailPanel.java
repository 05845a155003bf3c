package alviRix.ui.playlist;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import alviRix.Constantes;
import alviRix.model.Patch;
import alviRix.model.PlayListElement;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcScrollPane;
import alviRix.ui.components.LhrcTextField;
import alviRix.ui.components.LhrcTitleBorder;
import alviRix.ui.laser.LaserBeamsPreviewPanel;

/**
 * Form for the selected playlist: its name, the patch to add, its entries with the buttons that
 * move and remove the selected one, and the beams of the selected entry's patch.
 */
@SuppressWarnings("serial")
public class PlayListDetailPanel extends LhrcPanel implements ListSelectionListener {

	private LhrcLabel playListNameLabel;
	private LhrcTextField playListNameTextField;
	private LhrcLabel patchLabel;
	private LhrcComboBox<Integer> patchComboBox;
	private LhrcButton addPatchButton;
	private LhrcScrollPane elementScrollPane;
	private JList<PlayListElement> elementList;
	private LhrcButton moveTopButton;
	private LhrcButton moveUpButton;
	private LhrcButton moveDownButton;
	private LhrcButton moveBottomButton;
	private LhrcButton removeButton;
	private LaserBeamsPreviewPanel laserBeamsPreviewPanel;
	private GroupLayout groupLayout;

	/**
	 * Built in the constructor after init(). Every listener below calls getControler(), so none
	 * may be attached before it exists.
	 */
	private PlayListDetailControler controler;

	/**
	 * Fires on every key release, so the playlist list follows the name as it is typed.
	 */
	private KeyAdapter textFieldKeyAdapter = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			getControler().updatePlayListName();
		}
	};

	private ActionListener buttonActionListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Sources are compared by identity. An event from any other component does nothing.
			if (e.getSource() == addPatchButton) {
				getControler().addPatch();
			} else if (e.getSource() == moveTopButton) {
				getControler().moveElementToTop();
			} else if (e.getSource() == moveUpButton) {
				getControler().moveElementUp();
			} else if (e.getSource() == moveDownButton) {
				getControler().moveElementDown();
			} else if (e.getSource() == moveBottomButton) {
				getControler().moveElementToBottom();
			} else if (e.getSource() == removeButton) {
				getControler().removeElement();
			}
		}
	};

	/**
	 * The patches may have been edited in the Patches tab: the preview is shown again each time
	 * this tab comes to the front.
	 */
	private AncestorListener ancestorListener = new AncestorListener() {
		@Override
		public void ancestorAdded(AncestorEvent event) {
			getControler().updateLaserBeamsPreview();
		}

		@Override
		public void ancestorRemoved(AncestorEvent event) {
		}

		@Override
		public void ancestorMoved(AncestorEvent event) {
		}
	};

	/**
	 * Shows a patch number (the combo box items) or an entry by the number and name of its patch.
	 */
	private DefaultListCellRenderer patchCellRenderer = new DefaultListCellRenderer() {
		@Override
		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// The combo box and the entry list share this renderer. The value is an Integer patch
			// number in the first and a PlayListElement in the second.
			int patchNumero = value instanceof PlayListElement ? ((PlayListElement) value).getPatchNumero() : (Integer) value;
			Patch patch = getControler().getPatch(patchNumero);
			// Patch 3 named "Arpeggio" shows as "3 - Arpeggio".
			return super.getListCellRendererComponent(list, patch.getNumero() + " - " + patch.getName(), index, isSelected, cellHasFocus);
		}
	};

	/**
	 * The widgets are built first, then the controller, then the listeners.
	 */
	public PlayListDetailPanel() {
		super(585, 510);
		init();
		// The order matters: the controller needs the widgets, and the listeners need the
		// controller.
		controler = new PlayListDetailControler(this);
		attachEvents();
		// Added last and never released by releaseEvents(), so the preview is still refreshed
		// while the other events are detached.
		addAncestorListener(ancestorListener);
	}

	private void init() {
		setBorder(new LhrcTitleBorder("Playlist description"));

		playListNameLabel = new LhrcLabel("Playlist name :");
		playListNameTextField = new LhrcTextField(120, 20);

		patchLabel = new LhrcLabel("Patch :");
		patchComboBox = new LhrcComboBox<Integer>(150, 20);
		// Patch numbers start at 1, so the items run from 1 to MAX_NUMBER_OF_PATCH inclusive.
		for (int i = 1; i <= Constantes.MAX_NUMBER_OF_PATCH; i++) {
			patchComboBox.addItem(i);
		}
		// Set after the items, since it reads the patches of the main window, which does not
		// exist yet.
		patchComboBox.setRenderer(patchCellRenderer);
		addPatchButton = buildIconButton(Constantes.ImageRessources.Img30, "Add the patch to the playlist");

		elementList = new JList<PlayListElement>();
		elementList.setFont(UiConfiguration.FONT);
		// Only one entry can be selected, so the move and remove buttons always act on a single
		// entry.
		elementList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The same renderer as the combo box, so an entry reads like the patch it plays.
		elementList.setCellRenderer(patchCellRenderer);
		elementScrollPane = new LhrcScrollPane(new Dimension(520, 320));
		elementScrollPane.setViewportView(elementList);

		moveTopButton = buildIconButton(Constantes.ImageRessources.Img33, "Move to the top");
		moveUpButton = buildIconButton(Constantes.ImageRessources.Img34, "Move up");
		moveDownButton = buildIconButton(Constantes.ImageRessources.Img32, "Move down");
		moveBottomButton = buildIconButton(Constantes.ImageRessources.Img31, "Move to the bottom");
		removeButton = buildIconButton(Constantes.ImageRessources.Img35, "Remove from the playlist");

		// No entry is selected yet: the preview shows no beam.
		laserBeamsPreviewPanel = new LaserBeamsPreviewPanel(new Patch());
		laserBeamsPreviewPanel.showLaserBeams(null);

		// layout
		groupLayout = new GroupLayout(this);
		// Name and patch to add on the first row, the entries with their buttons on their right
		// below, the preview at the bottom.
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup()
								.addGap(5)
								.addComponent(playListNameLabel)
								.addGap(3)
								.addComponent(playListNameTextField)
								.addGap(16)
								.addComponent(patchLabel)
								.addGap(3)
								.addComponent(patchComboBox)
								.addGap(3)
								.addComponent(addPatchButton))
						.addGroup(groupLayout.createSequentialGroup()
								.addGap(5)
								.addComponent(elementScrollPane)
								.addGap(5)
								.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
										.addComponent(moveTopButton)
										.addComponent(moveUpButton)
										.addComponent(moveDownButton)
										.addComponent(moveBottomButton)
										.addComponent(removeButton)))
						.addGroup(groupLayout.createSequentialGroup()
								.addGap(3)
								.addComponent(laserBeamsPreviewPanel))
		);

		groupLayout.setVerticalGroup(
				groupLayout.createSequentialGroup()
						.addGap(5)
						.addGroup(groupLayout.createParallelGroup(Alignment.CENTER)
								.addComponent(playListNameLabel)
								.addComponent(playListNameTextField)
								.addComponent(patchLabel)
								.addComponent(patchComboBox)
								.addComponent(addPatchButton))
						.addGap(5)
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(elementScrollPane)
								.addGroup(groupLayout.createSequentialGroup()
										.addComponent(moveTopButton)
										.addGap(3)
										.addComponent(moveUpButton)
										.addGap(3)
										.addComponent(moveDownButton)
										.addGap(3)
										.addComponent(moveBottomButton)
										.addGap(15)
										.addComponent(removeButton)))
						.addGap(5)
						.addComponent(laserBeamsPreviewPanel)
		);

		setLayout(groupLayout);
	}

	/**
	 * The button has no text, so its tooltip is the only label the user sees.
	 */
	private LhrcButton buildIconButton(ImageIcon icon, String toolTipText) {
		LhrcButton button = new LhrcButton(25, 23, "");
		button.setIcon(icon);
		button.setToolTipText(toolTipText);
		return button;
	}

	/**
	 * Callers pair this with releaseEvents() around programmatic updates, so that filling the
	 * widgets does not loop back into the controller.
	 */
	public void attachEvents() {
		// Swing keeps duplicate listeners. Calling this twice without releaseEvents() in between
		// makes each click and key run twice.
		playListNameTextField.addKeyListener(textFieldKeyAdapter);
		addPatchButton.addActionListener(buttonActionListener);
		moveTopButton.addActionListener(buttonActionListener);
		moveUpButton.addActionListener(buttonActionListener);
		moveDownButton.addActionListener(buttonActionListener);
		moveBottomButton.addActionListener(buttonActionListener);
		removeButton.addActionListener(buttonActionListener);
		elementList.addListSelectionListener(this);
	}

	/**
	 * Removes exactly the listeners attachEvents() adds.
	 */
	public void releaseEvents() {
		playListNameTextField.removeKeyListener(textFieldKeyAdapter);
		addPatchButton.removeActionListener(buttonActionListener);
		moveTopButton.removeActionListener(buttonActionListener);
		moveUpButton.removeActionListener(buttonActionListener);
		moveDownButton.removeActionListener(buttonActionListener);
		moveBottomButton.removeActionListener(buttonActionListener);
		removeButton.removeActionListener(buttonActionListener);
		elementList.removeListSelectionListener(this);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Waits for the end of a mouse drag or key-driven selection, so the preview is rebuilt
		// once per selection rather than once per step.
		if (!e.getValueIsAdjusting()) {
			getControler().updateLaserBeamsPreview();
		}
	}

	public PlayListDetailControler getControler() {
		return controler;
	}

	public LhrcTextField getPlayListNameTextField() {
		return playListNameTextField;
	}

	public LhrcComboBox<Integer> getPatchComboBox() {
		return patchComboBox;
	}

	public JList<PlayListElement> getElementList() {
		return elementList;
	}

	public LaserBeamsPreviewPanel getLaserBeamsPreviewPanel() {
		return laserBeamsPreviewPanel;
	}

	/**
	 * Puts the preview in the layout in place of the old one.
	 */
	public void setLaserBeamsPreviewPanel(LaserBeamsPreviewPanel panel) {
		// This must run while the field still holds the old panel. GroupLayout.replace throws
		// IllegalArgumentException if the old component is not in the layout or the new one is
		// null.
		groupLayout.replace(laserBeamsPreviewPanel, panel);
		laserBeamsPreviewPanel = panel;
		// The new panel is only sized and drawn after revalidate() and repaint().
		revalidate();
		repaint();
	}
}
