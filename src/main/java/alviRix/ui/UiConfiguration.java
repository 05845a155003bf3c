/*
 * Keeps the shared fonts, the look and feel choice and the fixed pixel sizes in one place; each
 * size getter builds a new Dimension on every call, so a caller that changes its copy affects no
 * other component.
 */
package alviRix.ui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.UIManager;

/**
 * Look and feel, fonts and sizes shared by the windows.
 */
public class UiConfiguration {

	public static final Font FONT = new Font("Dialog", Font.PLAIN, 11);
	public static final Font ABOUT_FONT = new Font("Dialog", Font.BOLD, 13);

	public static void initLookAndFeel() throws Exception {
		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	}

	public static Dimension getFrameContentPaneSize() {
		return new Dimension(812, 600);
	}

	public static Dimension getPatchListSize() {
		return new Dimension(190, 410);
	}

	public static Dimension getPatchButtonSize() {
		return new Dimension(190, 23);
	}

	public static Dimension getPlayListSize() {
		return new Dimension(190, 436);
	}
}
