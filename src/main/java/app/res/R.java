package app.res;

/**
 * Resource ids used by the meeting screens, taken from the app's R.
 */
public final class R {
    public static final class string {
        public static final int zm_zoom_scheme = edu.lormelia.family_hifazat.R.string.zm_zoom_scheme;
    }
}
