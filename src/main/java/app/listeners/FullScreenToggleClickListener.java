/*
 * Toggles the PACS viewer between full-screen and normal layouts on a click: it flips the
 * activity's isFullScreen flag together with the button icon, then slides the activity's sliding
 * panel through one shared SlideAnimator.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import app.util.anim.SlideAnimator;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.PacsActivity;

public class FullScreenToggleClickListener implements View.OnClickListener {

    public final PacsActivity activity;

    public FullScreenToggleClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.isFullScreen) {
            activity.isFullScreen = false;
            activity.btnFullScreen.setImageResource(R.drawable.ic_full_screen);
        } else {
            activity.btnFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
            activity.isFullScreen = true;
        }

        Context applicationContext = activity.getApplicationContext();
        // lazily created shared animator
        if (SlideAnimator.instance == null) {
            SlideAnimator.instance = new SlideAnimator();
        }
        SlideAnimator animator = SlideAnimator.instance;
        // The animator instance is shared, so its context is reset to the application context on
        // every click before toggleSlide uses it.
        animator.context = applicationContext;
        animator.toggleSlide(activity.slidingPanel);
    }

}
