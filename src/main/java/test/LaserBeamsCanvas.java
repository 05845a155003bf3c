package test;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.event.MouseInputAdapter;

/**
 * Beams fanned from the bottom centre; the beam under the mouse is cut. Shown green, cut red, by
 * TestCanvas; LhrcVirtualLaserHarp extends it to give its patch's colours and cut beam.
 */
public class LaserBeamsCanvas extends JComponent
{
	private int numberOfLaserBeams;
	private int canvasWidth;
	private int canvasHeight;
	private Cursor cursor;
	private int w;
	private int h;
	private boolean isEnteredGreen;
	private BufferedImage bi;	
	private BufferedImage[] biLayers;
	private int mouseX;
	private int mouseY;
	// The beam being cut, -1 when none.
	private int layer = -1;
	private int sensitive;
	private int sensitiveOffset;
	private BasicStroke laserLineWidth;
	private BasicStroke laserHaloLineWidth;

	private void LoadCursor()
	{
	    Toolkit tk = Toolkit.getDefaultToolkit(); // получить доступ к инструментарию
	    Image cur = tk.getImage("src/test/hand.gif");
	    Point hotSpot = new Point(6, 8);
	    cursor = tk.createCustomCursor(cur, hotSpot, "Hand");
	}
	private MouseAdapter mouseEnterExitAdapter = new MouseAdapter()
	{
		public void mouseEntered(MouseEvent e)
		{			
			JComponent panel = (JComponent)e.getSource();			
            panel.setCursor(cursor);
		}
		public void mouseExited(MouseEvent e)
		{
			JComponent panel = (JComponent)e.getSource();			
            panel.setCursor(Cursor.getDefaultCursor());
            // The hand has left: no beam is cut any more.
            isEnteredGreen = false;
            layer = -1;
            setLaserBeamLayerIndex(layer);
            repaint();
		}
	};
	private MouseInputAdapter mouseMovedListener = new MouseInputAdapter()
	{
		private int histeresis;
		public void mouseMoved(MouseEvent e)
		{			
			try
			{
				mouseX = e.getX();
				mouseY = e.getY();
				// bi is only created in paint; before the first paint it is null and the exception
				// is swallowed.
				int rgb = bi.getRGB(mouseX, mouseY);
				int b = rgb&0xFF;
				int g = ((rgb>>8)&0xFF);
				int r = ((rgb>>16)&0xFF);
				int green = getGreenSum(bi, mouseX, mouseY);
				sensitiveOffset = getSensitiveOffset(bi, mouseX, mouseY);
				// Entering green latches the state; it is cleared only after more than 15 moves
				// over pure black, giving hysteresis so the cut beam does not flicker while
				// sliding across it.
				if((green > 0) && (!isEnteredGreen))
				{	
					isEnteredGreen = true;					
				}
				else
					if((r == 0) && (g == 0) && (b == 0))
						histeresis++;
				if(histeresis > 15)
				{
					histeresis = 0;
					isEnteredGreen = false;
				}
				// Stays -1 if no layer has green within the window; else the cut beam is the
				// layer whose line is nearest the mouse, since beams closer than the window (near
				// the bottom, or on a small canvas) share it.
				layer = - 1;
				if(isEnteredGreen)
				{
					int distance = sensitive + 1;
					for(int i = 0; i < numberOfLaserBeams; i++)
					{
						int layerOffset = getSensitiveOffset(biLayers[i], mouseX, mouseY);
						if((getGreenSum(biLayers[i], mouseX, mouseY) > 0) && (Math.abs(layerOffset) < distance))
						{
							layer = i;
							distance = Math.abs(layerOffset);
							sensitiveOffset = layerOffset;
						}
					}
				}
				setLaserBeamLayerIndex(layer);
	            repaint();
			}
			catch(Exception ee) { }
		}
	};	
	public LaserBeamsCanvas(int n, int width, int height)
	{
        canvasWidth = width;
        canvasHeight = height;
        setPreferredSize(new Dimension(canvasWidth, canvasHeight));        
	    numberOfLaserBeams = n;
	    addMouseListener(mouseEnterExitAdapter);	
        addMouseMotionListener(mouseMovedListener);
        LoadCursor();
        isEnteredGreen = false;
        biLayers = new BufferedImage[n];
        sensitive = 10;
        sensitiveOffset = 0;
		laserLineWidth = new BasicStroke(2);
	    laserHaloLineWidth = new BasicStroke(7);
	}
	protected void setNumberOfLaserBeams(int n)
	{
		numberOfLaserBeams = n;
		biLayers = new BufferedImage[n];
	}
	/**
	 * Told of the beam cut by the mouse, -1 for none, on every move.
	 */
	protected void setLaserBeamLayerIndex(int index)
	{
	}
	/**
	 * Colour of beam i, or null to leave it undrawn.
	 */
	protected Color getLaserBeamColor(int i)
	{
		return (i == layer) ? Color.red : Color.green;
	}
	private int getSensitiveOffset(BufferedImage img, int x, int y)
	{
		int offset = 0;
		int max = 0;
		// Samples a horizontal window of 2*sensitive+1 pixels centred on x; with sensitive=10 that
		// is 21 pixels, x-10..x+10.
		int[] offsets = new int[sensitive*2+1]; 
		for(int i = -sensitive; i <= sensitive; i++)
		{
			// Near the left or right edge the window is cut at the image's border.
			if((x + i < 0) || (x + i >= img.getWidth()))
				continue;
			int rgbC = img.getRGB(x + i, y);
			offsets[i + sensitive] = ((rgbC>>8)&0xFF);			
		}
		for(int i = 0; i < sensitive*2+1; i++)
		{
			// Using >= lets the rightmost equal maximum win, so on a uniform window (all zero
			// green) the result is +sensitive, not 0.
			if(offsets[i] >= max)
			{
				max = offsets[i];
				offset = -sensitive + i;
			}
		}
		return offset;
	}
	private int getGreenSum(BufferedImage img, int x, int y)
	{
		int green = 0;
		// Returns the summed green channel over the same window, so any value above 0 means some
		// green lies within sensitive pixels of x.
		for(int j = -sensitive; j <= sensitive; j++)
		{
			if((x + j < 0) || (x + j >= img.getWidth()))
				continue;
			int rgbC = img.getRGB(x + j, y);
			green += ((rgbC>>8)&0xFF);
		}
		return green;
	}
	public void paint(Graphics g)
	{
		try
		{
			// установка качественного рендеринга (мы же художники!)
			w = getWidth();
			h = getHeight();
			// All buffers are rebuilt on every paint at the current size, so mouse sampling always
			// matches what was last drawn.
			bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			for(int i = 0; i < numberOfLaserBeams; i++)
			{
				biLayers[i] = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g2d = (Graphics2D) biLayers[i].getGraphics();
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g2d.dispose();
			}
	        Graphics2D g2d = (Graphics2D) g;
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        Graphics2D g2dBi = (Graphics2D) bi.getGraphics();
	        g2dBi.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);	        
			g2dBi.setStroke(laserLineWidth);
			g2dBi.setPaint(Color.black);
			g2dBi.fillRect(0, 0, w, h);
			// Beams fan out from the bottom centre to tops spaced w/(n-1) apart, e.g. w=400 and
			// n=15 give span 28, so tops run 0..392; a single beam goes straight up.
			int span = w/Math.max(numberOfLaserBeams-1, 1);
			int offset = (numberOfLaserBeams > 1) ? 0 : w/2;
			for(int i = 0; i < numberOfLaserBeams; i++)
			{
				Color lightGreen = new Color(128, 255, 128, 64);
				g2dBi.setPaint(lightGreen);
				g2dBi.setStroke(laserHaloLineWidth);
				g2dBi.drawLine(w/2, h, offset + i*span, 0);
				g2dBi.setPaint(Color.green);
				g2dBi.setStroke(laserLineWidth);
				g2dBi.drawLine(w/2, h, offset + i*span, 0);
	            // Each layer holds just its own beam, so the layer under the mouse identifies
	            // which beam is being cut.
	            Graphics layerGraphics = biLayers[i].getGraphics();
	            layerGraphics.drawLine(w/2, h, offset + i*span, 0);
	            layerGraphics.dispose();
	            
			}
			g2dBi.dispose();
			g2d.setPaint(Color.black);
			g2d.fillRect(0, 0, w, h);
			for(int i = 0; i < numberOfLaserBeams; i++)
			{
				Color color = getLaserBeamColor(i);
				if(color == null)
					continue;
				// The halo is the beam's colour halfway to white: light green for green.
				Color lightColor = new Color(color.getRed()/2 + 128, color.getGreen()/2 + 128, color.getBlue()/2 + 128, 64);
				if(i == layer)
				{
					g2d.setStroke(laserHaloLineWidth);
					g2d.setPaint(lightColor);
					// The cut beam ends at the mouse, shifted by sensitiveOffset to its own
					// line's column so it follows the beam.
					g2d.drawLine(w/2, h, mouseX+sensitiveOffset, mouseY);
					g2d.setStroke(laserLineWidth);
					g2d.setPaint(color);
					g2d.drawLine(w/2, h, mouseX+sensitiveOffset, mouseY);
				}
				else
				{
					g2d.setStroke(laserHaloLineWidth);
					g2d.setPaint(lightColor);
					g2d.drawLine(w/2, h, offset + i*span, 0);
					g2d.setStroke(laserLineWidth);
					g2d.setPaint(color);
					g2d.drawLine(w/2, h, offset + i*span, 0);
				}
			}
		}
		catch(Exception ex)
		{

		}
	}
}
