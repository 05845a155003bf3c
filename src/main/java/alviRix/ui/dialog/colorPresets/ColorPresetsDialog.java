/*
 * Modal window that lists the colour presets, shows the detail of the one selected and applies it
 * to the beams of the patch. Its list items are the detail panels themselves, so the panel shown
 * is the very object Apply reads the colours from. The constructor builds the components, then the
 * controller, then the listeners, and only then selects the first entry, so that valueChanged
 * fills the detail holder.
 */
package alviRix.ui.dialog.colorPresets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import alviRix.model.ColorPresetModel;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcPanel;
import alviRix.ui.components.LhrcScrollPane;

/**
 * Fenetre des presets de couleur: la liste des presets (ColorPresetModel), le detail du preset
 * selectionne, Apply qui colore les faisceaux du patch et Close.
 */
@SuppressWarnings("serial")
public class ColorPresetsDialog extends LhrcDialog implements ListSelectionListener
{
	private JPanel contentPanel;
	private LhrcLabel colorPresetsLabel;
	private JList<ColorPresetDetailPanelBase> colorPresetList;
	private LhrcScrollPane colorPresetScrollPane;
	/** holds the detail panel of the selected preset */
	private LhrcPanel colorPresetDetailPanel;
	private LhrcButton applyButton;
	private LhrcButton closeButton;

	private ColorPresetsControler controler;

	/**
	 * Shared by both buttons and told apart by the event source.
	 */
	private ActionListener onClickActionListener = new ActionListener()
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == applyButton)
			{
				controler.applyColorPreset();
			}
			else if (e.getSource() == closeButton)
			{
				// Closing leaves the beams as they are.
				dispose();
			}
		}
	};

	public ColorPresetsDialog(Window owner)
	{
		super(owner);
		// With application modality, setVisible(true) blocks its caller until dispose, and the
		// other windows of the application take no input meanwhile.
		setModalityType(ModalityType.APPLICATION_MODAL);

		init();
		// The controller reads the list and the detail holder, so it comes after init().
		controler = new ColorPresetsControler(this);
		// Listeners go on before the first selection, so that selection fires valueChanged; with
		// an empty model setSelectedIndex(0) selects nothing and the detail holder stays empty.
		attachEvents();
		// The first preset is shown when the dialog opens.
		colorPresetList.setSelectedIndex(0);
	}

	private void init()
	{
		setTitle("Color presets");
		setResizable(false);
		setLhrcDimension(460, 290);

		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		setLocationRelativeTo(getOwner());

		colorPresetsLabel = new LhrcLabel("Presets :");

		colorPresetList = new JList<ColorPresetDetailPanelBase>();
		colorPresetList.setModel(new ColorPresetModel());
		colorPresetList.setFont(UiConfiguration.FONT);
		// One preset at a time: getSelectedValue is the single panel the controller shows and
		// applies.
		colorPresetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		colorPresetScrollPane = new LhrcScrollPane(new Dimension(110, 200));
		colorPresetScrollPane.setViewportView(colorPresetList);

		// BorderLayout lets the controller drop the selected panel in at CENTER, where it fills
		// the holder; its removeAll before each add keeps one panel in it.
		colorPresetDetailPanel = new LhrcPanel(300, 200);
		colorPresetDetailPanel.setLayout(new BorderLayout());

		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Left to right: a 5 px gap, the label above the list, a 10 px gap, then the detail
		// holder.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
					.addComponent(colorPresetsLabel)
					.addComponent(colorPresetScrollPane))
				.addGap(10)
				.addComponent(colorPresetDetailPanel));
		// Top to bottom: a 5 px gap, the label, a 5 px gap, then the list and the detail holder in
		// one parallel group, both starting level under the label.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addComponent(colorPresetsLabel)
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
					.addComponent(colorPresetScrollPane)
					.addComponent(colorPresetDetailPanel)));
		contentPanel.setLayout(gl_contentPanel);

		JPanel buttonPane = new JPanel();
		// A 1 px black line on the top edge only separates the buttons from the content.
		buttonPane.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		buttonPane.setBackground(Color.WHITE);
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		applyButton = new LhrcButton(70, 23, "Apply");
		buttonPane.add(applyButton);
		closeButton = new LhrcButton(70, 23, "Close");
		buttonPane.add(closeButton);
	}

	private void attachEvents()
	{
		applyButton.addActionListener(onClickActionListener);
		closeButton.addActionListener(onClickActionListener);
		colorPresetList.addListSelectionListener(this);
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		// A mouse drag fires adjusting events along the way; only the final one rebuilds the
		// detail holder.
		if (!e.getValueIsAdjusting())
		{
			controler.showColorPresetDetail();
		}
	}

	public ColorPresetsControler getControler()
	{
		return controler;
	}

	public JList<ColorPresetDetailPanelBase> getColorPresetList()
	{
		return colorPresetList;
	}

	public LhrcPanel getColorPresetDetailPanel()
	{
		return colorPresetDetailPanel;
	}

	public LhrcButton getApplyButton()
	{
		return applyButton;
	}

	public LhrcButton getCloseButton()
	{
		return closeButton;
	}
}
