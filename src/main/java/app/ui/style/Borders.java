/*
 * Holds the four sides of a cell border. equals compares all four sides, and toString always
 * yields an empty string.
 */
package app.ui.style;

import app.util.AppHelper;

/**
 * The borders of a cell.
 *
 */
public class Borders {
    public Border left;
    public Border top;
    public Border right;
    public Border bottom;

    /**
     * A null argument fails the instanceof test and returns false. Sides are then compared one by
     * one through AppHelper.objectsEqual.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Borders)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        Borders borders = (Borders) o;
        return AppHelper.objectsEqual(this.left, borders.left)
            && AppHelper.objectsEqual(this.top, borders.top)
            && AppHelper.objectsEqual(this.right, borders.right)
            && AppHelper.objectsEqual(this.bottom, borders.bottom);
    }

    /**
     * @returns an empty string
     */    
    public String toString() { 
        StringBuffer buff = new StringBuffer();

        return buff.toString();
    }
}
