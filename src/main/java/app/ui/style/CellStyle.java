/*
 * Bundles a cell's colour, alignment, spacing, flags and its own Borders, which the constructor
 * creates. equals and toString both read borders, so it must stay non-null.
 */
package app.ui.style;

import app.util.AppHelper;

/**
 * Style information of a cell: colour, alignment,
 * spacing and borders.
 *
 */
public class CellStyle  { 
    
    public Borders borders;
    
    /**
     * The value -1 leaves vAlignment out of toString; the default 0 is printed.
     */
    public int vAlignment = 0; 
    public int bgColor;
    /**
     * Index of the sheet's text style of the cell's text.
     */
    public int textStyle;
    public int padding = 0;
    public int margin = 0;
    public boolean wrapText = true;
    
    public int flags;
    
 
    public CellStyle() {

        // The fresh Borders has all four sides null.
        this.borders = new Borders();
    }
      
    public int getVAlignment() {
    	return vAlignment;
    }
    
    /**
     * Takes one side bit (1, 2, 4 or 8) at a time, not a combination of them. A mixed value such
     * as 3 falls to the default.
     */
    public void selectBorder(int borderFlag) {
        Border border;
        // Select the border given: 1 left, 2 top, 4 right, 8 bottom
        switch(borderFlag) {
            case 1:
                border = this.borders.left;
                break;
            case 4:
                border = this.borders.right;
                break;
            case 2:
                border = this.borders.top;
                break;
            case 8:
                border = this.borders.bottom;
                break;
            default:
                border = null;
                break;

        }
    }
    
    /**
     * Compares every field except textStyle, so two styles that differ only in textStyle are
     * equal.
     */
    public boolean equals(Object o) {
        if(!(o instanceof CellStyle)) {
            return false;
        }
        CellStyle other = (CellStyle) o;
        return bgColor == other.bgColor 
            && vAlignment == other.vAlignment
            && padding == other.padding
            && margin == other.margin
            && wrapText == other.wrapText
            && flags == other.flags
            && AppHelper.objectsEqual(borders, other.borders);
    }

    /**
     * @returns a string representing this cell style
     */    
    public String toString() {
        // With bgColor 255 and vAlignment 0, this builds "bgColor:255;vAlignment:0;".
        StringBuffer buffer = new StringBuffer();
        buffer.append(new StringBuilder("bgColor:")
                        .append(bgColor).append(";").toString());
        if(this.vAlignment != -1) {
            buffer.append(new StringBuilder("vAlignment:")
                    .append(vAlignment).append(";").toString());
        }

        // Appends the borders' text, which Borders always returns as an empty string.
        return buffer.append(borders.toString()).toString();        
    }
}
