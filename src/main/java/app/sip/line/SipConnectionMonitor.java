/*
 * Keeps one shared, mutable reconnectRequired flag on a lazily created single instance that
 * callers read and set directly.
 */
package app.sip.line;

/**
 * 电话连接监视：连接断开后需要重新注册时置位。
 */
public class SipConnectionMonitor {
    public static SipConnectionMonitor instance;

    public boolean reconnectRequired;

    public static SipConnectionMonitor getInstance() {
        // Locking the class makes concurrent first calls share one instance.
        synchronized (SipConnectionMonitor.class) {
            if (instance == null) {
                instance = new SipConnectionMonitor();
            }
            return instance;
        }
    }
}
