package core.ui.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of styles used by the meeting screens, taken from R.
 */
public final class StyleIds {
    public static final int ZMDialog_NoTitle = R.style.ZMDialog_NoTitle;
}
