package app.meeting.sdk;

import android.content.Context;

import app.conf2.AuthCallback;
import app.conf2.InitParams;
import app.conf2.RawDataMemoryMode;
import app.conf2.SdkManager;

public class ZoomSdkManager implements AuthCallback{

    public InitCallback listener;

    public static ZoomSdkManager instance;

    public static synchronized ZoomSdkManager getInstance(){
        if (instance == null) {
            instance = new ZoomSdkManager();
        }
        return instance;
    }

    public SdkManager sdk ;

    public ZoomSdkManager(){
        sdk = SdkManager.getInstance();
    }

    /**
     * If sdk.isSdkAuthorized() is true, this returns at once and keeps any earlier listener. Otherwise the
     * listener is stored before sdk.initialize runs, so a callback made during that call still reaches it.
     */
    public void initialize(Context context, InitCallback listener){
        if(sdk.isSdkAuthorized()){
            return;
        }

        this.listener = listener;

        InitParams params = new InitParams();

        params.appKey = "YOUR_SDK_KEY";
        params.appSecret = "YOUR_SDK_SECRET";
        params.domain = "zoom.us";
        params.videoRawDataMemoryMode = RawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;

        sdk.initialize(context, this, params);
    }



    @Override
    public void onAuthTokenExpired() {

    }

    /**
     * A call that arrives before a listener is stored is dropped.
     */
    @Override
    public void onAuthResult(int errorCode, int internalErrorCode) {

        if(listener != null) {

            listener.onAuthResult(errorCode, internalErrorCode);
        }
    }
}
