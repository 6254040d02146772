/*
 * Keeps two string resource ids, the audio-off and audio-on status descriptions, as static
 * constants copied from R.
 */
package lib.common.res;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of strings used by the meeting screens, taken from R.
 */
public final class StringRes {
    public static final int zm_description_plist_status_audio_off = R.string.zm_description_plist_status_audio_off;
    public static final int zm_description_plist_status_audio_on = R.string.zm_description_plist_status_audio_on;
}
