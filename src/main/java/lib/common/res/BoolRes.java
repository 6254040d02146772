/*
 * Holds the boolean resource's id, not its value; the value is read with
 * getResources().getBoolean.
 */
package lib.common.res;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of booleans used by the meeting screens, taken from R.
 */
public final class BoolRes {
    public static final int zm_config_use_4_pies_meeting_tab = R.bool.zm_config_use_4_pies_meeting_tab;
}
