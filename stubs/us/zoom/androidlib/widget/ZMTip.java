// Stand-in for the meeting SDK widget us.zoom.androidlib.widget.ZMTip: the box of a tip shown
// over the meeting screen.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ZMTip extends LinearLayout {
    public ZMTip(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public ZMTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }
}
