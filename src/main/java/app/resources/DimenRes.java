/*
 * Copies dimension ids from R; each must be resolved, for example with getDimensionPixelSize, into
 * a pixel size for the current screen density.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of dimensions used by the meeting screens, taken from R.
 */
public final class DimenRes {
    public static final int zm_dialog_radius_normal = R.dimen.zm_dialog_radius_normal;
    public static final int zm_dialog_sso_content_h = R.dimen.zm_dialog_sso_content_h;
    public static final int zm_dialog_sso_content_large_h = R.dimen.zm_dialog_sso_content_large_h;
    public static final int zm_height_64dp = R.dimen.zm_height_64dp;
    public static final int zm_picker_bottom_photo_size = R.dimen.zm_picker_bottom_photo_size;
    public static final int zm_preview_width_margin = R.dimen.zm_preview_width_margin;
    public static final int zm_pt_titlebar_height = R.dimen.zm_pt_titlebar_height;
}
