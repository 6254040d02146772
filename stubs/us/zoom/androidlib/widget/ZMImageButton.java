// Stand-in for the meeting SDK widget us.zoom.androidlib.widget.ZMImageButton: an image button
// whose clicks pass through the app's DebouncedClickListener.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.ui.alert.DebouncedClickListener;

public class ZMImageButton extends ImageButton {
    public OnClickListener onClickListener;

    public ZMImageButton(Context context) {
        super(context);
    }

    public ZMImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        super.setOnClickListener(new DebouncedClickListener(this));
    }
}
