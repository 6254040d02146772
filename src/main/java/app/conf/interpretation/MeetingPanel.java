/*
 * Holds the Activity passed at construction in a final field, so it is never replaced.
 */
package app.conf.interpretation;

import android.app.Activity;

/**
 * The meeting's participant and waiting-room panel, kept with the activity that shows it.
 */
public class MeetingPanel {
    public final Activity activity;

    public MeetingPanel(Activity activity) {
        this.activity = activity;
    }
}
