/*
 * Opens a window holding a 400 by 400 canvas with 15 beams; pack sizes the frame to the canvas's
 * preferred size, and closing the window ends the program.
 */
package test;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JFrame;

public class TestCanvas
{
	public static void main(String[] args)
	{
		JFrame jf = new JFrame("Laser harp");
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		Container cp = jf.getContentPane();
		cp.setLayout(new BorderLayout());

		cp.add(new LaserBeamsCanvas(15, 400, 400));
		
		jf.setBackground(Color.gray);
		jf.pack();
		jf.setVisible(true);
	}
}
