package common.ui;

/**
 * Resource ids used by the meeting screens, taken from the app's R.
 */
public final class R {
    public static final class string {
        public static final int zm_accessibility_receive_message_19147 = edu.lormelia.family_hifazat.R.string.zm_accessibility_receive_message_19147;
        public static final int zm_accessibility_record_started_23040 = edu.lormelia.family_hifazat.R.string.zm_accessibility_record_started_23040;
        public static final int zm_accessibility_record_stoped_23040 = edu.lormelia.family_hifazat.R.string.zm_accessibility_record_stoped_23040;
        public static final int zm_accessibility_someone_raised_hand_23051 = edu.lormelia.family_hifazat.R.string.zm_accessibility_someone_raised_hand_23051;
        public static final int zm_description_msg_xxx_lower_hand = edu.lormelia.family_hifazat.R.string.zm_description_msg_xxx_lower_hand;
        public static final int zm_mi_everyone_122046 = edu.lormelia.family_hifazat.R.string.zm_mi_everyone_122046;
        public static final int zm_mi_panelists_and_attendees_11380 = edu.lormelia.family_hifazat.R.string.zm_mi_panelists_and_attendees_11380;
        public static final int zm_record_status_paused = edu.lormelia.family_hifazat.R.string.zm_record_status_paused;
        public static final int zm_record_status_preparing = edu.lormelia.family_hifazat.R.string.zm_record_status_preparing;
        public static final int zm_record_status_recording = edu.lormelia.family_hifazat.R.string.zm_record_status_recording;
        public static final int zm_webinar_txt_all_panelists = edu.lormelia.family_hifazat.R.string.zm_webinar_txt_all_panelists;
        public static final int zm_webinar_txt_label_ccPanelist = edu.lormelia.family_hifazat.R.string.zm_webinar_txt_label_ccPanelist;
        public static final int zm_webinar_txt_me = edu.lormelia.family_hifazat.R.string.zm_webinar_txt_me;
    }
}
