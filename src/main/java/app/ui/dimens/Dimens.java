package app.ui.dimens;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.R;

/**
 * Dimensions read once from the application resources.
 */
public class Dimens {

    /**
     * These are resolved when the class first loads, so BaseApplication.appContext must already be
     * set by then. Pixel values are truncated to int.
     */
    public static final int tinySpace = (int) BaseApplication.appContext.getResources().getDimension(R.dimen.tiny_space);

    public static final int smallSpace = (int) BaseApplication.appContext.getResources().getDimension(R.dimen.small_space);

    public static final int mediumSpace = (int) BaseApplication.appContext.getResources().getDimension(R.dimen.medium_space);

    public static final int largeSpace = (int) BaseApplication.appContext.getResources().getDimension(R.dimen.large_space);

}
