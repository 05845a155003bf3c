/*
 * Builds an application-modal wizard, owned by the main frame, for importing patches. It has a
 * read-only file name field with an Open file button, the patches read from the file on the left,
 * and the current patches on the right, and patches are moved between them by drag and drop. The
 * layout is built and packed first; then an ImportPatchControler is created with this dialog and
 * the mouse listener is attached. The controller reaches the field and both lists through the
 * getters. Open file asks the controller to open a file, OK asks it to update the current patch
 * lists before closing, and Cancel closes without that call.
 */
package alviRix.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DropMode;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import alviRix.model.Patch;
import alviRix.ui.MainFrame;
import alviRix.ui.PatchTransfertHandler;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcScrollPane;
import alviRix.ui.components.LhrcTextField;
import alviRix.ui.patch.PatchListCellRenderer;

public class ImportPatchDialog extends LhrcDialog 
{
	private JPanel contentPanel;	
	private JPanel bottomPanel;
	
	private LhrcButton okButton;
	private LhrcButton cancelButton;
	
	private LhrcTextField filenameTextField;
	
	private LhrcButton openFileButton;
	
	private JList<Patch>  patchListToImport;
	
	private LhrcScrollPane patchToImportScrollPane;
	
	private JList<Patch> destinationPatchList;
	private LhrcScrollPane destinationPatchScrollPane;
	
	private LhrcLabel dragAndDropInfoLabel;
	private LhrcLabel patchesToImportLabel;
		
	private LhrcLabel currentPatchesLabel;
	private LhrcLabel fileLabel;
	
	private ImportPatchControler controler;
	
	public ImportPatchDialog()
	{
		super(MainFrame.instance);
		init();
		pack();
		
		// The controller is created only after init, so the field and lists it gets through the
		// getters already exist.
		controler = new ImportPatchControler(this);
		// Paired with releaseEvents, which removes this same listener instance. AWT does not
		// filter duplicates, so a second attachEvents call would make one click open the file
		// twice.
		attachEvents();
	}

	private void init()
	{
		setTitle("Import patch wizard");
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setResizable(false);
		setLhrcDimension(368, 459);
		getContentPane().setLayout(new BorderLayout());
		
		//******************* content panel *************************************		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);	
		
		setLocationRelativeTo(null);
		
		openFileButton = new LhrcButton(86, 23, "Open file");
		
		filenameTextField = new LhrcTextField(224, 20);
		filenameTextField.setHorizontalAlignment(SwingConstants.CENTER);
		filenameTextField.setEditable(false);	
		
		patchListToImport = new JList<Patch>();
		patchListToImport.setFont(UiConfiguration.FONT);
		// Single selection, so at most one patch is selected when a drag starts.
		patchListToImport.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each list gets its own PatchTransfertHandler instance. This list is the drag source,
		// with dragging enabled just below.
		patchListToImport.setTransferHandler(new PatchTransfertHandler());		        
		
		patchListToImport.setDragEnabled(true);
		patchListToImport.setCellRenderer(new PatchListCellRenderer());
		
		patchToImportScrollPane = new LhrcScrollPane(new Dimension(153, 305));
		patchToImportScrollPane.setViewportView(patchListToImport);
		
		destinationPatchList = new JList<Patch>();
		destinationPatchList.setFont(UiConfiguration.FONT);
		destinationPatchList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		destinationPatchList.setTransferHandler(new PatchTransfertHandler());
		// DropMode.ON makes a drop land on an existing row rather than between rows. This list
		// never enables dragging, so it only receives drops.
		destinationPatchList.setDropMode(DropMode.ON);	
		destinationPatchList.setCellRenderer(new PatchListCellRenderer());
		
		destinationPatchScrollPane = new LhrcScrollPane(new Dimension(153, 305));
		destinationPatchScrollPane.setViewportView(destinationPatchList);		
		
		dragAndDropInfoLabel = new LhrcLabel(347, 20, "Drag and drop patch to import");
		dragAndDropInfoLabel.setFontItalic();
		dragAndDropInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		patchesToImportLabel = new LhrcLabel(153, 20, "Patches to import from file :");		
		
		currentPatchesLabel = new LhrcLabel(153, 20, "Current patches :");
		
		fileLabel = new LhrcLabel("File :");
		
		//*** content panel
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Horizontally, the file label, field and button form one row. Below it are the two list
		// columns, each a heading over a scroll pane, 36 pixels apart, with the hint label in the
		// same outer column.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
				        .addGap(5)
								.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
										.addGroup(gl_contentPanel.createSequentialGroup()
												.addComponent(fileLabel)
												.addGap(5)
												.addComponent(filenameTextField)
												.addGap(5)
												.addComponent(openFileButton))
										.addGroup(gl_contentPanel.createSequentialGroup()
												.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
														.addComponent(patchesToImportLabel)
														.addComponent(patchToImportScrollPane))
												.addGap(36)
												.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
														.addComponent(destinationPatchScrollPane)
														.addComponent(currentPatchesLabel)))
												.addComponent(dragAndDropInfoLabel)))
		);
		// Top to bottom: the file row, the two headings, the two scroll panes side by side, then
		// the drag-and-drop hint, with gaps of 5, 10, 3 and 5 pixels.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addGap(5)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
							.addComponent(fileLabel)
				        .addComponent(filenameTextField)
				        .addComponent(openFileButton))
					.addGap(10)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(patchesToImportLabel)						
						.addComponent(currentPatchesLabel))
					.addGap(3)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(patchToImportScrollPane)						
						.addComponent(destinationPatchScrollPane))
					.addGap(5)
					.addComponent(dragAndDropInfoLabel))
		);
		contentPanel.setLayout(gl_contentPanel);		
		

		
		
		
		//******************* buttons panel ***********************************
		bottomPanel = new JPanel();
		bottomPanel.setBackground(new Color(255, 255, 255));
		bottomPanel.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(bottomPanel, BorderLayout.SOUTH);
		
		okButton = new LhrcButton(70, 23, "OK");
		okButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The controller update runs before hiding, so if it throws, the dialog stays open
				// and is not disposed.
				getControler().updateCurrentPatchLists();
				setVisible(false);
				dispose();
			}
		});
		bottomPanel.add(okButton);		
		getRootPane().setDefaultButton(okButton);
		
		cancelButton = new LhrcButton(70, 23, "Cancel");
		cancelButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Closes without calling the controller, so updateCurrentPatchLists never runs on
				// this path.
				setVisible(false);
				dispose();
			}
		});
		bottomPanel.add(cancelButton);		
		
		
	}
	
	
	public void attachEvents()
	{
		// Listens for mouseClicked instead of an action event, so opening needs a mouse press and
		// release on the button. Keyboard activation of the button fires only action events and
		// does not open a file.
		this.openFileButton.addMouseListener(mouseAdapter);
	}
	
	public void releaseEvents()
	{
		this.openFileButton.removeMouseListener(mouseAdapter);
	}
	
	/**
	 * Created by a field initializer, so it exists before the constructor calls attachEvents.
	 */
	private MouseAdapter mouseAdapter = new MouseAdapter()
	{
		@Override
		public void mouseClicked(MouseEvent e)
		{
			if(e.getSource() == openFileButton)
			{
				controler.openFile();
			}
		}
	};
	
	

	/**
	 * Returns the live field rather than a copy of its text, so the controller can write the
	 * chosen file name into it. The return type is JTextField.
	 */
	public JTextField getFilenameTextField() 
	{
		return filenameTextField;
	}

	public JList<Patch> getPatchListToImport() 
	{
		return patchListToImport;
	}
	
	public ImportPatchControler getControler() 
	{
		return controler;
	}

	public JList<Patch> getDestinationPatchList() 
	{
		return destinationPatchList;
	}
}
