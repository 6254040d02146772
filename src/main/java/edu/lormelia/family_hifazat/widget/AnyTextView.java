/*
 * Applies the app's font from the layout attributes at inflation, and offers the shown text
 * trimmed of leading and trailing whitespace.
 */
package edu.lormelia.family_hifazat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.font.CustomFontLoader;

/**
 * TextView of the app: takes its font from the layout's font attribute.
 */
public class AnyTextView extends AppCompatTextView {

    public AnyTextView(Context context) {
        // When created in code without attributes, it keeps the default font.
        super(context);
    }

    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontLoader.applyCustomFont(attrs, this);
    }

    public AnyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontLoader.applyCustomFont(attrs, this);
    }

    public String getStringTrimmed() {
        // Trimming uses String.trim, so a text made only of spaces gives an empty string.
        return getText().toString().trim();
    }
}
