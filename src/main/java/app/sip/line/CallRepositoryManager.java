/*
 * Singleton entry point to the SIP call repository controller and its event listeners. Listener
 * calls go straight to the ISIPCallRepositoryEventSinkListenerUI singleton. Data calls first
 * obtain the controller through getController, which yields null when SIP is not available.
 * getEntries and getVoiceMailInboxes then return the controller's lists or null.
 */
package app.sip.line;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.CmmSIPVoiceMailItem;
import com.zipow.videobox.sip.server.ISIPCallRepositoryController;
import com.zipow.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;

/**
 * 通话记录仓库管理器。
 */
public class CallRepositoryManager {
    public static CallRepositoryManager instance;

    /**
     * Lazily creates the single instance under a class lock on first use.
     */
    public static CallRepositoryManager getInstance() {
        if (instance == null) {
            synchronized (CallRepositoryManager.class) {
                if (instance == null) {
                    instance = new CallRepositoryManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null listeners are ignored here and in removeListener.
     */
    public void addListener(@Nullable ISIPCallRepositoryEventSinkListenerUI.Listener listener) {
        if (listener == null) {
            return;
        }
        ISIPCallRepositoryEventSinkListenerUI.getInstance().addListener(listener);
    }

    public void removeListener(@Nullable ISIPCallRepositoryEventSinkListenerUI.Listener listener) {
        if (listener == null) {
            return;
        }
        // Removes the listener from the sink's listenerList directly, not through an API method.
        ISIPCallRepositoryEventSinkListenerUI.getInstance().listenerList.remove(listener);
    }

    public boolean addCallEntry(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        ArrayList<String> ids = new ArrayList<>();
        ids.add(phone);
        getController();
        return false;
    }

    public boolean removeCallEntry(String phone) {
        ArrayList<String> phones = new ArrayList<>(1);
        phones.add(phone);
        getController();
        return false;
    }

    public void setEntryFlag(@Nullable String id, boolean flag) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ISIPCallRepositoryController controller = getController();
        if (controller == null) {
            return;
        }
    }

    public boolean checkEntry(String entry, int type) {
        if (StringUtil.isEmptyOrNull(entry)) {
            return false;
        }
        getController();
        return false;
    }

    /**
     * Callers must handle null, returned when SIP is not available.
     */
    public List<CallHistoryFilter> getEntries() {
        ISIPCallRepositoryController controller = getController();
        if (controller == null) {
            return null;
        }

        return controller.getCallHistoryFilters();
    }

    /**
     * Follows the same null rule as getEntries.
     */
    public List<VoiceMailInbox> getVoiceMailInboxes() {
        ISIPCallRepositoryController controller = getController();
        return controller == null ? null : controller.getVoiceMailInboxes();
    }

    @Nullable
    public CmmSIPVoiceMailItem getVoiceMail(String controller) {
        if (StringUtil.isEmptyOrNull(controller)) {
            return null;
        }

        ISIPCallRepositoryController sipCallRepositoryController = getController();
        if (sipCallRepositoryController == null) {
            return null;
        }

        return null;
    }

    /**
     * checkSipAvailable runs first, so the PTApp SIP API is touched only when SIP is reported
     * available.
     */
    public final ISIPCallRepositoryController getController() {
        SipCallManager callManager = SipCallManager.getInstance();
        if (!callManager.checkSipAvailable()) {
            return null;
        }
        return PTApp.getInstance().getSipCallAPI().getCallRepositoryController();
    }
}
