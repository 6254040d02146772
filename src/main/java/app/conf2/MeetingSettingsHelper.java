/*
 * The custom-UI flag lives in shared preferences under one key, so it outlasts this object. The
 * elapsed-time flag and the notification pair are plain fields that last only as long as this
 * object. Taps on the ongoing notification go first to the app's handle and otherwise open the SDK
 * meeting activity.
 */
package app.conf2;

import android.content.Context;
import android.content.Intent;

import com.zipow.videobox.util.PreferenceUtil;

/**
 * The meeting settings SdkManager hands out: whether the app draws its own meeting screen, and
 * what the meeting's ongoing notification does.
 */
public class MeetingSettingsHelper {
    public boolean showMeetingElapseTime;
    public Object notificationData;
    public InMeetingNotificationHandle notificationHandle;

    /**
     * Reads the stored flag, which is false when it was never saved.
     */
    public boolean isCustomizedMeetingUIEnabled() {
        return PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
    }

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("sdk_use_customized_meeting_ui", enabled);
    }

    public void setShowMeetingElapseTime(boolean shown) {
        showMeetingElapseTime = shown;
    }

    /**
     * Sets both fields together. A null handle makes every tap open the SDK meeting screen.
     */
    public void setCustomizedNotificationData(Object notificationData, InMeetingNotificationHandle handle) {
        this.notificationData = notificationData;
        this.notificationHandle = handle;
    }

    /**
     * The meeting's ongoing notification was tapped: the app's handle takes the user back, if it
     * does not, the SDK's own meeting screen is shown.
     */
    public void onNotificationClicked(Context context, Intent intent) {
        if (notificationHandle != null && notificationHandle.handleReturnToConfNotify(context, intent)) {
            return;
        }
        // NEW_TASK is needed because the context need not be an activity. REORDER_TO_FRONT brings
        // a running meeting activity forward rather than starting another.
        Intent confIntent = new Intent(context, com.zipow.videobox.ConfActivityNormal.class);
        confIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(confIntent);
    }
}
