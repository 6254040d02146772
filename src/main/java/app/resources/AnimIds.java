/*
 * Holds one animation id copied from R, for code that refers to it through this class.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of animations used by the meeting screens, taken from R.
 */
public final class AnimIds {
    public static final int zm_slide_in_bottom = R.anim.zm_slide_in_bottom;
}
