package test;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;

/**
 * Backed by a fixed array, not by DefaultListModel's own storage, so the inherited add and remove
 * methods do not change what getSize and getElementAt report.
 */
public class ColorListModel extends DefaultListModel {
    private ColorItem[] tmpColors;

    // Element de la liste des couleurs
    public class ColorItem {
        private int colorIndex;
        private ImageIcon imageIcon;
        private String colorName;

        public ColorItem(int index, ImageIcon image, String name) {
            this.colorIndex = index;
            this.imageIcon = image;
            this.colorName = name;
        }

        public ImageIcon getImageIcon() {
            return imageIcon;
        }

        public int getColorIndex() {
            return colorIndex;
        }

        @Override
        public String toString() {
            return colorName;
        }

    }

    public ColorListModel() {
        initModel();
    }

    public ColorListModel(final ColorItem[] colors) {
        tmpColors = colors;
    }

    private void initModel() {
        // The default model has 7 slots, all null until setElementAt fills them.
        tmpColors = new ColorItem[7];
    }

    @Override
    public int getSize() {
        // The size is the array length, null slots included.
        return tmpColors.length;
    }


    @Override
    public Object getElementAt(int index) {
        // May return null for an unfilled slot; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return tmpColors[index];
    }


    public void setElementAt(int index, ColorItem item) {
        if (tmpColors[index] != null) {

        }
        tmpColors[index] = null;
        tmpColors[index] = item;
    }

    /**
     * Returns the backing array itself, so writes to it change the model.
     */
    public ColorItem[] getModelAsArray() {
        return tmpColors;
    }

}
