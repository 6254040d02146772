/*
 * Holds two animation ids copied from R; renaming or removing either resource must be mirrored
 * here, or the build fails.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of animations used by the meeting screens, taken from R.
 */
public final class AnimResources {
    public static final int zm_slide_in_right = R.anim.zm_slide_in_right;
    public static final int zm_slide_out_left = R.anim.zm_slide_out_left;
}
