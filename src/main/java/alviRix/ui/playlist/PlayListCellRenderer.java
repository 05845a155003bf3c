package alviRix.ui.playlist;

import javax.swing.DefaultListCellRenderer;

@SuppressWarnings("serial")
public class PlayListCellRenderer extends DefaultListCellRenderer {
}
