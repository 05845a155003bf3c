/*
 * Builds a small dialog, owned by the main frame, for cloning an object. It shows the object's
 * name in a read-only field labelled Copy and a combo box labelled To, with OK and Cancel below.
 * The work is done by a CloneObjectControler, which is created with this dialog and given the
 * object before init runs, because init reads the title and the object name from it. The
 * controller reaches the combo box through the getter; OK asks it to clone and Cancel asks it to
 * close the dialog.
 */
package alviRix.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import alviRix.ui.MainFrame;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcComboBox;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;
import alviRix.ui.components.LhrcTextField;

public class CloneObjectDialog extends LhrcDialog
{
	private JPanel contentPanel;
	private LhrcLabel copyLabel;
	private LhrcComboBox disabledObjectComboBox;
	private LhrcTextField objectNameTextField;	
	private LhrcButton okButton;
	private LhrcButton cancelButton;
	
	private CloneObjectControler controler;
	
	private LhrcLabel toLabel;
	
	public CloneObjectDialog(Object objectToClone)
	{
		super(MainFrame.instance);
		
		controler = new CloneObjectControler(this);
		controler.setObjectToClone(objectToClone);
		
		// init must run before attachEvents, because the buttons that get the listener are created
		// in init.
		init();
		attachEvents();
	}

	private void attachEvents()
	{
		okButton.addActionListener(onClickActionListener);
		cancelButton.addActionListener(onClickActionListener);
	}	
	
	
	private void init()
	{
		setTitle(controler.getTitleDialog());
		setResizable(false);
		setLhrcDimension(246, 141);
		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().setLayout(new BorderLayout());
		// The content sits at NORTH with CENTER left empty, so at this fixed size any spare height
		// appears between the fields and the button bar.
		getContentPane().add(contentPanel, BorderLayout.NORTH);	
		
		setLocationRelativeTo(null);
		
		copyLabel = new LhrcLabel("Copy :");
		
		disabledObjectComboBox = new LhrcComboBox(70, 22);	
		
		objectNameTextField = new LhrcTextField(181, 22);
		objectNameTextField.setText(controler.getObjectName());
		objectNameTextField.setEditable(false);
		objectNameTextField.setColumns(10);
		
		toLabel = new LhrcLabel("To :");
		toLabel.setHorizontalAlignment(SwingConstants.RIGHT);		
		
		
		//*** content panel
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Two columns: the labels right-aligned in the first, and the name field and combo box
		// left-aligned in the second, each column after a 5-pixel gap.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.TRAILING)
					.addComponent(copyLabel)
					.addComponent(toLabel))
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup()
					.addComponent(disabledObjectComboBox)
					.addComponent(objectNameTextField))
		);
		// Rows are aligned on text baseline: Copy with the name field at the top, then 15 pixels
		// lower To with the combo box.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
				.addGap(5)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(copyLabel)
					.addComponent(objectNameTextField))
				.addGap(15)
				.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
					.addComponent(toLabel)
					.addComponent(disabledObjectComboBox)))
		);
		contentPanel.setLayout(gl_contentPanel);
		
		//*** buttons panel
		JPanel buttonPane = new JPanel();
		buttonPane.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		buttonPane.setBackground(Color.WHITE);
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);		
		okButton = new LhrcButton(70, 23, "OK");
		buttonPane.add(okButton);	
								
		cancelButton = new LhrcButton(70, 23, "Cancel");
		buttonPane.add(cancelButton);		
		
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * attachEvents adds it, even though it is declared further down. One instance serves both
	 * buttons and tells them apart by event source, so a click from any other source does nothing.
	 */
	private ActionListener onClickActionListener = new ActionListener()
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == okButton) 
			{
				controler.cloneObject();
			}
			else if (e.getSource() == cancelButton) 
			{
				controler.disposeDialog();
			}
		}
	};
	
	
	public CloneObjectControler getControler() 
	{
		return controler;
	}

	

	public LhrcComboBox getDisabledObjectComboBox() 
	{
		return disabledObjectComboBox;
	}


}
