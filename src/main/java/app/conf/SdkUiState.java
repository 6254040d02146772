/*
 * Keeps one shared flag for whether the meeting in progress uses the app's own screen.
 */
package app.conf;

/**
 * Whether the meeting in progress is shown on the app's own meeting screen.
 */
public class SdkUiState {
    /**
     * Created when the class loads; getInstance always returns this same object.
     */
    public static final SdkUiState instance = new SdkUiState();
    public boolean useCustomizedUi;

    public static SdkUiState getInstance() {
        return instance;
    }

    public void setUseCustomizedUi(boolean useCustomizedUi) {
        this.useCustomizedUi = useCustomizedUi;
    }
}
