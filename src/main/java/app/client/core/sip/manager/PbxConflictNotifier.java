package app.client.core.sip.manager;

import us.zoom.androidlib.util.IListener;

/**
 * PBX冲突与重新连接的通知：电话页按此暂停与恢复列表。
 */
public class PbxConflictNotifier {

    public interface SipConflictListener extends IListener {
        void onConflict();

        void onConnected();
    }
}
