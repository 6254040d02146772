// Stand-in for RoundKornerLayouts' com.jcminarro.roundkornerlayout.RoundKornerLinearLayout (not
// served): a LinearLayout; the app's layouts set no corner radius, so its corners stay square.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {
    public RoundKornerLinearLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the corner attributes that the library's layout reads to clip its corners.
     */
    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
