package app.util.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import edu.lormelia.family_hifazat.R;

/**
 * Slides a panel in from the bottom or hides it; one shared instance.
 */
public class SlideAnimator {

    public static SlideAnimator instance;

    public Context context;

    public void toggleSlide(View panel) {
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
        } else {
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zm_slide_in_bottom));
        }
    }
}
