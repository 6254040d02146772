/*
 * Chooses where the splash screen goes once its first animation ends: with animateContinue it
 * fades and slides the content layout into place over 2000 ms and lets SplashMainLaunchListener
 * open MainActivity afterwards, otherwise it opens HomeActivity at once.
 */
package app.listeners;

import android.animation.Animator;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.SplashActivity;

public class SplashAnimationEndListener implements Animator.AnimatorListener {

    public final SplashActivity activity;
    /**
     * Set once at construction and read only when the animation ends.
     */
    public final boolean animateContinue;

    public SplashAnimationEndListener(SplashActivity activity, boolean animateContinue) {
        this.activity = activity;
        this.animateContinue = animateContinue;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animateContinue) {
            activity.contParentLayout.animate()
                    .setListener(new SplashMainLaunchListener(this.activity))
                    .alpha(1f).translationY(0f).setDuration(2000).start();

        } else {
            SplashActivity.launchActivity(activity, HomeActivity.class);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
