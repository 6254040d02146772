/*
 * Copies string ids from R for the meeting screens; most are read with getString.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of strings used by the meeting screens, taken from R.
 */
public final class StringIds {
    public static final int zm_accessibility_btn_meeting_reactions_clap_122373 = R.string.zm_accessibility_btn_meeting_reactions_clap_122373;
    public static final int zm_accessibility_btn_meeting_reactions_thumbup_122373 = R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373;
    /**
     * This one points into R.plurals, so it must be resolved with getQuantityString and a count
     * rather than getString.
     */
    public static final int zm_accessibility_reacion_label_88133 = R.plurals.zm_accessibility_reacion_label_88133;
    public static final int zm_btn_cancel = R.string.zm_btn_cancel;
    public static final int zm_btn_delete = R.string.zm_btn_delete;
    public static final int zm_btn_save = R.string.zm_btn_save;
    public static final int zm_hint_allow_join_input_domains = R.string.zm_hint_allow_join_input_domains;
    public static final int zm_msg_disconnected_try_again = R.string.zm_msg_disconnected_try_again;
}
