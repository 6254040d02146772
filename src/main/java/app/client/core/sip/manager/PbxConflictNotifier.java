/*
 * Lets the phone screen treat a line reconnect as connected.
 */
package app.client.core.sip.manager;

import app.sip.line.SipLineEventHub;

/**
 * PBX冲突与重新连接的通知：电话页按此暂停与恢复列表（经线路事件中心发出）。
 */
public class PbxConflictNotifier {

    public interface SipConflictListener extends SipLineEventHub.SipLineListener {
        void onConnected();

        @Override
        default void onReconnected() {
            // Implementers only write onConnected; a reconnect is passed on to it.
            onConnected();
        }
    }
}
