/*
 * Shows a modal, fixed-size About dialog owned by the main frame. It holds a logo, the application
 * name and version, and a line with the operating system name, architecture and version, stacked
 * in a vertical GroupLayout above a white bar with an OK button. The constructor builds everything
 * through init, and OK hides and then disposes the dialog.
 */
package alviRix.ui.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

import alviRix.Constantes;
import alviRix.OperatingSystem;
import alviRix.ui.MainFrame;
import alviRix.ui.UiConfiguration;
import alviRix.ui.components.LhrcButton;
import alviRix.ui.components.LhrcDialog;
import alviRix.ui.components.LhrcLabel;

public class AboutDialog extends LhrcDialog 
{
	private JPanel contentPanel;	
	private LhrcLabel versionLabel;
	private JLabel logoLabel;
	private LhrcLabel  appNameLabel;
	private JLabel systemLabel;
	private JLabel systemInfoLabel;
	private JPanel bottomPanel;
	private LhrcButton okButton;

	public AboutDialog()
	{
		super(MainFrame.instance);
		init();
	}
	
	private void init()
	{
		setTitle("About");
		setModal(true);
		setResizable(false);
		setLhrcDimension(296, 263);
		getContentPane().setLayout(new BorderLayout());
		
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);	
		
		// With null as the argument the dialog is centered on the screen.
		setLocationRelativeTo(null);
		
		logoLabel = new JLabel();
		logoLabel.setIcon(Constantes.ImageRessources.Img01);
		
		appNameLabel =  new LhrcLabel(273, 20, "Laser Harp Remote Controller");
		appNameLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		appNameLabel.setHorizontalAlignment(SwingConstants.CENTER);
		appNameLabel.setFont(UiConfiguration.ABOUT_FONT);
		
		versionLabel = new LhrcLabel(273, 14, "Version 1.7");
		versionLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		versionLabel.setHorizontalAlignment(SwingConstants.CENTER);
				
		systemLabel = new LhrcLabel(273, 20, "System informations");
		systemLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		systemLabel.setHorizontalAlignment(SwingConstants.CENTER);
		systemLabel.setFont(UiConfiguration.ABOUT_FONT);
		
		// Built once when the dialog is created, in the form "<name> <architecture> ; OS version
		// <version>".
		systemInfoLabel = new LhrcLabel(273, 14, OperatingSystem.getName() + " " + OperatingSystem.getArchitecture() + " ; OS version " + OperatingSystem.getVersion());
		systemInfoLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		systemInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);		
		
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Every component sits centered in one parallel group. The gaps in a parallel group do not
		// space the labels apart, and the stacking order comes only from the vertical group below.
		gl_contentPanel.setHorizontalGroup(
				gl_contentPanel.createParallelGroup(Alignment.CENTER)
					.addComponent(logoLabel)			
				.addGap(15)
					.addComponent(systemLabel)
				.addGap(5)
					.addComponent(systemInfoLabel)
				.addGap(4)
					.addComponent(versionLabel)
					.addComponent(appNameLabel)
		);
		// Top to bottom: logo, name, version, system heading, system info. There is no gap between
		// the logo and the name, and a 5-pixel gap between each of the others.
		gl_contentPanel.setVerticalGroup(
				gl_contentPanel.createParallelGroup(Alignment.LEADING)
					.addGroup(gl_contentPanel.createSequentialGroup()
					.addComponent(logoLabel)					
					.addComponent(appNameLabel)
				.addGap(5)				
					.addComponent(versionLabel)
				.addGap(5)
					.addComponent(systemLabel)
				.addGap(5)
					.addComponent(systemInfoLabel))
		);
		// GroupLayout needs each component in both a horizontal and a vertical group, and all five
		// labels appear in both.
		contentPanel.setLayout(gl_contentPanel);	

		//*** buttons panel
		bottomPanel = new JPanel();
		bottomPanel.setBackground(new Color(255, 255, 255));
		bottomPanel.setBorder(new MatteBorder(1, 0, 0, 0, new Color(0, 0, 0)));
		bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(bottomPanel, BorderLayout.SOUTH);	
		
	
		okButton = new LhrcButton(new Dimension(70, 23), "OK");
		okButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				setVisible(false);
				dispose();
			}
		});
		bottomPanel.add(okButton);
		
		// Pressing Enter anywhere in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);
		
	}
	
	
	
}
