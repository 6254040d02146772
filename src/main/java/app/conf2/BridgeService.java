/*
 * refresh keeps no state of its own and hands every call straight to ConfUI's loudspeaker check.
 */
package app.conf2;

import com.zipow.videobox.confapp.ConfUI;

/**
 * Brings the meeting's audio output in line when the main speaker changes.
 */
public class BridgeService {
    public void refresh(Object source) {
        ConfUI.getInstance().checkOpenLoudSpeaker();
    }
}
