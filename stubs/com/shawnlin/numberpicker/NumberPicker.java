// Stand-in for com.shawnlin:number-picker's NumberPicker (not served): the framework's
// android.widget.NumberPicker does the picking; only the members the app calls are used.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework picker, while the library's picker extends LinearLayout.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
