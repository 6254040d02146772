/*
 * A plain parameter object whose public fields the caller fills before initialize. Only the three
 * memory modes have defaults; locale starts null.
 */
package app.conf2;

/**
 * What SdkManager.initialize needs: the app's key and secret or a JWT, the web domain, and how raw
 * data is kept in memory.
 */
public class InitParams {
    public String jwtToken;
    public String appKey;
    public String appSecret;
    public String domain;
    public boolean initFlag;
    public int initOption;
    public String initValue;
    public ZoomLocale locale;
    /**
     * Each kind of raw data uses stack memory mode until the caller sets otherwise.
     */
    public RawDataMemoryMode audioRawDataMemoryMode = RawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
    public RawDataMemoryMode videoRawDataMemoryMode = RawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
    public RawDataMemoryMode shareRawDataMemoryMode = RawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
}
