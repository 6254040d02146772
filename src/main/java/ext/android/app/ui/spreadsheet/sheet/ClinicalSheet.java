/*
 * Adds two append-only style lists to a worksheet. Styles get indexes in the order they are added,
 * and cells and spans refer to them by those indexes.
 */
package ext.android.app.ui.spreadsheet.sheet;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.style.CellStyle;
import app.ui.style.TextStyle;

/**
 * A worksheet with its own text and cell styles, which cells name by index.
 */
public class ClinicalSheet extends Worksheet {
    public final Context context;
    public final TextStyles textStyles = new TextStyles();
    public final CellStyles cellStyles = new CellStyles();

    public ClinicalSheet(Context context) {
        this.context = context;
    }

    public static class TextStyles {
        public final List<TextStyle> styles = new ArrayList<>();

        /**
         * Adds the style and returns its index.
         */
        public int addTextStyle(TextStyle style) {
            styles.add(style);
            // Indexes follow insertion order: the first style gets 0 and the next gets 1.
            return styles.size() - 1;
        }

        public TextStyle getTextStyle(int index) {
            // An index outside the list, such as -1 or the list size, gives null instead of an
            // exception.
            return index >= 0 && index < styles.size() ? styles.get(index) : null;
        }
    }

    public static class CellStyles {
        public final List<CellStyle> styles = new ArrayList<>();

        /**
         * Adds the style and returns its index.
         */
        public int addCellStyle(CellStyle style) {
            styles.add(style);
            return styles.size() - 1;
        }

        public CellStyle getCellStyle(int index) {
            return index >= 0 && index < styles.size() ? styles.get(index) : null;
        }
    }
}
