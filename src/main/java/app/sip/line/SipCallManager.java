/*
 * Keeps the SIP calls in an insertion-ordered map keyed by generated ids, along with id sets for
 * meeting, meeting-request and merged calls and a currentCallId. New calls enter through
 * onIncomingCall or startCall, and acceptCall and hangUp change their status. refreshState prunes
 * ended calls from the map and the sets and picks a new current call. Listeners that are
 * SIPCallEventListenerUI.ListenerAdapter instances hear about new and ended calls; other listeners
 * are kept but not called from here.
 */
package app.sip.line;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.CmmSIPCallItem;
import com.zipow.videobox.sip.server.SIPCallEventListenerUI;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import app.conf.AppContext2;
import app.sip.contact.PhoneNumberResolver;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

/**
 * 电话（SIP）通话管理器：保存当前的通话及其状态。
 */
public class SipCallManager {
    /**
     * These are the values this class stores in CmmSIPCallItem.callStatus. Calls start RINGING or
     * CONNECTED, acceptCall moves other CONNECTED calls to HOLD, and refreshState removes ENDED
     * calls.
     */
    public static final int CALL_STATUS_RINGING = 15;
    public static final int CALL_STATUS_HOLD = 27;
    public static final int CALL_STATUS_CONNECTED = 28;
    public static final int CALL_STATUS_ENDED = 12;

    public static SipCallManager instance;

    /**
     * Insertion order makes the last key the newest call, which refreshState relies on when it
     * chooses a new current call.
     */
    public final LinkedHashMap<String, CmmSIPCallItem> calls = new LinkedHashMap<>();
    public final Set<String> meetingCallIds = new HashSet<>();
    public final Set<String> meetingRequestIds = new HashSet<>();
    public final Set<String> mergedCallIds = new HashSet<>();
    public final ListenerList listeners = new ListenerList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public String currentCallId;
    public boolean initialized;
    public boolean registered;
    public boolean mergeInProgress;
    public boolean mergeRestricted;
    /**
     * Ids run call1, call2, and so on; the counter only grows, so this instance never reuses an
     * id.
     */
    private int nextCallNumber = 1;

    public static SipCallManager getInstance() {
        // Creation is locked on the class so that racing callers get one instance; hasInstance
        // checks without creating one.
        synchronized (SipCallManager.class) {
            if (instance == null) {
                instance = new SipCallManager();
            }
            return instance;
        }
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * @return whether the device has a cellular call going on.
     */
    public static boolean isOnPhoneCall() {
        // A missing telephony service reads as no call. Where reading the call state is refused
        // with a SecurityException, no call is reported either.
        TelephonyManager telephonyManager = (TelephonyManager) AppContext2.getGlobalContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager != null
                    && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        } catch (SecurityException e) {
            return false;
        }
    }

    public void initialize() {
        initialized = true;
        // registered reflects only whether the SDK returned a SIP call API at this moment.
        registered = checkSipAvailable();
    }

    /**
     * @return whether the SDK offers its phone (SIP) part.
     */
    public boolean checkSipAvailable() {
        return PTApp.getInstance().getSipCallAPI() != null;
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Drops ended calls and moves the current call to the newest call left.
     */
    public void refreshState() {
        // A copy of the keys is iterated because removing from the map while walking its live key
        // set would throw ConcurrentModificationException.
        for (String callId : new ArrayList<>(calls.keySet())) {
            if (calls.get(callId).getCallStatus() == CALL_STATUS_ENDED) {
                calls.remove(callId);
                meetingCallIds.remove(callId);
                meetingRequestIds.remove(callId);
                mergedCallIds.remove(callId);
            }
        }
        // The current call is kept while it is still in the map; otherwise the loop leaves the
        // last key. Example: with call1, call2 and call3, where call3 is current and ended, the
        // result is call2. An empty map gives null.
        if (currentCallId == null || !calls.containsKey(currentCallId)) {
            currentCallId = null;
            for (String callId : calls.keySet()) {
                currentCallId = callId;
            }
        }
    }

    public void addListener(IListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IListener listener) {
        listeners.remove(listener);
    }

    /**
     * An incoming call rings until acceptCall or hangUp.
     */
    public CmmSIPCallItem onIncomingCall(String number, @Nullable String displayName) {
        // Incoming calls use direction 0 and start RINGING; startCall uses direction 1 and starts
        // CONNECTED with no ringing phase.
        return addCall(number, displayName, 0, CALL_STATUS_RINGING);
    }

    public CmmSIPCallItem startCall(String number, @Nullable String displayName) {
        return addCall(number, displayName, 1, CALL_STATUS_CONNECTED);
    }

    private CmmSIPCallItem addCall(String number, @Nullable String displayName, int direction, int status) {
        CmmSIPCallItem callItem = new CmmSIPCallItem();
        callItem.callId = "call" + nextCallNumber++;
        callItem.peerNumber = number;
        callItem.peerDisplayName = displayName;
        callItem.callDirection = direction;
        callItem.callStatus = status;
        // A new call always becomes current, even while another call is connected.
        calls.put(callItem.callId, callItem);
        currentCallId = callItem.callId;
        for (IListener listener : listeners.getAll()) {
            if (listener instanceof SIPCallEventListenerUI.ListenerAdapter) {
                ((SIPCallEventListenerUI.ListenerAdapter) listener).OnNewCallGenerate(callItem.callId, direction);
            }
        }
        return callItem;
    }

    public boolean acceptCall(@Nullable String callId) {
        CmmSIPCallItem callItem = getCallItemById(callId);
        // Null or unknown ids, and calls that are not RINGING, are refused with false, and every
        // status stays as it was.
        if (callItem == null || callItem.getCallStatus() != CALL_STATUS_RINGING) {
            return false;
        }
        // Example: with call1 CONNECTED and call2 RINGING, accepting call2 moves call1 to HOLD and
        // makes call2 CONNECTED and current.
        for (CmmSIPCallItem other : calls.values()) {
            if (other != callItem && other.getCallStatus() == CALL_STATUS_CONNECTED) {
                other.callStatus = CALL_STATUS_HOLD;
            }
        }
        callItem.callStatus = CALL_STATUS_CONNECTED;
        currentCallId = callId;
        return true;
    }

    /**
     * Ends the current call.
     */
    public void hangUp() {
        CmmSIPCallItem callItem = getCurrentCallItem();
        if (callItem != null) {
            callItem.callStatus = CALL_STATUS_ENDED;
        }
        // refreshState runs even when there is no current call. When a call was ended, it is
        // already gone from the map before listeners hear OnCallTerminate.
        refreshState();
        if (callItem != null) {
            for (IListener listener : listeners.getAll()) {
                if (listener instanceof SIPCallEventListenerUI.ListenerAdapter) {
                    ((SIPCallEventListenerUI.ListenerAdapter) listener).OnCallTerminate(callItem.callId, CALL_STATUS_ENDED);
                }
            }
        }
    }

    @Nullable
    public CmmSIPCallItem getCallItemById(@Nullable String callId) {
        return callId == null ? null : calls.get(callId);
    }

    @Nullable
    public String getCurrentCallId() {
        return currentCallId;
    }

    @Nullable
    public CmmSIPCallItem getCurrentCallItem() {
        return getCallItemById(currentCallId);
    }

    /**
     * Ringing and held calls count as active; only ENDED does not.
     */
    public boolean hasActiveCall() {
        for (CmmSIPCallItem callItem : calls.values()) {
            if (callItem.getCallStatus() != CALL_STATUS_ENDED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller's name when known, else the name found for the number, else the number.
     */
    public String getCallDisplayName(@Nullable CmmSIPCallItem callItem) {
        // A null item yields an empty string rather than null.
        if (callItem == null) {
            return "";
        }
        if (!TextUtils.isEmpty(callItem.getPeerDisplayName())) {
            return callItem.getPeerDisplayName();
        }
        String name = PhoneNumberResolver.INSTANCE.getDisplayNameForNumber(callItem.getPeerNumber());
        return TextUtils.isEmpty(name) ? callItem.getPeerNumber() : name;
    }

    public boolean isMeetingCall(@Nullable String callId) {
        return callId != null && meetingCallIds.contains(callId);
    }

    public boolean isInMeeting(@Nullable String callId) {
        return isMeetingCall(callId);
    }

    public boolean hasMeetingRequest(@Nullable String callId) {
        return callId != null && meetingRequestIds.contains(callId);
    }

    public boolean isMergeInProgress() {
        return mergeInProgress;
    }

    public boolean isMergeRestricted() {
        return mergeRestricted;
    }

    public boolean isMergedCall(@Nullable CmmSIPCallItem callItem) {
        return callItem != null && mergedCallIds.contains(callItem.getCallId());
    }

    /**
     * For a merged call the other merged call, else the other call on hold.
     */
    @Nullable
    public CmmSIPCallItem getRelatedCall(@Nullable CmmSIPCallItem callItem, boolean merged) {
        // Calls are scanned in insertion order, and the first match wins; a null callItem excludes
        // nothing. In merged mode, membership in mergedCallIds decides, not the call status.
        for (CmmSIPCallItem other : calls.values()) {
            if (other == callItem) {
                continue;
            }
            if (merged ? mergedCallIds.contains(other.getCallId()) : other.getCallStatus() == CALL_STATUS_HOLD) {
                return other;
            }
        }
        return null;
    }

    /**
     * Call actions (hold, merge, transfer) act on a connected current call.
     */
    public boolean isCallActionEnabled() {
        CmmSIPCallItem callItem = getCurrentCallItem();
        // A ringing or held current call, or no current call at all, disables the actions.
        return callItem != null && callItem.getCallStatus() == CALL_STATUS_CONNECTED;
    }

    /**
     * Call history can be deleted only while no call is going on.
     */
    public boolean canDeleteCalls(@Nullable Context context) {
        // A null context gives false, as does any call that is not yet ENDED.
        return context != null && !hasActiveCall();
    }

    public void showMessage(String title, String message, int actionTextRes) {
        // The message is posted to the main looper, so it shows after the main thread's current
        // work, whichever thread calls this.
        handler.post(new SnackbarMessageTask(this, message, actionTextRes));
    }
}
