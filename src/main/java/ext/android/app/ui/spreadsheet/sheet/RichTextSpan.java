/*
 * Positions are offsets into the cell's text: a span with start 4 and length 3 covers characters 4
 * to 6. All values stay zero or null until set.
 */
package ext.android.app.ui.spreadsheet.sheet;

/**
 * A styled run of a cell's text: where it starts, how long it is, its text style and background.
 */
public class RichTextSpan {
    public int start;
    public int length;
    public int styleIndex;
    public int backgroundColor;
    public String action;

    public int getStart() {
        return start;
    }

    public int getLength() {
        return length;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getAction() {
        return action;
    }
}
