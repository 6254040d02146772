// Stand-in for the meeting SDK view com.zipow.videobox.view.floatingtext.FloatingTextView: shows the
// builder's text over the screen and takes itself away after the builder's duration.
package com.zipow.videobox.view.floatingtext;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.floatingtext.FloatingTextPresenter;

public class FloatingTextView extends TextView {
    public FloatingTextView(Context context) {
        super(context);
    }

    public void setFloatingTextBuilder(FloatingTextPresenter.Builder builder) {
        this.setText(builder.text);
        if (builder.duration > 0) {
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup) FloatingTextView.this.getParent();
                    if (parent != null) {
                        parent.removeView(FloatingTextView.this);
                    }
                }
            }, builder.duration);
        }
    }
}
