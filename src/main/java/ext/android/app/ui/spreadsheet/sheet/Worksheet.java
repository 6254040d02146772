/*
 * Stores cells in a map under a single long built from row and column. Column widths are kept per
 * column and fall back to a default, and one height serves all rows. Merged blocks are kept in a
 * list.
 */
package ext.android.app.ui.spreadsheet.sheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A grid of cells, keyed by column and row, with its column widths and merged blocks.
 */
public class Worksheet {
    public int columnCount;
    public int rowCount;
    public final Map<Long, Cell> cells = new HashMap<>();
    public final List<MergeRange> mergeRanges = new ArrayList<>();
    public final Map<Integer, Integer> columnWidths = new HashMap<>();
    public int defaultColumnWidth = 200;
    public int rowHeight = 60;

    public long getCellKey(int column, int row) {
        // The row goes in the high 32 bits and the column in the low ones; for example, column 3
        // and row 2 give 8589934595. Keys are distinct for non-negative indexes.
        return ((long) row << 32) | column;
    }

    public Cell getCell(int column, int row) {
        return cells.get(getCellKey(column, row));
    }

    public void addMergeRange(MergeRange range) {
        mergeRanges.add(range);
    }

    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
    }

    public int getColumnWidth(int column) {
        Integer width = columnWidths.get(column);
        return width == null ? defaultColumnWidth : width;
    }
}
