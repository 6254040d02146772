/*
 * Copies colour ids from R into one class so the meeting code can refer to them here. Each is an
 * int resource id, not a colour value, and must be resolved through the context's resources before
 * use.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of colours used by the meeting screens, taken from R.
 */
public final class ColorRes {
    /**
     * Ids are assigned when R is generated and may differ between builds, so keep them out of
     * saved state and files and store names instead.
     */
    public static final int zm_call_history_name = R.color.zm_call_history_name;
    public static final int zm_call_history_name_miss = R.color.zm_call_history_name_miss;
    public static final int zm_chat_msg_bg_e2e_pending_normal = R.color.zm_chat_msg_bg_e2e_pending_normal;
    /**
     * Names with numeric suffixes must match the resource names in R exactly.
     */
    public static final int zm_chat_msg_bg_e2e_success_normal_19884 = R.color.zm_chat_msg_bg_e2e_success_normal_19884;
    public static final int zm_chat_msg_bg_e2e_warn_normal = R.color.zm_chat_msg_bg_e2e_warn_normal;
    public static final int zm_chat_msg_bg_plain_normal_19884 = R.color.zm_chat_msg_bg_plain_normal_19884;
    public static final int zm_chat_msg_bg_press_mask = R.color.zm_chat_msg_bg_press_mask;
    public static final int zm_highlight_pressed = R.color.zm_highlight_pressed;
    public static final int zm_meetinglistitem_time_normal = R.color.zm_meetinglistitem_time_normal;
    public static final int zm_message_normal_tip_border = R.color.zm_message_normal_tip_border;
    public static final int zm_message_tip_background = R.color.zm_message_tip_background;
    public static final int zm_message_tip_border = R.color.zm_message_tip_border;
    public static final int zm_message_tip_shadow = R.color.zm_message_tip_shadow;
    public static final int zm_text_deep_grey = R.color.zm_text_deep_grey;
    public static final int zm_text_light_dark = R.color.zm_text_light_dark;
    public static final int zm_transparent = R.color.zm_transparent;
    public static final int zm_ui_kit_color_blue_0E71EB = R.color.zm_ui_kit_color_blue_0E71EB;
    public static final int zm_ui_kit_color_gray_747487 = R.color.zm_ui_kit_color_gray_747487;
    public static final int zm_white = R.color.zm_white;
}
