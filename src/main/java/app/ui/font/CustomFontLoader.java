/*
 * Sets a TextView's typeface from a font file named by the view's first styled attribute, loading
 * it from the assets fonts folder once and reusing it by name afterwards.
 */
package app.ui.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.shared.core.TextStyleables;

import edu.lormelia.family_hifazat.R;

import java.util.HashMap;
import java.util.Map;

public class CustomFontLoader {
    public static Map<String, Typeface> fontCache = new HashMap<>();

    public static void applyCustomFont(AttributeSet attrs, TextView target) {
        Context context = target.getContext();
        Typeface typeface = null;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TextStyleables.AnyTextView);

        // Index 0 is the first attribute of the styleable array, and its value is appended to the
        // fonts folder path.
        String fontName = typedArray.getString(0);
        if (fontCache.containsKey(fontName)) {
            typeface = fontCache.get(fontName);
        } else {
            try {
                typeface = Typeface.createFromAsset(target.getContext().getAssets(),
                        context.getString(R.string.assets_fonts_folder) + fontName);
            } catch (Exception e) {
                // A failed load is not cached, so the next call tries again, and the typed array
                // must still be recycled before returning.
                typedArray.recycle();
                return;
            }
            fontCache.put(fontName, typeface);
        }
        target.setTypeface(typeface);
        typedArray.recycle();
    }
}
