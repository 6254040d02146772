/*
 * Shares R's attribute array itself, not a copy; never write into it.
 */
package app.shared.core;

import edu.lormelia.family_hifazat.R;

/**
 * Styleable of the AnyText views; index 0 is the font asset name.
 */
public class TextStyleables {
    public static final int[] AnyTextView = R.styleable.AnyTextView;
}
