/*
 * Tests how LoginStateManager reacts to PTApp events: failed sign-ins are retried after doubling
 * delays and reset on success, and expired sign-ins are flagged, get a notification and have their
 * stored session cleared.
 */
package app.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;


import com.zipow.videobox.ptapp.IMHelper;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.util.NotificationMgr;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.thirdparty.login.facebook.FBSessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginStateManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PTApp ptApp = PTApp.getInstance();
    private final LoginStateManager manager = new LoginStateManager();

    /**
     * PTApp is a shared singleton, so every field the tests read is reset before each test.
     */
    @Before
    public void signedOutApp() {
        AppContext2.attachContext(context);
        ZMActivity.blockingReason = null;
        ptApp.webSignedOn = false;
        ptApp.authenticating = false;
        ptApp.tokenExpired = false;
        ptApp.imHelper = new IMHelper();
        ptApp.autoSigninCount = 0;
    }

    @Test
    public void failedSignInIsRetriedAfterGrowingDelaysAndSuccessResetsThem() {
        ptApp.ptLoginType = 2;
        manager.onPTAppEvent(0, 5);
        // The first retry is due at 4000 ms: there is nothing at 3999 ms and one auto sign-in at
        // 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertEquals(0, ptApp.autoSigninCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ptApp.autoSigninCount);

        // authenticating is cleared again before the second failure is reported.
        ptApp.authenticating = false;
        manager.onPTAppEvent(0, 5);
        // On the second failure retryCount becomes 2 and the delay doubles to 8000 ms, so the
        // sign-in count moves from 1 to 2 only at that mark.
        assertEquals(2, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7999));
        assertEquals(1, ptApp.autoSigninCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, ptApp.autoSigninCount);

        // A success event resets the retry count and keeps tokenExpired false.
        manager.onPTAppEvent(0, 0);
        assertEquals(0, manager.retryCount);
        assertFalse(ptApp.tokenExpired);
    }

    @Test
    public void expiredSignInIsReportedAndAFacebookSignOutClearsItsSession() {
        ptApp.ptLoginType = 0;
        // Puts a stored token in the session preferences so its removal on sign-out can be
        // checked.
        context.getSharedPreferences("facebook-session", Context.MODE_PRIVATE).edit().putString("token", "t").apply();
        manager.onPTAppEvent(8, 3);
        assertTrue(ptApp.tokenExpired);
        assertNull(FBSessionStore.getSession(context, "facebook-session"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted, under the login-expired id.
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(shadowOf(notifications).getNotification(NotificationMgr.LOGIN_EXPIRED_NOTIFICATION_ID) != null);

        ptApp.tokenExpired = false;
        // A different event code pair must also flag the token as expired.
        manager.onPTAppEvent(0, 1006);
        assertTrue(ptApp.tokenExpired);
    }
}
