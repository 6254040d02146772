/*
 * Extends the validating edit text with the app's font, read from the layout attributes when the
 * view is inflated. getStringTrimmed returns the entered text without surrounding whitespace.
 */
package edu.lormelia.family_hifazat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.font.CustomFontLoader;

import com.andreabaccega.widget.FormEditText;

/**
 * Form field of the app: validated through its validators (testValidity) and given the layout's
 * font.
 */
public class AnyEditTextView extends FormEditText {

    public AnyEditTextView(Context context) {
        // When built from code there are no attributes, so no custom font is applied.
        super(context);
    }

    public AnyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontLoader.applyCustomFont(attrs, this);
    }

    public AnyEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontLoader.applyCustomFont(attrs, this);
    }

    public String getStringTrimmed() {
        return getText().toString().trim();
    }
}
