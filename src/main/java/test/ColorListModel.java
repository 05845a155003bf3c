/*
 * Supplies a fixed-size list of colour entries to a JList from its own ColorItem array rather than
 * from the storage DefaultListModel keeps. getSize and getElementAt read the array, and
 * setElementAt replaces one slot and reports that single row as changed. The no-argument
 * constructor fills the array with seven colour swatches; the other constructor stores the
 * caller's array reference as its contents.
 */
package test;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;

import alviRix.ColorManager;
import alviRix.Constantes;

public class ColorListModel extends DefaultListModel {
    private ColorItem[] colors;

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
        this.colors = colors;
    }

    private void initModel() {
        // The default model holds the 7 colours of the harp, in the order of COLOR_TYPE (BLUE = 1 to
        // WHITE = 7), each with a square of its screen colour as icon.
        String[] colorNames = {"Blue", "Green", "Turquoise", "Red", "Purple", "Yellow", "White"};
        colors = new ColorItem[7];
        for (int i = 0; i < colors.length; i++) {
            // Each 12x12 icon is filled with the colour for number i + 1 and then outlined in
            // gray. drawRect covers width + 1 pixels, so passing 11 keeps the outline inside the
            // 12-pixel image.
            BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(ColorManager.getColor(i + 1));
            g.fillRect(0, 0, 12, 12);
            g.setColor(Constantes.GRAY);
            g.drawRect(0, 0, 11, 11);
            g.dispose();
            colors[i] = new ColorItem(i + 1, new ImageIcon(image), colorNames[i]);
        }
    }

    @Override
    public int getSize() {
        return colors.length;
    }


    @Override
    public Object getElementAt(int index) {
        return colors[index];
    }


    /**
     * Takes the index first and the item second, the reverse of DefaultListModel's
     * setElementAt(element, index). The change event covers only the range index..index.
     */
    public void setElementAt(int index, ColorItem item) {
        colors[index] = item;
        fireContentsChanged(this, index, index);
    }

    /**
     * Returns the internal array itself, so writing into it bypasses setElementAt and fires no
     * event.
     */
    public ColorItem[] getModelAsArray() {
        return colors;
    }

}
