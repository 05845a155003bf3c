package alviRix.ui.dialog.colorPresets;

import javax.swing.GroupLayout;

import alviRix.Constantes.Enums.ColorOnOffType;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.laser.ColorChooserPanel;
import alviRix.ui.laser.ColorChooserPanelGroup;
import alviRix.ui.laser.ColorTextPane;

/**
 * Detail of a colour preset: its text and the palettes of its one or two pairs of colours (off and
 * on), groups 1 and 2. Group 1 starts green, group 2 blue. Each preset says which colour each beam
 * gets; the list of the presets shows their names.
 */
@SuppressWarnings("serial")
public abstract class ColorPresetDetailPanelBase extends LhrcPanel {

	/**
	 * The preset list shows this name, through toString.
	 */
	private String name;
	/**
	 * A group stays null when its title was null, so a subclass may only read the groups whose
	 * titles it passed.
	 */
	protected ColorChooserPanelGroup colorChooserPanelGroup1;
	protected ColorChooserPanelGroup colorChooserPanelGroup2;

	/**
	 * A null title leaves out the group: no title, no colours to pick.
	 */
	public ColorPresetDetailPanelBase(String name, String description, String titleGroup1, String titleGroup2) {
		super(300, 200);
		this.name = name;

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);
		GroupLayout.ParallelGroup horizontalGroup = groupLayout.createParallelGroup();
		GroupLayout.SequentialGroup verticalGroup = groupLayout.createSequentialGroup();

		// The html wrapping lets the label break the description over several lines within the 280
		// px width set below.
		LhrcLabel descriptionLabel = new LhrcLabel("<html>" + description + "</html>");
		// Minimum 0, preferred and maximum 280 px.
		horizontalGroup.addComponent(descriptionLabel, 0, 280, 280);
		verticalGroup.addComponent(descriptionLabel).addGap(5);

		if (titleGroup1 != null) {
			colorChooserPanelGroup1 = new ColorChooserPanelGroup(1);
			addColorChooserPanelGroup(groupLayout, horizontalGroup, verticalGroup, colorChooserPanelGroup1, titleGroup1);
			// Selecting the starting colours here means getColorType gives green for group 1
			// rather than NONE when nothing is clicked.
			selectColor(colorChooserPanelGroup1.getPanelColorOff(), colorChooserPanelGroup1.getPanelColorOff().getGreenTextPane());
			selectColor(colorChooserPanelGroup1.getPanelColorOn(), colorChooserPanelGroup1.getPanelColorOn().getGreenTextPane());
		}
		if (titleGroup2 != null) {
			colorChooserPanelGroup2 = new ColorChooserPanelGroup(2);
			addColorChooserPanelGroup(groupLayout, horizontalGroup, verticalGroup, colorChooserPanelGroup2, titleGroup2);
			// Group 2 starts on blue, for both its off and on palettes.
			selectColor(colorChooserPanelGroup2.getPanelColorOff(), colorChooserPanelGroup2.getPanelColorOff().getBlueTextPane());
			selectColor(colorChooserPanelGroup2.getPanelColorOn(), colorChooserPanelGroup2.getPanelColorOn().getBlueTextPane());
		}

		groupLayout.setHorizontalGroup(horizontalGroup);
		groupLayout.setVerticalGroup(verticalGroup);
		setLayout(groupLayout);
	}

	/**
	 * The title, then the off palette, then the on palette, each after its hand icon.
	 */
	private void addColorChooserPanelGroup(GroupLayout groupLayout, GroupLayout.ParallelGroup horizontalGroup,
			GroupLayout.SequentialGroup verticalGroup, ColorChooserPanelGroup group, String title) {
		LhrcLabel titleLabel = new LhrcLabel(title);
		titleLabel.setFontBold();

		horizontalGroup.addComponent(titleLabel)
			.addGroup(groupLayout.createSequentialGroup()
				.addGap(10)
				.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
					.addComponent(group.getLblPaletteColorOff())
					.addComponent(group.getLblPaletteColorOn()))
				.addGroup(groupLayout.createParallelGroup()
					.addComponent(group.getPanelColorOff())
					.addComponent(group.getPanelColorOn())));

		verticalGroup.addComponent(titleLabel)
			.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
				.addComponent(group.getLblPaletteColorOff())
				.addComponent(group.getPanelColorOff()))
			.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
				.addComponent(group.getLblPaletteColorOn())
				.addComponent(group.getPanelColorOn()))
			.addGap(5);
	}

	/**
	 * Acts as a click on the pane: it is framed and kept as the palette's colour.
	 */
	private void selectColor(ColorChooserPanel colorChooserPanel, ColorTextPane colorTextPane) {
		colorChooserPanel.getControler().setLaserBeamColor(colorTextPane);
	}

	/**
	 * The colour last picked in the on or off palette of the group.
	 */
	protected int getColorType(ColorChooserPanelGroup group, ColorOnOffType colorOnOffType) {
		// Any value other than ON reads the off palette.
		ColorChooserPanel colorChooserPanel = colorOnOffType == ColorOnOffType.ON ? group.getPanelColorOn() : group.getPanelColorOff();
		return colorChooserPanel.getControler().getColorType();
	}

	public ColorChooserPanelGroup getColorChooserPanelGroup1() {
		return colorChooserPanelGroup1;
	}

	public ColorChooserPanelGroup getColorChooserPanelGroup2() {
		return colorChooserPanelGroup2;
	}

	/**
	 * The on or off colour (a Constantes.COLOR_TYPE) of the beam at laserBeamIndex (from 0) of the
	 * numberOfLaserBeams beams in use.
	 */
	public abstract int getColorType(ColorOnOffType colorOnOffType, int laserBeamIndex, int numberOfLaserBeams);

	/**
	 * JList shows each preset panel by this name.
	 */
	@Override
	public String toString() {
		return name;
	}
}
