/*
 * Stores a cell's text, its style index (which defaults to 0) and the merge block it starts (null
 * when none). The owning sheet is fixed at construction.
 */
package ext.android.app.ui.spreadsheet.sheet;

/**
 * One cell of a sheet: its text, its cell style and the merged block it starts, if any.
 */
public abstract class Cell {
    public final Worksheet sheet;
    public CharSequence content;
    public int styleIndex;
    public MergeRange mergeRange;

    public Cell(Worksheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Sets the index of the sheet's cell style (its background and text style).
     */
    public void setBackground(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public void setMergeRange(MergeRange mergeRange) {
        this.mergeRange = mergeRange;
    }
}
