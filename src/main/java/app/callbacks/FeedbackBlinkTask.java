/*
 * Makes the home screen's feedback bar blink as a chain of runs. Each task sleeps 800 ms on its
 * own thread, then posts to the given handler. The posted step flips blinkToggle, swaps the bar
 * between the blink and blink1 colors, sets the note text white, and starts a fresh task with a
 * new handler. The chain ends once the fragment has lost its activity or its feedback bar.
 */
package app.callbacks;

import android.os.Handler;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.HomeFragment;

public class FeedbackBlinkTask implements Runnable {
    private final HomeFragment homeFragment;
    private final Handler handler;

    public FeedbackBlinkTask(HomeFragment homeFragment, Handler handler) {
        this.homeFragment = homeFragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // An interruption is swallowed, and the color change is then posted at once.
            Thread.sleep(800);
        } catch (Exception ignored) {
        }
        handler.post(new Runnable() {
            public void run() {
                // The blink chain stops once the fragment has no activity or no view.
                if (homeFragment.getActivity() == null || homeFragment.contFeedbackBar == null)
                    return;
                if (homeFragment.blinkToggle) {
                    homeFragment.blinkToggle = false;
                    homeFragment.contFeedbackBar.
                            setBackgroundColor(homeFragment.getResources().getColor(R.color.blink));
                } else {
                    homeFragment.blinkToggle = true;
                    homeFragment.contFeedbackBar.
                            setBackgroundColor(homeFragment.getResources().getColor(R.color.blink1));
                }
                homeFragment.txtNote.setTextColor(homeFragment.getResources().getColor(R.color.c_white));
                if (homeFragment.contFeedbackBar != null) {
                    // It is created inside the posted runnable, so it binds to the looper of the
                    // thread the handler runs on. This keeps every later step on that same thread.
                    Handler handler = new Handler();
                    new Thread(new FeedbackBlinkTask(homeFragment, handler)).start();
                }
            }
        });
    }
}
