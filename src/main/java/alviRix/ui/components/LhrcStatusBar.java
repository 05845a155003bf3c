package alviRix.ui.components;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import alviRix.Constantes.ImageRessources;

/**
 * Bottom bar: the hint of the hovered menu item on the left, the MIDI out LED on the right.
 */
@SuppressWarnings("serial")
public class LhrcStatusBar extends LhrcPanel {

	private LhrcLabel menuItemInfoLabel;
	private JLabel midiOutLabel;

	public LhrcStatusBar(Dimension size) {
		super(size);
		setBorder(BorderFactory.createEtchedBorder());
		// A 5-pixel horizontal gap separates the hint from the LED label.
		setLayout(new BorderLayout(5, 0));
		menuItemInfoLabel = new LhrcLabel("");
		midiOutLabel = new LhrcLabel("Midi out");
		// The LED starts off. setMidiOutState swaps only the icon; the "Midi out" text stays.
		setMidiOutState(false);
		add(menuItemInfoLabel, BorderLayout.CENTER);
		add(midiOutLabel, BorderLayout.EAST);
	}

	public LhrcLabel getMenuItemInfoLabel() {
		return menuItemInfoLabel;
	}

	/**
	 * Img39 when on, Img38 when off.
	 */
	public void setMidiOutState(boolean on) {
		midiOutLabel.setIcon(on ? ImageRessources.Img39 : ImageRessources.Img38);
	}
}
