/*
 * Shares one ListenerList where SipLineListener implementations are registered, so that they can
 * be told of a line conflict or of a reconnection.
 */
package app.sip.line;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

/**
 * 电话线路事件中心：线路冲突与重新连接。
 */
public class SipLineEventHub {
    public static SipLineEventHub instance;

    public final ListenerList listeners = new ListenerList();

    public static SipLineEventHub getInstance() {
        // Because of the class lock, first calls that race still build just one hub.
        synchronized (SipLineEventHub.class) {
            if (instance == null) {
                instance = new SipLineEventHub();
            }
            return instance;
        }
    }

    public interface SipLineListener extends IListener {
        void onConflict();

        void onReconnected();
    }
}
