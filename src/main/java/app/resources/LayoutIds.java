/*
 * Copies layout ids from R so the meeting and picker screens can name them through one final class
 * of static fields. Each is an id for LayoutInflater.inflate and is resolved in this app's
 * resources.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of layouts used by the meeting screens, taken from R.
 */
public final class LayoutIds {
    /**
     * Ids are fixed when R is generated, so compare and store them only within one run, never
     * across builds.
     */
    public static final int zm_addrbook_item_enable_addrbook_matching = R.layout.zm_addrbook_item_enable_addrbook_matching;
    public static final int zm_bookmark_add_view = R.layout.zm_bookmark_add_view;
    public static final int zm_bookmark_edit_view = R.layout.zm_bookmark_edit_view;
    public static final int zm_bookmark_list_view = R.layout.zm_bookmark_list_view;
    public static final int zm_custom_status = R.layout.zm_custom_status;
    public static final int zm_dialog_auto_calling = R.layout.zm_dialog_auto_calling;
    public static final int zm_dialog_list_item = R.layout.zm_dialog_list_item;
    public static final int zm_fecc_message_button_tip = R.layout.zm_fecc_message_button_tip;
    public static final int zm_im_message_item_date = R.layout.zm_im_message_item_date;
    public static final int zm_interpretation_tip = R.layout.zm_interpretation_tip;
    public static final int zm_item_schedule_host_by_label = R.layout.zm_item_schedule_host_by_label;
    public static final int zm_item_schedule_label = R.layout.zm_item_schedule_label;
    public static final int zm_item_schedule_meeting = R.layout.zm_item_schedule_meeting;
    public static final int zm_mm_chat_add_buddy_btn = R.layout.zm_mm_chat_add_buddy_btn;
    public static final int zm_mm_chat_remove_buddy_btn = R.layout.zm_mm_chat_remove_buddy_btn;
    public static final int zm_mm_login_sso = R.layout.zm_mm_login_sso;
    public static final int zm_mm_rename_contact_group = R.layout.zm_mm_rename_contact_group;
    public static final int zm_more_tip = R.layout.zm_more_tip;
    public static final int zm_name_password = R.layout.zm_name_password;
    public static final int zm_normal_message_button_tip = R.layout.zm_normal_message_button_tip;
    public static final int zm_normal_message_tip = R.layout.zm_normal_message_tip;
    public static final int zm_notification_add_contact = R.layout.zm_notification_add_contact;
    public static final int zm_notification_contact_list_item = R.layout.zm_notification_contact_list_item;
    public static final int zm_pbx_callerid_list_item = R.layout.zm_pbx_callerid_list_item;
    public static final int zm_pbx_voicemail_filter_list_item = R.layout.zm_pbx_voicemail_filter_list_item;
    /**
     * Inflated by PhotoPreviewFragment.onCreateView. That method needs a CheckBox with id check, a
     * ViewPager with id viewpager, a RecyclerView with id thumbnailBar, views with ids topBar and
     * bottomBar, and a view with id btnBack. Removing or retyping any of them makes the screen
     * fail when it opens.
     */
    public static final int zm_picker_fragment_image_pager = R.layout.zm_picker_fragment_image_pager;
    public static final int zm_picker_fragment_photo_picker = R.layout.zm_picker_fragment_photo_picker;
    public static final int zm_picker_horizental_item_photo = R.layout.zm_picker_horizental_item_photo;
    public static final int zm_picker_item_photo = R.layout.zm_picker_item_photo;
    public static final int zm_picker_picker_item_pager = R.layout.zm_picker_picker_item_pager;
    public static final int zm_plist_item = R.layout.zm_plist_item;
    public static final int zm_popup_auto_width_menu = R.layout.zm_popup_auto_width_menu;
    public static final int zm_preview_video = R.layout.zm_preview_video;
    public static final int zm_qa_webinar_attendee_email_item = R.layout.zm_qa_webinar_attendee_email_item;
    public static final int zm_qa_webinar_attendee_item = R.layout.zm_qa_webinar_attendee_item;
    public static final int zm_reaction_context_menu_dialog = R.layout.zm_reaction_context_menu_dialog;
    public static final int zm_reaction_emoji_detail_dialog = R.layout.zm_reaction_emoji_detail_dialog;
    public static final int zm_real_name_layout = R.layout.zm_real_name_layout;
    public static final int zm_rooted_warning_dialog = R.layout.zm_rooted_warning_dialog;
    public static final int zm_schedule_choose_user_type = R.layout.zm_schedule_choose_user_type;
    public static final int zm_schedule_domain_item = R.layout.zm_schedule_domain_item;
    public static final int zm_schedule_input_domain = R.layout.zm_schedule_input_domain;
    public static final int zm_schedule_meeting_add_calendar_item = R.layout.zm_schedule_meeting_add_calendar_item;
    public static final int zm_scheduled_meeting_item_pmi = R.layout.zm_scheduled_meeting_item_pmi;
    public static final int zm_share_screen = R.layout.zm_share_screen;
    public static final int zm_sip_battery_opt_dialog = R.layout.zm_sip_battery_opt_dialog;
    public static final int zm_sip_diagnostics = R.layout.zm_sip_diagnostics;
    public static final int zm_sip_diagnostics_type = R.layout.zm_sip_diagnostics_type;
    public static final int zm_sip_pbx = R.layout.zm_sip_pbx;
    public static final int zm_sip_select_all = R.layout.zm_sip_select_all;
    public static final int zm_sip_history_list_item = R.layout.zm_sip_history_list_item;
    public static final int zm_time_zone_picker_layout = R.layout.zm_time_zone_picker_layout;
    public static final int zm_waitinglist_item = R.layout.zm_waitinglist_item;
}
