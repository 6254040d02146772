/*
 * Drives the splash content fade-in: the layout is made visible when the animation starts, and
 * MainActivity is launched when it ends.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.activities.SplashActivity;

public class SplashMainLaunchListener implements Animator.AnimatorListener {

    public final SplashActivity activity;

    public SplashMainLaunchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The alpha and translation changes would not be seen on a hidden layout, so visibility is
        // set as the animation begins.
        activity.contParentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The end values are applied explicitly before MainActivity is launched.
        activity.contParentLayout.setTranslationY(0f);
        activity.contParentLayout.setAlpha(1f);
        SplashActivity.launchActivity(activity, MainActivity.class);

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
