/*
 * Holds one text style id from R, for APIs that take a style resource id.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of styles used by the meeting screens, taken from R.
 */
public final class StyleRes {
    public static final int UIKitTextView_ReactionLabel_Text = R.style.UIKitTextView_ReactionLabel_Text;
}
