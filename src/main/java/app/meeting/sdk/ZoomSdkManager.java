package app.meeting.sdk;

import android.content.Context;

import app.conf2.j1;
import app.conf2.o1;
import app.conf2.p1;
import app.conf2.q1;

public class ZoomSdkManager implements p1{

    public InitCallback listener;

    public static ZoomSdkManager instance;

    public static synchronized ZoomSdkManager getInstance(){
        instance = new ZoomSdkManager();
        return instance;
    }

    public j1 sdk ;

    public ZoomSdkManager(){
        sdk = j1.k();
    }

    /**
     * If sdk.i() is true, this returns at once and keeps any earlier listener. Otherwise the
     * listener is stored before sdk.a runs, so a callback made during that call still reaches it.
     */
    public void initialize(Context context, InitCallback listener){
        if(sdk.i()){
            return;
        }

        this.listener = listener;

        o1 params = new o1();

        params.b = "YOUR_SDK_KEY";
        params.c = "YOUR_SDK_SECRET";
        params.d = "zoom.us";
        params.j = q1.ZoomSDKRawDataMemoryModeStack;

        sdk.a(context, this, params);
    }



    @Override
    public void d() {

    }

    /**
     * A call that arrives before a listener is stored is dropped.
     */
    @Override
    public void b(int errorCode, int internalErrorCode) {

        if(listener != null) {

            listener.b(errorCode, internalErrorCode);
        }
    }
}
