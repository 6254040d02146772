/*
 * Drives SipCallManager and SipLineManager against an ISIPCallAPI and ZoomMessenger that are
 * installed fresh before each test. It checks call holding and hang-up order when two calls are
 * accepted, and that line registration follows the messenger's connection callbacks. The setup
 * resets the singletons and clears ZoomMessengerUI's listeners, so that a manager from an earlier
 * test cannot react to this test's events.
 */
package app.sip.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zipow.videobox.ptapp.ABContactsCache;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ZoomMessengerUI;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.sip.server.CmmSIPCallItem;
import com.zipow.videobox.sip.server.ISIPCallAPI;
import com.zipow.videobox.sip.server.ISIPLineMgrAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.conf.AppContext2;

@RunWith(RobolectricTestRunner.class)
public class SipCallTest {
    /**
     * The test keeps this instance so it can read its registered flag after line registration
     * changes.
     */
    private final ISIPLineMgrAPI lineMgr = new ISIPLineMgrAPI();

    @Before
    public void phoneHost() {
        AppContext2.attachContext(RuntimeEnvironment.getApplication());
        SipCallManager.instance = null;
        ZoomMessengerUI.getInstance().listeners.clear();
        SipLineManager.instance = null;
        ISIPCallAPI callAPI = new ISIPCallAPI();
        // The handle is set to 1 before the API is installed, and the manager reads it once it is
        // initialized.
        lineMgr.nativeHandle = 1;
        callAPI.sipLineMgrAPI = lineMgr;
        PTApp.getInstance().sipCallAPI = callAPI;
        PTApp.getInstance().zoomMessenger = new ZoomMessenger();
        ABContactsCache.Contact contact = new ABContactsCache.Contact();
        contact.displayName = "Amina Khan";
        // This number matches the first incoming call, so that call's display name resolves to the
        // contact's name, while an unknown number is shown as itself.
        contact.phoneNumbers.add("+923001234567");
        ABContactsCache.getInstance().contacts.add(contact);
    }

    @Test
    public void secondAcceptedCallHoldsTheFirstAndHangingUpReturnsToIt() {
        SipCallManager manager = SipCallManager.getInstance();
        manager.initialize();
        assertTrue(manager.isRegistered());

        CmmSIPCallItem first = manager.onIncomingCall("+923001234567", null);
        assertEquals("Amina Khan", manager.getCallDisplayName(first));
        // While the first call is still ringing, call actions are disabled.
        assertFalse(manager.isCallActionEnabled());
        assertTrue(manager.acceptCall(first.getCallId()));
        // A second accept of a call that is already accepted is refused and returns false.
        assertFalse(manager.acceptCall(first.getCallId()));

        CmmSIPCallItem second = manager.onIncomingCall("5551234", null);
        assertEquals("5551234", manager.getCallDisplayName(second));
        manager.acceptCall(second.getCallId());
        // Accepting the second call puts the first one on hold, and each call is related to the
        // other.
        assertEquals(SipCallManager.CALL_STATUS_HOLD, first.getCallStatus());
        assertSame(first, manager.getRelatedCall(second, false));
        // Calls cannot be deleted while any call exists, and after both hang-ups this becomes
        // true.
        assertFalse(manager.canDeleteCalls(RuntimeEnvironment.getApplication()));

        // Hanging up ends the current call, which is the second one. The held first call becomes
        // current again and the second is removed from the manager.
        manager.hangUp();
        assertSame(first, manager.getCurrentCallItem());
        assertNull(manager.getCallItemById(second.getCallId()));
        manager.hangUp();
        assertFalse(manager.hasActiveCall());
        assertTrue(manager.canDeleteCalls(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void streamConflictUnregistersLinesUntilTheConnectionIsGoodAgain() {
        List<String> events = new ArrayList<>();
        // The listener records the events in the order they arrive, so the final string shows
        // their sequence.
        SipLineEventHub.getInstance().listeners.add(new SipLineEventHub.SipLineListener() {
            @Override
            public void onConflict() {
                events.add("conflict");
            }

            @Override
            public void onReconnected() {
                events.add("reconnected");
            }
        });
        SipLineManager.getInstance().register();
        assertTrue(lineMgr.registered);

        ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
        messenger.streamConflict = true;
        // With streamConflict set, a connect return unregisters the line and sends onConflict.
        ZoomMessengerUI.getInstance().onConnectReturn(0);
        assertFalse(lineMgr.registered);

        messenger.streamConflict = false;
        messenger.connectionGood = true;
        // The line registers again only once there is no conflict and the connection is good, and
        // that sends onReconnected.
        ZoomMessengerUI.getInstance().onConnectReturn(0);
        assertTrue(lineMgr.registered);
        assertEquals("[conflict, reconnected]", events.toString());
    }
}
