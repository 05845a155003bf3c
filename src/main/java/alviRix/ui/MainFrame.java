/*
 * Sets up the application's main fixed-size window with its menu bar, main panel, icons, title and
 * a centered position, then links the menu bar's controller back to this frame. The frame keeps a
 * public static reference to the most recently constructed instance. A separate controller is
 * injected through setControler and disposed along with the frame, so it must be set before the
 * window closes.
 */
package alviRix.ui;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import alviRix.Constantes;

public class MainFrame extends JFrame {
	
	private MainPanel mainPanel;
    private MainMenuBar menuBar;    
    private MainFrameControler mainFrameControler;
    public static MainFrame instance;
    
    public MainFrame() {
        super();
        init();
        this.menuBar.getMainMenuBarControler().setMainFrame(this);
        attachEvents();
        // Set last, after the menu controller has been linked and the listeners attached.
        MainFrame.instance = this;
    }
    
    private void init() {   	
    	// The menu bar is created before the panel so that the panel's status bar can then be
    	// handed to it.
    	this.menuBar = new MainMenuBar();
        this.setJMenuBar(this.menuBar);
        
        this.mainPanel = new MainPanel(this);
        this.mainPanel.setOpaque(true);  
        this.setContentPane(this.mainPanel);
        this.menuBar.setStatusBar(this.mainPanel.getStatusBar());
        
        // The same size is set as current, minimum, preferred and maximum, which together with
        // setResizable(false) keeps the content pane at this fixed size.
        Dimension size = UiConfiguration.getFrameContentPaneSize();
        this.getContentPane().setSize(size);
        this.getContentPane().setMinimumSize(size);
        this.getContentPane().setPreferredSize(size);
        this.getContentPane().setMaximumSize(size);
        
        this.setIconImages(Constantes.ImageRessources.iconImageList);
        this.setResizable(false);
        
        this.setTitle("Laser Harp Remote Controller");  
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  
        // Centering uses the preferred size the content pane was just given, and pack afterwards
        // sizes the frame to it.
        this.centerFrame();
        this.pack();
    }
    
    private void attachEvents() {
        this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing hides the window and then disposes it, which also runs the controller's
				// cleanup through the dispose override.
				MainFrame.this.setVisible(false);  
		        MainFrame.this.dispose();
			}
		});
    }
    
    @Override
    public void dispose() {
    	// The controller is disposed before the frame; it must have been set through setControler,
    	// or this call fails on null.
    	this.mainFrameControler.dispose();
        super.dispose();
    }
    
    private void centerFrame() {
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// For example, a 1920x1080 screen with an 800x600 preferred size gives the position (560,
		// 240).
		int x = (int) ((dimension.getWidth() - this.getPreferredSize().width) / 2);
		int y = (int) ((dimension.getHeight() - this.getPreferredSize().height) / 2);
		this.setLocation(x, y);
	}
    
    public MainPanel getMainPanel() {
        return this.mainPanel;
    }
    
    public MainMenuBar getMainMenuBar() {
        return this.menuBar;
    }
    
    public void setControler(MainFrameControler controler) {
    	this.mainFrameControler = controler;
    }
    
    public MainFrameControler getControler() {
    	return this.mainFrameControler;
    }
}
