/*
 * Touch listener for the normal conference screen that decides whether a touch is consumed, and
 * dismisses or hides open popups on the way. It checks the mute-all fragment, the chat overlay and
 * the overlay tip in that order, each able to mark the touch consumed. Returning true stops the
 * touch from reaching the view's own handling.
 */
package app.conf;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.conf.tip.ChatOverlayFragment;
import app.sip.diagnostics.MuteAllFragment;
import app.conf.tip.OverlayTipFragment;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.UIUtil;

public class ConfNormalTouchListener implements View.OnTouchListener {
    public final ConfActivityNormal activity;

    public ConfNormalTouchListener(ConfActivityNormal confActivityNormal) {
        this.activity = confActivityNormal;
    }

    @Override
    public boolean onTouch(View view, @NonNull MotionEvent motionEvent) {
        boolean isTouchInside = ConfActivityNormal.isTouchInside(this.activity, motionEvent.getX(), motionEvent.getY());
        boolean hasOverlay = this.activity.hasOpenOverlay();
        ConfActivityNormal confActivityNormal = this.activity;
        MuteAllFragment muteAllFragment = MuteAllFragment.findFragment(confActivityNormal.getSupportFragmentManager());
        boolean consumed;
        // A mute-all fragment without a tip is dismissed outright. One in tip mode with its tip
        // visible only hides the tip, and in tip mode with the tip hidden the touch passes
        // through; either of the first two cases consumes the touch.
        if (muteAllFragment != null) {
            if (!muteAllFragment.getShowsTip()) {
                muteAllFragment.dismiss();
                consumed = true;
            } else if (!muteAllFragment.isTipShowing()) {
                consumed = false;
            } else {
                muteAllFragment.setTipShowing(false);
                consumed = true;
            }
        } else {
            consumed = false;
        }
        // An open chat overlay closes the soft keyboard and always consumes the touch.
        if (ChatOverlayFragment.findIn(confActivityNormal.getSupportFragmentManager())) {
            UIUtil.closeSoftKeyboard(confActivityNormal, confActivityNormal.getWindow().getDecorView());
            consumed = true;
        }
        if (OverlayTipFragment.findIn(confActivityNormal.getSupportFragmentManager())) {
            consumed = true;
        }
        // Touches outside are also consumed while an overlay is open; for example, an outside
        // touch with an overlay and no popups returns true, while the same touch inside returns
        // false.
        return !isTouchInside ? hasOverlay || consumed : consumed;
    }
}
