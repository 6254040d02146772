/*
 * A concrete cell with no additions, for where a cell needs only text.
 */
package ext.android.app.ui.spreadsheet.sheet;

/**
 * A plain text cell.
 */
public class DefaultCell extends Cell {

    public DefaultCell(Worksheet sheet) {
        super(sheet);
    }
}
