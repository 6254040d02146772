/*
 * Copies four style ids from R, for use wherever an API takes a style or theme resource id.
 */
package app.resources;

import edu.lormelia.family_hifazat.R;

/**
 * Resource ids of styles used by the meeting screens, taken from R.
 */
public final class StyleIds {
    public static final int SheetDialog = R.style.SheetDialog;
    public static final int ZMDialog_Material = R.style.ZMDialog_Material;
    public static final int ZMDialog_Material_RoundRect = R.style.ZMDialog_Material_RoundRect;
    public static final int ZMDialog_Material_Transparent = R.style.ZMDialog_Material_Transparent;
}
