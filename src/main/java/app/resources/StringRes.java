/*
 * Copies another set of string ids from R. zm_btn_cancel also appears in StringIds, and both hold
 * the same id.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of strings used by the meeting screens, taken from R.
 */
public final class StringRes {
    public static final int zm_alert_change_cohost_confirm = R.string.zm_alert_change_cohost_confirm;
    public static final int zm_alert_network_disconnected = R.string.zm_alert_network_disconnected;
    public static final int zm_alert_wait_content_87408 = R.string.zm_alert_wait_content_87408;
    public static final int zm_btn_cancel = R.string.zm_btn_cancel;
    public static final int zm_btn_no = R.string.zm_btn_no;
    /**
     * ErrorMessageDialog labels its positive button with this string.
     */
    public static final int zm_btn_ok = R.string.zm_btn_ok;
    public static final int zm_btn_yes = R.string.zm_btn_yes;
    public static final int zm_lbl_context_menu_call_back = R.string.zm_lbl_context_menu_call_back;
    public static final int zm_mm_lbl_net_error_try_again = R.string.zm_mm_lbl_net_error_try_again;
    public static final int zm_mm_lbl_no_match_domain = R.string.zm_mm_lbl_no_match_domain;
    public static final int zm_msg_call_back_103311 = R.string.zm_msg_call_back_103311;
    public static final int zm_msg_conf_waiting_to_join = R.string.zm_msg_conf_waiting_to_join;
    public static final int zm_picker_done_with_count = R.string.zm_picker_done_with_count;
    public static final int zm_ring = R.string.zm_ring;
    public static final int zm_sip_callout_failed_27110 = R.string.zm_sip_callout_failed_27110;
}
