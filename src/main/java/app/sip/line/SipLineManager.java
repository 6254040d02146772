/*
 * Wraps the native SIP line manager and keeps line registration in step with the messenger
 * connection. Every operation fetches the API through getSipLineMgrApi and stops early if it is
 * null or its nativeHandle is zero. Otherwise it calls the matching Impl method with that handle;
 * lookups treat a returned id of 0 as not found and wrap any other id in a CmmSIPLine,
 * CmmSIPLineCallItem or CmmSIPUser. Line states are read from lineStates by line id, and
 * getCurrentLineState and getRegErrorMessage build on the user's own extension line. The
 * constructor's messenger listener unregisters on a stream conflict and registers again once the
 * connection is good, using pendingReconnect to link the two events.
 */
package app.sip.line;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.conf.AppContext2;
import app.resources.CallHistoryStringRes;
import app.sip.contact.DialTarget;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ZoomMessengerUI;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.sip.server.CmmSIPLine;
import com.zipow.videobox.sip.server.CmmSIPLineCallItem;
import com.zipow.videobox.sip.server.CmmSIPUser;
import com.zipow.videobox.sip.server.ISIPCallAPI;
import com.zipow.videobox.sip.server.ISIPLineMgrAPI;
import com.zipow.videobox.sip.server.ISIPLineMgrEventSinkUI;

import java.util.HashMap;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;

/**
 * A manager class that provides a set of methods for interacting with SIP lines.
 */
public class SipLineManager {

    /**
     * Shared instance created lazily by getInstance; the constructor adds a messenger listener, so
     * each construction adds one more listener.
     */
    public static SipLineManager instance;

    /**
     * Set when a stream conflict forces an unregister, and cleared only after register() runs on a
     * later good connection. A good connection with this flag false triggers nothing.
     */
    public boolean pendingReconnect = false;
    /**
     * Maps a line id to its last known DialTarget state. Keys are the same strings passed to
     * getLineState and isLineRegistered, and the id returned by the extension line's getLineId.
     */
    public HashMap<String, DialTarget> lineStates = new HashMap<>();

    /**
     * Builds the connection listener that drives the unregister/re-register cycle. getInstance
     * keeps this to one construction per shared instance.
     */
    public SipLineManager() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Passes the string form of msg.obj to registerLine as the line id; any other
                // message code is ignored.
                if (msg.what == 0xc1) {
                    registerLine(msg.obj.toString());
                }
            }
        };
        // Each connect result checks the messenger state; if getZoomMessenger returns null, the
        // event is dropped with no state change.
        ZoomMessengerUI.getInstance().addListener(new ZoomMessengerUI.SimpleZoomMessengerUIListener() {
            @Override
            public void onConnectReturn(int responseCode) {
                super.onConnectReturn(responseCode);
                ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
                if (zoomMessenger == null) {
                    return;
                }
                // The conflict branch is checked first, so a conflict always wins over a good
                // connection reported in the same event.
                if(zoomMessenger.isStreamConflict()){
                    // The flag is set before unregistering so the next good connection knows to
                    // re-register, whatever unRegister returns.
                    pendingReconnect = true;
                    unRegister();

                    CallRepositoryManager
                        .getInstance()
                        .getController();

                    // Each registered listener is cast to SipLineListener before calling it, so
                    // every listener added to this hub must implement that interface.
                    IListener[] listeners = SipLineEventHub.getInstance().listeners
                        .getAll();
                    if (listeners != null) {
                        for (IListener listener : listeners) {
                            ((SipLineEventHub.SipLineListener) listener).onConflict();
                        }
                    }
                } else if (zoomMessenger.isConnectionGood() && pendingReconnect) {
                    CallRepositoryManager
                        .getInstance()
                        .getController();
                    // Registers before clearing the flag and before onReconnected fires, so
                    // listeners are told only after the register request has been made.
                    register();
                    pendingReconnect = false;

                    IListener[] listeners = SipLineEventHub.getInstance().listeners
                        .getAll();
                    if (listeners != null) {
                        for (IListener listener : listeners) {
                            ((SipLineEventHub.SipLineListener) listener).onReconnected();
                        }
                    }
                }
            }
        });
    }

    /**
     * Locks on the class for every call, so two threads cannot both see null and build two
     * managers with two connection listeners.
     */
    public static SipLineManager getInstance() {
        synchronized (SipLineManager.class) {
            if (instance == null) {
                instance = new SipLineManager();
            }
            return instance;
        }
    }

    /**
     * Null listeners are ignored; others go straight to the native event sink singleton.
     */
    public void addListener(ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener lineMgrEventSinkUIListener) {
        if (lineMgrEventSinkUIListener == null) {
            return;
        }

        ISIPLineMgrEventSinkUI.getInstance().addListener(lineMgrEventSinkUIListener);
    }

    public void removeListener(ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener lineMgrEventSinkUIListener) {
        if (lineMgrEventSinkUIListener == null) {
            return;
        }

        // Removes from the sink's listener list directly; a null argument is a no-op.
        ISIPLineMgrEventSinkUI.getInstance().listenerList.remove(lineMgrEventSinkUIListener);
    }

    /**
     * @return ISIPLineMgrAPI object.
     */
    @Nullable
    public ISIPLineMgrAPI getSipLineMgrApi() {
        // Returns null while PTApp has no SIP call API, and each caller treats that as failure.
        ISIPCallAPI callApi = PTApp.getInstance().getSipCallAPI();
        if (callApi == null) {
            return null;
        }
        return callApi.getSipLineMgrAPI();
    }

    /**
     * Pick up call with callId.
     *
     * @param callId call id.
     * @return true if success.
     */
    public boolean pickupCall(String callId) {
        if (StringUtil.isEmptyOrNull(callId)) {
            return false;
        }
        ISIPLineMgrAPI lineMgrAPI = getSipLineMgrApi();
        if (lineMgrAPI == null) {
            return false;
        }
        // Runs for every pickup that gets a non-null API, even when the zero-handle check below
        // then returns false.
        ResultListAdapter.getInstance().reset();
        long swiftObj = lineMgrAPI.nativeHandle;
        // Short-circuits so pickupImpl is never called with a zero handle; the result is false in
        // that case.
        return swiftObj != 0L
            && lineMgrAPI.pickupImpl(swiftObj, callId != null ? callId : "");

    }

    /**
     * Get line call item by call id.
     *
     * @param callId call id.
     * @return CmmSIPLineCallItem if exists.
     */
    @Nullable
    public CmmSIPLineCallItem getLineCallItem(String callId) {
        ISIPLineMgrAPI lineMgrAPI = getSipLineMgrApi();
        if (lineMgrAPI == null) {
            return null;
        }
        long swiftObj = lineMgrAPI.nativeHandle;
        if (swiftObj == 0) {
            return null;
        }
        // An empty callId is not rejected here and is passed to the native lookup. A returned 0
        // means no item.
        long lineCallItemId = lineMgrAPI.getLineCallItemByIDImpl(
            swiftObj,
            callId != null ? callId : "");

        return lineCallItemId == 0
            ? null
            : new CmmSIPLineCallItem(lineCallItemId);
    }

    /**
     * Get line object by specified id.
     *
     * @param callId call id.
     */
    @Nullable
    public CmmSIPLine getLine(String callId) {
        if (StringUtil.isEmptyOrNull(callId)) {
            return null;
        }
        ISIPLineMgrAPI lineMgrAPI = getSipLineMgrApi();
        if (lineMgrAPI == null) {
            return null;
        }
        long swiftObj = lineMgrAPI.nativeHandle;
        if (swiftObj == 0) {
            return null;
        }
        // For example, a returned id of 0 gives null, and any other id such as 42 gives new
        // CmmSIPLine(42).
        long lineItemByID = lineMgrAPI.getLineItemByIDImpl(
            swiftObj,
            callId != null ? callId : "");

        return lineItemByID == 0 ? null : new CmmSIPLine(lineItemByID);
    }

    /**
     * Switch a line with callId.
     *
     * @param callId call id.
     * @return boolean.
     */
    public boolean switchLine(String callId) {
        if (TextUtils.isEmpty(callId)) {
            return false;
        }
        ISIPLineMgrAPI lineMgrAPI = getSipLineMgrApi();
        if (lineMgrAPI == null) {
            return false;
        }
        long swiftObj = lineMgrAPI.nativeHandle;
        // A non-empty callId and a non-zero handle are both required before the native switch is
        // attempted.
        return swiftObj != 0L
            && lineMgrAPI.switchLineImpl(swiftObj, callId != null ? callId : "");
    }

    /**
     * Register a line with callId.
     *
     * @param callId call id.
     */
    public final void registerLine(String callId) {
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        ISIPLineMgrAPI lineMgrAPI = getSipLineMgrApi();
        if (lineMgrAPI == null) {
            return;
        }
        long swiftObj = lineMgrAPI.nativeHandle;
        // With a zero handle the request is silently skipped, and the caller gets no signal either
        // way.
        if (swiftObj != 0L) {
            lineMgrAPI.registerLineImpl(
                swiftObj,
                callId != null ? callId : "");
        }
    }

    /**
     * @return The network or registration error message, or null if there is none.
     */
    @Nullable
    public String getRegErrorMessage() {
        // The network check comes first, so with no network the unavailable message is returned
        // even if a line error is also stored.
        Context context = AppContext2.getGlobalContext();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return context.getString(CallHistoryStringRes.zm_sip_error_network_unavailable_99728);
        }

        // Null when there is no extension line or no stored state for it, and the method then
        // returns null.
        DialTarget sipLineState = getCurrentLineState();
        String message = null;
        if (sipLineState != null) {
            int lastErrorCode = sipLineState.errorCode;
            String lastErrorMessage = sipLineState.errorMessage;
            if (context != null) {
                int errorMessageRes
                    = CallHistoryStringRes.zm_sip_error_reg_99728;
                String errorMessage;
                // Refreshes the call manager's state on every error lookup, before the message is
                // chosen.
                SipCallManager.getInstance().refreshState();
                // Codes 401 and 407 (SIP authentication challenges) share one message. 403 and 702
                // each map to their own fixed string, and any other code goes to the formatted
                // default.
                switch (lastErrorCode) {
                    case 407:
                    case 401:
                        errorMessage
                            = context.getString(CallHistoryStringRes.zm_sip_error_reg_401_99728);
                        break;
                    case 403:
                        errorMessage
                            = context.getString(CallHistoryStringRes.zm_sip_error_reg_403_99728);
                        break;
                    case 702:
                        errorMessage
                            = context.getString(CallHistoryStringRes.zm_sip_error_certificate);
                        break;
                    default:
                        // With an empty stored message, the numeric code is used. For example,
                        // code 500 with no text formats zm_sip_error_reg_99728 with "500".
                        if (StringUtil.isEmptyOrNull(lastErrorMessage)) {
                            lastErrorMessage = String.valueOf(lastErrorCode);
                        }
                        errorMessage
                            = context.getString(errorMessageRes, lastErrorMessage);
                        break;
                }
                message = errorMessage;
            }

        }
        return message;
    }

    /**
     * Get line state.
     *
     * @param number line id.
     * @return line state.
     */
    @Nullable
    public DialTarget getLineState(String number) {
        if(TextUtils.isEmpty(number)) {
            return null;
        }
        // Empty or null numbers return null without a map lookup.
        return lineStates.get(number);
    }

    /**
     * Is a line registered.
     *
     * @param callId call id.
     * @return boolean.
     */
    public boolean isLineRegistered(String callId) {
        if (TextUtils.isEmpty(callId)) {
            return false;
        }
        DialTarget sipLineState
            = lineStates.get(callId);
        // status 6 means the line is registered
        return sipLineState != null
            && sipLineState.status == 6;
    }

    /**
     * Get shared user by id.
     *
     * @param callId call id.
     * @return CmmSIPUser if exists.
     */
    @Nullable
    public CmmSIPUser getSharedUser(String callId) {
        if (TextUtils.isEmpty(callId)) {
            return null;
        }
        ISIPLineMgrAPI cmmSipLineMgrAPI = getSipLineMgrApi();
        if (cmmSipLineMgrAPI == null) {
            return null;
        }

        long swiftObj = cmmSipLineMgrAPI.nativeHandle;
        if (swiftObj == 0) {
            return null;
        }
        // A zero id from the native lookup means the shared user does not exist, and null is
        // returned.
        long sharedUserId = cmmSipLineMgrAPI.getSharedUserByIDImpl(swiftObj, callId != null
            ? callId
            : "");
        return sharedUserId == 0
            ? null
            : new CmmSIPUser(sharedUserId);
    }

    /**
     * Get the current user's extension line.
     */
    @Nullable
    public CmmSIPLine getMineExtensionLine() {
        ISIPLineMgrAPI cmmSipLineMgrAPI = getSipLineMgrApi();
        if (cmmSipLineMgrAPI == null) {
            return null;
        }

        long swiftObj = cmmSipLineMgrAPI.nativeHandle;
        if (swiftObj == 0) {
            return null;
        }
        // Takes only the handle, so there is exactly one extension line per manager instance.
        long mineExtensionLineId = cmmSipLineMgrAPI.getMineExtensionLineImpl(swiftObj);
        return mineExtensionLineId == 0
            ? null
            : new CmmSIPLine(mineExtensionLineId);
    }

    /**
     * Get line state.
     *
     * @return line state.
     */
    @Nullable
    public DialTarget getCurrentLineState() {
        CmmSIPLine mineExtensionLine = getMineExtensionLine();
        if (mineExtensionLine == null) {
            return null;
        }

        // Chains getMineExtensionLine, then getLineId, then lineStates; a missing link at any step
        // yields null.
        String callId = mineExtensionLine.getLineId();
        return TextUtils.isEmpty(callId)
            ? null
            : lineStates.get(callId);
    }

    /**
     * Register only when the SIP call manager is not registered or a reconnect is required.
     */
    public void registerIfNeeded() {
        // Registers when the call manager reports it is not registered, or when the connection
        // monitor demands a reconnect even though registration is in place.
        if (!SipCallManager.getInstance().isRegistered()
            || SipConnectionMonitor.getInstance().reconnectRequired) {
            register();
        }
    }

    /**
     * Register a line.
     */
    public final void register() {
        // The call manager state is refreshed even if the API is missing and registration is then
        // skipped.
        SipCallManager.getInstance().refreshState();
        ISIPLineMgrAPI cmmSipLineMgrAPI = getSipLineMgrApi();
        if (cmmSipLineMgrAPI == null) {
            return;
        }
        long swiftObj = cmmSipLineMgrAPI.nativeHandle;
        if (swiftObj != 0L) {
            cmmSipLineMgrAPI.registerImpl(swiftObj);
        }
    }

    /**
     * Unregister a line.
     */
    public boolean unRegister() {
        ISIPLineMgrAPI cmmSipLineMgrAPI = getSipLineMgrApi();
        if (cmmSipLineMgrAPI == null) {
            return false;
        }
        long swiftObj = cmmSipLineMgrAPI.nativeHandle;
        // Returns false without calling native code when the handle is zero; otherwise it returns
        // unRegisterImpl's result.
        return swiftObj != 0L && cmmSipLineMgrAPI.unRegisterImpl(swiftObj);
    }
}
