/*
 * Holds one integer resource id from R; the value itself is read through getInteger.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of integers used by the meeting screens, taken from R.
 */
public final class IntegerRes {
    public static final int zm_config_long_meeting_id_format_type = R.integer.zm_config_long_meeting_id_format_type;
}
