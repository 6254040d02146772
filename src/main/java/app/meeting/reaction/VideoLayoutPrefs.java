/*
 * Lazily created singleton that reads video layout settings from preferences by key, giving false
 * or 0 when a key is unset.
 */
package app.meeting.reaction;

import com.zipow.videobox.util.PreferenceUtil;

public class VideoLayoutPrefs {
    public static VideoLayoutPrefs instance;

    public static synchronized VideoLayoutPrefs getInstance() {
        if (instance == null) {
            instance = new VideoLayoutPrefs();
        }
        return instance;
    }

    public boolean shouldHideNoVideoUsers() {
        return PreferenceUtil.readBooleanValue("hide_no_video_users", false);
    }

    public boolean shouldSwitchLayoutByUserCount() {
        return PreferenceUtil.readBooleanValue("switch_video_layout_according_to_user_count", false);
    }

    // Clamped to 0..25.
    public int getGalleryViewCapacity() {
        int result = PreferenceUtil.readIntValue("gallery_view_capcity", 0);
        // Out-of-range stored values are pinned, e.g. 30 becomes 25 and -3 becomes 0.
        if (result < 0) {
            result = 0;
        }
        if (result > 25) {
            result = 25;
        }
        return result;
    }
}
