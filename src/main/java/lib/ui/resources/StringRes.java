/*
 * Collects, as static constants read from R, the string ids for a failed-unshare alert, the Cancel
 * and Delete buttons, and the confirmation and warning texts shown before a shared file is
 * deleted.
 */
package lib.ui.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of strings used by the meeting screens, taken from R.
 */
public final class StringRes {
    public static final int zm_alert_unshare_file_failed = R.string.zm_alert_unshare_file_failed;
    public static final int zm_btn_cancel = R.string.zm_btn_cancel;
    public static final int zm_btn_delete = R.string.zm_btn_delete;
    public static final int zm_msg_delete_file_confirm_89710 = R.string.zm_msg_delete_file_confirm_89710;
    public static final int zm_msg_delete_file_in_chats_warning_89710 = R.string.zm_msg_delete_file_in_chats_warning_89710;
    public static final int zm_msg_delete_file_warning_89710 = R.string.zm_msg_delete_file_warning_89710;
}
