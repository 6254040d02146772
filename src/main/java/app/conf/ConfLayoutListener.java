/*
 * Global layout listener that requests a fresh layout of the activity body only when the content
 * view's top offset or width differs from the previous pass.
 */
package app.conf;

import android.view.ViewTreeObserver;

import com.zipow.videobox.ConfActivityNormal;

public class ConfLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfActivityNormal activity;
    /**
     * Both values start at 0, so the first pass requests layout unless the content view is at top
     * 0 with width 0.
     */
    public int lastTop;
    public int lastWidth;

    public ConfLayoutListener(ConfActivityNormal confActivityNormal) {
        this.activity = confActivityNormal;
        this.lastTop = 0;
        this.lastWidth = 0;
    }

    @Override
    public void onGlobalLayout() {
        int top = this.activity.contentView.getTop();
        int width = this.activity.contentView.getWidth();
        // The comparison ends the cycle: the requested layout triggers another pass, which sees
        // the same values and does nothing.
        if (top != this.lastTop || width != this.lastWidth) {
            this.lastTop = top;
            this.lastWidth = width;
            this.activity.bodyLayout.requestLayout();
        }
    }
}
