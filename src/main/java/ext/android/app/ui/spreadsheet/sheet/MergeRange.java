/*
 * A range cannot change once made. For example, column 1, row 0, last column 3 and last row 0 join
 * three cells of the top row into one.
 */
package ext.android.app.ui.spreadsheet.sheet;

/**
 * A block of cells shown as one, from its top-left cell (column, row) to its last column and row.
 */
public class MergeRange {
    public final int column;
    public final int row;
    public final int lastColumn;
    public final int lastRow;

    public MergeRange(int column, int row, int lastColumn, int lastRow) {
        this.column = column;
        this.row = row;
        this.lastColumn = lastColumn;
        this.lastRow = lastRow;
    }
}
