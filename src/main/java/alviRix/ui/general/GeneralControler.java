/*
 * Binds a General settings object to the General tab in both directions. initComboBoxesItems fills
 * the six combo boxes and makes this the action listener of them and of eight check boxes;
 * setGeneral copies a General into the widgets; after that every action copies all fourteen
 * widgets back through updateModel. initComboBoxesItems and then setGeneral must run before the
 * user touches the panel, since updateModel writes into the General held. The loading flag keeps
 * events fired while setGeneral sets the widgets from writing half-shown settings.
 */
package alviRix.ui.general;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import alviRix.model.General;
import alviRix.ui.BaseControler;
import alviRix.ui.ComboBoxItems;

/**
 * Shows the General settings in the General tab and puts every change back into them.
 */
public class GeneralControler extends BaseControler implements ActionListener {

	/**
	 * Null until setGeneral; the object passed there is edited in place.
	 */
	private General general;

	/**
	 * True while setGeneral shows a General: the combo boxes fire as they are set, and updateModel
	 * must not read the settings not shown yet.
	 */
	private boolean loading = false;

	public GeneralControler(GeneralPanel panel) {
		super(panel);
	}

	public GeneralPanel getGeneralPanel() {
		return (GeneralPanel) uiComponent;
	}

	/**
	 * Fills the combo boxes, then listens to every setting of the panel. Each box gets its own
	 * model, so that they do not share the selected item.
	 */
	public void initComboBoxesItems() {
		GeneralPanel panel = getGeneralPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();

		// DefaultComboBoxModel selects the first item when built from a non-empty array, so each
		// box shows it until setGeneral selects the saved one.
		panel.getPositionComboBox().setModel(new DefaultComboBoxModel<>(instance.getBeamsPositionItems()));
		panel.getRemoteSwitchBlueComboBox().setModel(new DefaultComboBoxModel<>(instance.getRemoteColorSwitchesItems()));
		panel.getRemoteSwitchWhiteComboBox().setModel(new DefaultComboBoxModel<>(instance.getRemoteColorSwitchesItems()));
		panel.getRemoteSwitchRedComboBox().setModel(new DefaultComboBoxModel<>(instance.getRemoteColorSwitchesItems()));
		panel.getRemoteSwitchGreenComboBox().setModel(new DefaultComboBoxModel<>(instance.getRemoteColorSwitchesItems()));
		panel.getRemoteSwitchPedalComboBox().setModel(new DefaultComboBoxModel<>(instance.getRemoteColorSwitchesItems()));

		// Fourteen widgets report here; a new setting needs a line in this list, in setGeneral and
		// in updateModel.
		panel.getPositionComboBox().addActionListener(this);
		panel.getRemoteSwitchBlueComboBox().addActionListener(this);
		panel.getRemoteSwitchWhiteComboBox().addActionListener(this);
		panel.getRemoteSwitchRedComboBox().addActionListener(this);
		panel.getRemoteSwitchGreenComboBox().addActionListener(this);
		panel.getRemoteSwitchPedalComboBox().addActionListener(this);
		panel.getLaserModulationRedCheckBox().addActionListener(this);
		panel.getLaserModulationGreenCheckBox().addActionListener(this);
		panel.getLaserModulationBlueCheckBox().addActionListener(this);
		panel.getMidiThruCheckBox().addActionListener(this);
		panel.getMidiSysExMMcCheckBox().addActionListener(this);
		panel.getMidiProgramChangeCheckBox().addActionListener(this);
		panel.getSystemBeepCheckBox().addActionListener(this);
		panel.getSystemNotesDefinesCheckBox().addActionListener(this);
	}

	/**
	 * Shows the General in the panel; later changes go into this same General.
	 */
	@SuppressWarnings("unchecked")
	public void setGeneral(General general) {
		GeneralPanel panel = getGeneralPanel();
		ComboBoxItems instance = ComboBoxItems.getInstance();
		this.general = general;

		// Without the flag, selecting the position box fires an action, and updateModel would
		// write the five switches and eight boxes still showing the previous General into the new
		// one.
		loading = true;
		instance.selectComboBoxItem(panel.getPositionComboBox(), general.getBeamsPosition());
		instance.selectComboBoxItem(panel.getRemoteSwitchBlueComboBox(), general.getRemoteSwitchBlue());
		instance.selectComboBoxItem(panel.getRemoteSwitchWhiteComboBox(), general.getRemoteSwitchWhite());
		instance.selectComboBoxItem(panel.getRemoteSwitchRedComboBox(), general.getRemoteSwitchRed());
		instance.selectComboBoxItem(panel.getRemoteSwitchGreenComboBox(), general.getRemoteSwitchGreen());
		instance.selectComboBoxItem(panel.getRemoteSwitchPedalComboBox(), general.getRemoteSwitchPedal());
		// A check box's setSelected fires no action event, only a click does, so of these lines
		// only the combo box selections above needed the flag.
		panel.getLaserModulationRedCheckBox().setSelected(general.isLaserModulationRed());
		panel.getLaserModulationGreenCheckBox().setSelected(general.isLaserModulationGreen());
		panel.getLaserModulationBlueCheckBox().setSelected(general.isLaserModulationBlue());
		panel.getMidiThruCheckBox().setSelected(general.isMidiThru());
		panel.getMidiSysExMMcCheckBox().setSelected(general.isMidiSysExMmc());
		panel.getMidiProgramChangeCheckBox().setSelected(general.isMidiProgramChange());
		panel.getSystemBeepCheckBox().setSelected(general.isSystemBeep());
		panel.getSystemNotesDefinesCheckBox().setSelected(general.isSystemNotesDefines());
		loading = false;
	}

	public General getGeneral() {
		return general;
	}

	/**
	 * Puts every setting shown in the panel into the General.
	 */
	public void updateModel() {
		// Each event rewrites all fourteen settings, not only the one changed, so the General
		// matches the panel after each of these events.
		GeneralPanel panel = getGeneralPanel();

		general.setBeamsPosition(getSelectedId(panel.getPositionComboBox()));
		general.setRemoteSwitchBlue(getSelectedId(panel.getRemoteSwitchBlueComboBox()));
		general.setRemoteSwitchWhite(getSelectedId(panel.getRemoteSwitchWhiteComboBox()));
		general.setRemoteSwitchRed(getSelectedId(panel.getRemoteSwitchRedComboBox()));
		general.setRemoteSwitchGreen(getSelectedId(panel.getRemoteSwitchGreenComboBox()));
		general.setRemoteSwitchPedal(getSelectedId(panel.getRemoteSwitchPedalComboBox()));
		general.setLaserModulationRed(panel.getLaserModulationRedCheckBox().isSelected());
		general.setLaserModulationGreen(panel.getLaserModulationGreenCheckBox().isSelected());
		general.setLaserModulationBlue(panel.getLaserModulationBlueCheckBox().isSelected());
		general.setMidiThru(panel.getMidiThruCheckBox().isSelected());
		general.setMidiSysExMmc(panel.getMidiSysExMMcCheckBox().isSelected());
		general.setMidiProgramChange(panel.getMidiProgramChangeCheckBox().isSelected());
		general.setSystemBeep(panel.getSystemBeepCheckBox().isSelected());
		general.setSystemNotesDefines(panel.getSystemNotesDefinesCheckBox().isSelected());
	}

	private int getSelectedId(JComboBox<?> comboBox) {
		// The selected item must be a ComboBoxItems.Item; with no selection this throws
		// NullPointerException, and the id stored is the item's index.
		return ((ComboBoxItems.Item) comboBox.getSelectedItem()).getIndex();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Events fired while setGeneral is filling the panel are dropped.
		if (!loading) {
			updateModel();
		}
	}
}
