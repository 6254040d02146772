/*
 * Exposes one drawable resource id from R as a static constant.
 */
package lib.common.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of drawables used by the meeting screens, taken from R.
 */
public final class DrawableRes {
    public static final int zm_room_icon = R.drawable.zm_room_icon;
}
