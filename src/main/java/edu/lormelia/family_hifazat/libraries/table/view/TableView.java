/*
 * setSheet stores a worksheet and asks for layout and redraw. onMeasure takes the full given width
 * and rowCount times rowHeight as height, and onDraw walks every row and column, skipping empty
 * cells and cells inside another cell's merge. onSizeChanged reports the new size to the listener,
 * split by orientation. Column edges come from summing column widths in columnLeft; row edges come
 * from the fixed rowHeight.
 */
package edu.lormelia.family_hifazat.libraries.table.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.style.CellStyle;
import app.ui.style.TextStyle;
import ext.android.app.ui.spreadsheet.sheet.Cell;
import ext.android.app.ui.spreadsheet.sheet.ClinicalSheet;
import ext.android.app.ui.spreadsheet.sheet.MergeRange;
import ext.android.app.ui.spreadsheet.sheet.Worksheet;

/**
 * Draws a worksheet as a grid: each cell (or merged block) filled with its style's background,
 * its text in its text style, with grid lines. Tells its listener when it first gets a size and
 * whenever the orientation changes.
 */
public class TableView extends View {

    public interface OnSheetChangeListener {
        void onSheetChanged(View view, boolean orientationChanged, int widthPortrait, int heightPortrait, int widthLandScape, int heightLandScape);
    }

    public Worksheet sheet;
    public OnSheetChangeListener onSheetChangeListener;
    /**
     * The orientation seen by the previous onSizeChanged. Starting at UNDEFINED makes the first
     * sized report count as an orientation change.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * The three paints are reused for every cell, with their colour and size reset per cell in
     * onDraw.
     */
    public final Paint fillPaint = new Paint();
    public final Paint linePaint = new Paint();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets the grid-line colour.
        linePaint.setColor(0xFFBDBDBD);
    }

    public Worksheet getSheet() {
        return sheet;
    }

    public void setSheet(Worksheet sheet) {
        this.sheet = sheet;
        refresh();
    }

    public void setOnSheetChangeListener(OnSheetChangeListener listener) {
        onSheetChangeListener = listener;
    }

    /**
     * requestLayout is needed because the height depends on the sheet's row count; invalidate
     * redraws the cells.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is rows times row height: 10 rows of 40 px ask for 400, which resolveSize
        // caps under an AT_MOST spec or replaces under an EXACTLY one. With no sheet the request
        // is 0.
        int height = sheet == null ? 0 : sheet.rowCount * sheet.rowHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int orientation = getResources().getConfiguration().orientation;
        boolean orientationChanged = orientation != lastOrientation;
        lastOrientation = orientation;
        // Nothing is reported while the width is 0. The size goes into the portrait pair or the
        // landscape pair, with the other pair sent as zeros; a 2000 by 1080 view in landscape
        // sends 0, 0, 2000, 1080.
        if (onSheetChangeListener != null && width > 0) {
            boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            onSheetChangeListener.onSheetChanged(this, orientationChanged, landscape ? 0 : width, landscape ? 0 : height,
                    landscape ? width : 0, landscape ? height : 0);
        }
    }

    /**
     * Sums the widths of the columns before the given one, so column 0 gives 0 and column 3 gives
     * the widths of 0, 1 and 2. The sheet must be set, and onDraw calls this twice per cell.
     */
    public int columnLeft(int column) {
        int left = 0;
        for (int i = 0; i < column; i++) {
            left += sheet.getColumnWidth(i);
        }
        return left;
    }

    /**
     * Whether the cell lies in a merged block that another cell starts.
     */
    public boolean covered(int column, int row) {
        // A cell inside a range but not at its top-left corner is covered. For example, a range
        // over columns 1 to 2 and rows 1 to 3 covers (2,1) but not (1,1).
        for (MergeRange range : sheet.mergeRanges) {
            if (column >= range.column && column <= range.lastColumn && row >= range.row && row <= range.lastRow
                    && !(column == range.column && row == range.row)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sheet == null) {
            return;
        }
        for (int row = 0; row < sheet.rowCount; row++) {
            for (int column = 0; column < sheet.columnCount; column++) {
                Cell cell = sheet.getCell(column, row);
                // Covered cells are skipped because the merge's top-left cell draws their whole
                // area; null cells get no fill, lines or text.
                if (cell == null || covered(column, row)) {
                    continue;
                }
                MergeRange range = cell.mergeRange;
                int left = columnLeft(column);
                // A merged cell reaches the left edge of the column after lastColumn and the top
                // of the row after lastRow. A merge over columns 2 to 3 and rows 0 to 1, with
                // rowHeight 40, spans columnLeft(2) to columnLeft(4) and 0 to 80.
                int right = columnLeft(range == null ? column + 1 : range.lastColumn + 1);
                int top = row * sheet.rowHeight;
                int bottom = (range == null ? row + 1 : range.lastRow + 1) * sheet.rowHeight;
                // Styles exist only for a ClinicalSheet; any other sheet draws with no fill, the
                // default text colour and size 14.
                CellStyle cellStyle = sheet instanceof ClinicalSheet ? ((ClinicalSheet) sheet).cellStyles.getCellStyle(cell.styleIndex) : null;
                TextStyle textStyle = cellStyle == null ? null : ((ClinicalSheet) sheet).textStyles.getTextStyle(cellStyle.textStyle);
                if (cellStyle != null) {
                    fillPaint.setColor(cellStyle.bgColor);
                    canvas.drawRect(left, top, right, bottom, fillPaint);
                }
                // Each cell draws only its bottom and right edges, so neighbouring cells share
                // lines rather than drawing them twice.
                canvas.drawLine(left, bottom, right, bottom, linePaint);
                canvas.drawLine(right, top, right, bottom, linePaint);
                textPaint.setColor(textStyle == null ? 0xFF000000 : textStyle.getTextColor());
                textPaint.setTextSize(textStyle == null || textStyle.getTextSize() <= 0 ? 14f : textStyle.getTextSize());
                int padding = cellStyle == null ? 0 : cellStyle.padding;
                CharSequence text = cell.content == null ? "" : cell.content;
                // Text starts 4 px past the padding. The baseline sits a third of the text size
                // below the cell's middle: top 40, bottom 80 and size 15 give 60 + 5 = 65.
                canvas.drawText(text, 0, text.length(), left + padding + 4, (top + bottom) / 2f + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }
}
