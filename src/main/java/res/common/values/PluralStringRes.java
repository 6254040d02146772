/*
 * Exposes a single plural string id from R as a static constant, for text that changes with a
 * quantity.
 */
package res.common.values;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of plural strings used by the meeting screens, taken from R.
 */
public final class PluralStringRes {
    public static final int zm_pbx_voicemail_filter_inboxes_100064 = R.plurals.zm_pbx_voicemail_filter_inboxes_100064;
}
