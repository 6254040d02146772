/*
 * Animation listener that hides two image views when an animation ends, setting both to GONE so
 * they also stop taking layout space; start and repeat events are ignored and the host argument is
 * not kept.
 */
package app.meeting.reaction;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public class DualViewHider implements Animation.AnimationListener {
    public final ImageView firstView;
    public final ImageView secondView;

    public DualViewHider(ViewAnimationHost unused, ImageView view0, ImageView view1) {
        firstView = view0;
        secondView = view1;
    }

    @Override
    public void onAnimationStart(Animation animationListener) {
    }

    @Override
    public void onAnimationEnd(Animation animationListener) {
        this.firstView.setVisibility(View.GONE);
        this.secondView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animationListener) {
    }
}
