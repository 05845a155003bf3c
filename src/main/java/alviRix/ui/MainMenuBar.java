/*
 * Builds the application's top menu bar with four menus (File, Laser Harp Box, Options and a " ? "
 * help menu), and wires every item to one shared action listener and one shared mouse listener. A
 * click is routed by comparing the event source, with equals, against each stored item field, and
 * then calling the matching MainMenuBarControler method. That controller is created after all
 * items exist and receives this bar. Hovering an item writes a one-line description into the
 * status bar's info label, and leaving or releasing the mouse clears it. The status bar comes
 * later through setStatusBar and has to be set before any item is hovered or clicked.
 */
package alviRix.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

import alviRix.Constantes.ImageRessources;
import alviRix.io.vcp.Transceiver;
import alviRix.ui.components.LhrcMenu;
import alviRix.ui.components.LhrcMenuBar;
import alviRix.ui.components.LhrcMenuItem;
import alviRix.ui.components.LhrcStatusBar;
import alviRix.ui.dialog.MessageDialog;

/**
 * Menu bar that owns its menu items and dispatches their events itself through two inner listener
 * classes.
 */
public class MainMenuBar extends LhrcMenuBar {

	/**
	 * The indentation of these fields mirrors the menu nesting. Each item is kept in a field so
	 * the listeners can identify which item fired an event.
	 */
	private LhrcMenu menuFile;
		private LhrcMenuItem menuItemNew;
		private LhrcMenuItem menuItemImportPatches;
		private LhrcMenuItem menuItemOpen;
		private LhrcMenuItem menuItemSaveAs;
		private LhrcMenuItem menuItemExit;
	private LhrcMenu menuLaserHarpBox;
		/**
		 * This is a submenu, not an item, so it gets no listeners and never appears as an event
		 * source below.
		 */
		private LhrcMenu menuPortConfiguration;
		private LhrcMenuItem menuItemPortConfigurationAuto;
		private LhrcMenuItem menuItemPortConfigurationManual;
		private LhrcMenuItem menuItemReadLaserHarp;
		private LhrcMenuItem menuItemWriteParameters;
		private LhrcMenuItem menuItemfirmwareUpdate;
	private LhrcMenu menuOptions;
		private LhrcMenuItem menuItemMidiDevices;
		private LhrcMenuItem menuItemLhrcUpdate;
	private LhrcMenu menuHelp;
		private LhrcMenuItem menuItemCopyright;
		private LhrcMenuItem menuItemAbout;

	/**
	 * Built at the end of the constructor and handed this bar. Every click on a menu item is
	 * delegated to it.
	 */
	private MainMenuBarControler mainMenuBarControler;
	/**
	 * One instance is shared by all items, so it must tell items apart by the event source.
	 */
	private MenuItemActionListener menuItemActionListener;
	private MenuItemMouseListener menuItemMouseListener;

	/**
	 * Icons come from ImageRessources constants. settingsIcon is reused by both COM port items,
	 * and updateFirmwareIcon is reused by "Check update".
	 */
	private ImageIcon   settingsIcon = ImageRessources.Img11;
    private ImageIcon     aboutIcon  = ImageRessources.Img12;
    private ImageIcon      saveIcon  = ImageRessources.Img13;
    private ImageIcon  openFileIcon  = ImageRessources.Img14;
    private ImageIcon newConfigIcon  = ImageRessources.Img15;
    private ImageIcon      exitIcon  = ImageRessources.Img16;
    private ImageIcon updateFirmwareIcon = ImageRessources.Img18;
    private ImageIcon    importIcon = ImageRessources.Img19;
    private ImageIcon    exportIcon = ImageRessources.Img20;
    private ImageIcon copyrightIcon = ImageRessources.Img21;
    private ImageIcon    midiIcon   = ImageRessources.Img29;
    private ImageIcon   mergeIcon   = ImageRessources.Img37;


    /**
     * Stays null until setStatusBar is called. Both listeners dereference it on every event, so a
     * hover or click before injection throws a NullPointerException.
     */
    private LhrcStatusBar statusBar;



	/**
	 * Order matters here: the listeners must exist before init registers them on the items, and
	 * the controller is created last so it receives a bar whose items are already built.
	 */
	public MainMenuBar() {

		// Initialize private listeners
		this.menuItemActionListener = new MenuItemActionListener();
		this.menuItemMouseListener  = new  MenuItemMouseListener();

		// Initialize menu items
		this.init();

		// Create a controler object for main menu bar
		this.mainMenuBarControler = new MainMenuBarControler(this);
	}



	/**
	 * Creates every menu and item, attaches both listeners to each item, and adds them to their
	 * parents. Menus appear on the bar in the order of the this.add calls: File, Laser Harp Box,
	 * Options, " ? ".
	 */
	private void init(){

		/******************
		 * MAIN MENU File
		 ******************/

		this.menuFile = new LhrcMenu("File");
			// File is attached to the bar before its items are added. Swing lets items be added
			// afterwards, so this order is harmless.
			this.add(menuFile);
		
		// Menu Item: New
		this.menuItemNew = new LhrcMenuItem("New", this.newConfigIcon);
			this.menuItemNew.addActionListener(this.menuItemActionListener);
			this.menuItemNew.addMouseListener(this.menuItemMouseListener);
			this.menuFile.add(this.menuItemNew);

		// Menu Item: Open
		this.menuItemOpen = new LhrcMenuItem("Open File...", this.openFileIcon);
			this.menuItemOpen.addActionListener(this.menuItemActionListener);
			this.menuItemOpen.addMouseListener(this.menuItemMouseListener);
			this.menuFile.add(this.menuItemOpen);

		// Menu Item: Save As...
		this.menuItemSaveAs = new LhrcMenuItem("Save As...", this.saveIcon);
			this.menuItemSaveAs.addActionListener(this.menuItemActionListener);
			this.menuItemSaveAs.addMouseListener(this.menuItemMouseListener);
			this.menuFile.add(this.menuItemSaveAs);

		// Menu Item: Import Patches
		this.menuItemImportPatches = new LhrcMenuItem("Import patches", this.mergeIcon);
			this.menuItemImportPatches.addActionListener(this.menuItemActionListener);
			this.menuItemImportPatches.addMouseListener(this.menuItemMouseListener);
			this.menuFile.add(this.menuItemImportPatches);

		// Separator
		this.menuFile.addSeparator();

		// Menu Item: Exit
		this.menuItemExit = new LhrcMenuItem("Exit", this.exitIcon);
			this.menuItemExit.addActionListener(this.menuItemActionListener);
			this.menuItemExit.addMouseListener(this.menuItemMouseListener);
			this.menuFile.add(this.menuItemExit);



		/**************************
		 * MAIN MENU Laser Harp Box
		 **************************/

		this.menuLaserHarpBox = new LhrcMenu("Laser Harp Box");

			// Menu: Port configuration
			this.menuPortConfiguration = new LhrcMenu("COM port selection");
			// The COM port submenu is added first, so it is the top entry of the Laser Harp Box
			// menu.
			this.menuLaserHarpBox.add(this.menuPortConfiguration);

			// Menu Item: Auto Port Configuration
			this.menuItemPortConfigurationAuto = new LhrcMenuItem("Automatic", this.settingsIcon);
				this.menuItemPortConfigurationAuto.addActionListener(this.menuItemActionListener);
				this.menuItemPortConfigurationAuto.addMouseListener(this.menuItemMouseListener);

			// Menu Item: Manual Port Configuration
			this.menuItemPortConfigurationManual = new LhrcMenuItem("Manual", this.settingsIcon);
				this.menuItemPortConfigurationManual.addActionListener(this.menuItemActionListener);
				this.menuItemPortConfigurationManual.addMouseListener(this.menuItemMouseListener);

			// Add these 2 menu items to Port Configuration Menu
			this.menuPortConfiguration.add(this.menuItemPortConfigurationAuto);
			this.menuPortConfiguration.add(this.menuItemPortConfigurationManual);

			// Menu Item: Read Laser Harp Box
			this.menuItemReadLaserHarp = new LhrcMenuItem("Read LH Box", this.importIcon);
				this.menuItemReadLaserHarp.addActionListener(this.menuItemActionListener);
				this.menuItemReadLaserHarp.addMouseListener(this.menuItemMouseListener);
				this.menuLaserHarpBox.add(this.menuItemReadLaserHarp);

			// Menu Item: Write Laser Harp Box
			this.menuItemWriteParameters = new LhrcMenuItem("Write LH Box", this.exportIcon);
				this.menuItemWriteParameters.addActionListener(this.menuItemActionListener);
				this.menuItemWriteParameters.addMouseListener(this.menuItemMouseListener);
				this.menuLaserHarpBox.add(this.menuItemWriteParameters);

			// Menu Item: Update Firmware
			this.menuItemfirmwareUpdate = new LhrcMenuItem("Firmware update", this.updateFirmwareIcon);
				this.menuItemfirmwareUpdate.addActionListener(this.menuItemActionListener);
				this.menuItemfirmwareUpdate.addMouseListener(this.menuItemMouseListener);
				this.menuLaserHarpBox.add(this.menuItemfirmwareUpdate);

		// Added after being filled, unlike the other menus. It still sits second on the bar
		// because Options and Help are added later.
		this.add(this.menuLaserHarpBox);



		/********************
		 * MAIN MENU Options
		 ********************/
		this.menuOptions = new LhrcMenu("Options");
			this.add(this.menuOptions);

			// Menu Item: Midi device selection
			this.menuItemMidiDevices = new LhrcMenuItem("Midi devices", this.midiIcon);
				this.menuItemMidiDevices.addActionListener(this.menuItemActionListener);
				this.menuItemMidiDevices.addMouseListener(this.menuItemMouseListener);
				this.menuOptions.add(this.menuItemMidiDevices);

			// Menu Item: Check for update
			this.menuItemLhrcUpdate = new LhrcMenuItem("Check update", this.updateFirmwareIcon);
				this.menuItemLhrcUpdate.addActionListener(this.menuItemActionListener);
				this.menuItemLhrcUpdate.addMouseListener(this.menuItemMouseListener);
				this.menuOptions.add(this.menuItemLhrcUpdate);



		/***************
		 * MAIN MENU Help
		 ***************/
		this.menuHelp = new LhrcMenu(" ? ");
			this.add(this.menuHelp);

			// Menu Item: Copyright
			this.menuItemCopyright = new LhrcMenuItem("Copyright", this.copyrightIcon);
				this.menuItemCopyright.addActionListener(this.menuItemActionListener);
				this.menuItemCopyright.addMouseListener(this.menuItemMouseListener);
				this.menuHelp.add(this.menuItemCopyright);

			// Separator
			this.menuHelp.addSeparator();

			// Menu Item: About
			this.menuItemAbout = new LhrcMenuItem("About", this.aboutIcon);
				this.menuItemAbout.addActionListener(this.menuItemActionListener);
				this.menuItemAbout.addMouseListener(this.menuItemMouseListener);
				this.menuHelp.add(this.menuItemAbout);

	}



	/**
	 * Lets other UI code reach the controller that performs the menu actions.
	 */
	public MainMenuBarControler getMainMenuBarControler(){
		return this.mainMenuBarControler;
	}



	/**
	 * Maps a clicked item to exactly one controller call inside a single try block, so that every
	 * action shares the same failure handling.
	 */
	class MenuItemActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			// The cast holds because this listener is only registered on LhrcMenuItem instances in
			// init.
			LhrcMenuItem menuItem = (LhrcMenuItem) e.getSource();
			// Clears the hover description before the action runs, so stale help text does not
			// stay visible while a dialog or long operation is in progress.
			MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("");

			try {

				// Items are tested one after another until one matches. A source matching none of
				// them falls through and does nothing. The order has no effect because each item
				// matches at most one branch.
				if (menuItem.equals(MainMenuBar.this.menuItemNew)) {

					MainMenuBar.this.mainMenuBarControler.newConfiguration();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemOpen)){

					MainMenuBar.this.mainMenuBarControler.openConfiguration();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemImportPatches)){

					MainMenuBar.this.mainMenuBarControler.importPatches();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemSaveAs)){

					MainMenuBar.this.mainMenuBarControler.saveConfigurationAs();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemExit)){

					MainMenuBar.this.mainMenuBarControler.exitApplication();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemPortConfigurationManual)){

					MainMenuBar.this.mainMenuBarControler.configureManualSerialPort();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemPortConfigurationAuto)){

					MainMenuBar.this.mainMenuBarControler.configureAutoSerialPort();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemReadLaserHarp)){

					MainMenuBar.this.mainMenuBarControler.readLaserHarp();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemWriteParameters)){

					MainMenuBar.this.mainMenuBarControler.writeLaserHarp();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemfirmwareUpdate)){

					MainMenuBar.this.mainMenuBarControler.updateFirmware();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemMidiDevices)){

					MainMenuBar.this.mainMenuBarControler.setupMidiSettings();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemLhrcUpdate)){

					MainMenuBar.this.mainMenuBarControler.checkLhrcUpdate();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemCopyright)){

					MainMenuBar.this.mainMenuBarControler.showCopyrightDialog();
				}
				else if(menuItem.equals(MainMenuBar.this.menuItemAbout)){

					MainMenuBar.this.mainMenuBarControler.showAboutDialog();
				}

			} catch (Exception ex) {

				// Shows the exception's toString, which holds the class name and message, in an
				// error dialog.
				MessageDialog.showError(ex.toString());
				// Closes the serial port after every failure, whichever action raised it.
				Transceiver.Instance.closeSerialPort();
			}
		}
	}


	/**
	 * Keeps the status bar's info label in step with the item under the pointer. It sets the text
	 * on entry and clears it on exit or release.
	 */
	class MenuItemMouseListener implements MouseListener {

		/**
		 * Clicks are handled by the action listener, so this is left empty.
		 */
		@Override
		public void mouseClicked(MouseEvent e) {

		}

		@Override
		public void mouseEntered(MouseEvent e) {

			// Each branch writes a fixed description for one item. An unlisted source, such as the
			// port submenu, which has no listener anyway, leaves the label unchanged.
			if (e.getSource().equals(MainMenuBar.this.menuItemNew)) {

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Starts a new Laser Harp Box configuration");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemOpen)) {

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Open a Laser Harp Box configuration file");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemImportPatches)) {

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Import external patches into current Laser Harp Box configuration");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemSaveAs)) {

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Saves current Laser Harp Box configuration");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemExit)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Exits Laser Harp Remote Controller");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemPortConfigurationAuto)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Auto-detects COM port");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemPortConfigurationManual)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Selects COM port manually");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemReadLaserHarp)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Reads Laser Harp Box internal configuration");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemWriteParameters)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Writes Laser Harp Box internal configuration");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemfirmwareUpdate)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Updates Laser Harp Box firmware");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemMidiDevices)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Selects input and output Midi device");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemLhrcUpdate)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Check for available LHRC updates");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemCopyright)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Shows Laser Harp Box copyright and firmware version");
			}
			else if (e.getSource().equals(MainMenuBar.this.menuItemAbout)){

				MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("Shows Laser Harp Remote Controller credits");
			}
		}

		/**
		 * Clearing on exit means moving between items goes enter → exit → enter, so the label
		 * always shows the current item's text or nothing.
		 */
		@Override
		public void mouseExited(MouseEvent e) {

			MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("");
		}

		/**
		 * Nothing to do on press. The text is cleared on release instead.
		 */
		@Override
		public void mousePressed(MouseEvent e) {

		}

		/**
		 * Releasing the mouse usually triggers the action without an exit event first, so the
		 * description is cleared here too.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {

			MainMenuBar.this.statusBar.getMenuItemInfoLabel().setText("");
		}

	}


	/**
	 * Injects the status bar used by both listeners. It must be called before the user can
	 * interact with the menu.
	 */
	public void setStatusBar(LhrcStatusBar bar){
		this.statusBar = bar;
	}

}
