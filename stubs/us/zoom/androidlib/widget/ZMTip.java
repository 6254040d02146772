// Stand-in for the meeting SDK widget us.zoom.androidlib.widget.ZMTip: the box of a tip shown
// over the meeting screen. Its placement (gravity, padding, the anchor view and the arrow's side) and its
// border and shadow are kept in plain fields.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    public int layoutGravity = -1;
    public View anchor;
    public int arrowDirection;
    public int borderColor;
    public float shadowRadius;
    public int shadowColor;

    public void setGravityAndPadding(int gravity, int padding) {
        layoutGravity = gravity;
        setPadding(padding, padding, padding, padding);
    }

    public void setAnchor(View anchor, int arrowDirection) {
        this.anchor = anchor;
        this.arrowDirection = arrowDirection;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setShadow(float radius, int dx, int dy, int color) {
        shadowRadius = radius;
        shadowColor = color;
    }
}
