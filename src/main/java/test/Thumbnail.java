/*
 * Pairs a name with the look-and-feel option pane icon of that name; for example, "error" looks up
 * OptionPane.errorIcon.
 */
package test;

import javax.swing.Icon;
import javax.swing.UIManager;

class Thumbnail
{
	public final String name;
	public final Icon icon;
	public Thumbnail(String name)
	{
		this.name = name;
		icon = UIManager.getIcon("OptionPane." + name + "Icon");
	}
}
