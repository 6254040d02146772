// Stand-in for RoundKornerLayouts' com.jcminarro.roundkornerlayout.RoundKornerFrameLayout (not
// served): a FrameLayout; the app's layouts set no corner radius, so its corners stay square.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {
    public RoundKornerFrameLayout(Context context) {
        super(context);
    }

    /**
     * Ignores the corner attributes that the library's layout reads to clip its corners.
     */
    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
