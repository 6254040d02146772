/*
 * Touch listener whose result comes from the activity's touch-blocking check; returning true
 * swallows the touch before the view handles it.
 */
package app.conf;

import android.view.MotionEvent;
import android.view.View;

import com.zipow.videobox.IMActivity;

public class IMTouchListener implements View.OnTouchListener {
    public final IMActivity activity;

    public IMTouchListener(IMActivity iMActivity) {
        this.activity = iMActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return IMActivity.isTouchBlocked(this.activity);
    }
}
