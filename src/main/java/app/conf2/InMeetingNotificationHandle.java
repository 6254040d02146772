/*
 * Returning false leaves the default return-to-meeting action to the caller, as
 * MeetingSettingsHelper does.
 */
package app.conf2;

import android.content.Context;
import android.content.Intent;

/**
 * Takes the user back to the running meeting when its ongoing notification is tapped; true when
 * the app has done so itself.
 */
public interface InMeetingNotificationHandle {
    boolean handleReturnToConfNotify(Context context, Intent intent);
}
