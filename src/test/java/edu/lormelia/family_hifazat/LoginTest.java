/*
 * Robolectric tests of app start, login, restart and logout, driven through the real activities
 * against the HospitalServer that TestServer starts before each test and stops after it. The app's
 * runtime permissions are granted first, so the screens run as if the user had allowed them.
 * Replies arrive asynchronously, so the tests use TestServer.follow to reach the activity a screen
 * moves to and TestServer.await to poll for a condition. They edit server.store to change what the
 * server answers.
 */
package edu.lormelia.family_hifazat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefStore;
import app.util2.PermissionUtils;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.activities.SplashActivity;
import server.HospitalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting, logging in and out through the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private HospitalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
    }

    @After
    public void stopServer() throws InterruptedException {
        TestServer.stop();
    }

    @Test
    public void versionCheckStoresTheServerFlagsAndANewerVersionAsksToUpdate() throws Exception {
        // With no saved login, the splash version check leads to MainActivity and stores the
        // server's two payment flags as the strings "true" and "false".
        Activity main = TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(main instanceof MainActivity);
        PrefStore prefs = PrefStore.getInstance(main);
        assertEquals("true", prefs.getString("IsEasyPaisaPayEnabled"));
        assertEquals("false", prefs.getString("IsCreditCardPayEnabled"));

        // Raising the server's version code to 2 makes the splash show an AlertDialog and start no
        // other activity.
        server.store.object("appVersion").addProperty("Andappversioncode", 2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty password sets an error on its field, and no request reaches the server, as the
        // empty session store shows.
        login(main, "1000-0000-0001", "");
        assertNotNull(((EditText) main.findViewById(R.id.edtPassword)).getError());
        assertTrue(server.store.sessions.isEmpty());

        login(main, "1000-0000-0001", "wrong");
        // The refusal comes back as a toast once the reply arrives, hence the wait; the login
        // screen stays, with no activity started.
        assertTrue(TestServer.await(() -> "Invalid card number or password.".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void loginOpensHomeTheRestartStaysThereAndLogoutShowsLoginAgain() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        login(main, "1000-0000-0001", "Sahil#2020");
        Activity home = TestServer.follow(main);
        assertTrue(home instanceof HomeActivity);
        assertNotNull(home.findViewById(R.id.txtLogout));

        // A new splash goes straight to HomeActivity, so the login outlives a restart.
        Activity restarted = TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(restarted instanceof HomeActivity);

        restarted.findViewById(R.id.txtLogout).performClick();
        // Logout asks for confirmation first, and its positive button leads back to the login
        // screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity loginAgain = TestServer.follow(restarted);
        assertTrue(loginAgain instanceof MainActivity);
        assertTrue(loginAgain.findViewById(R.id.edtUserName).isShown());
    }

    @Test
    public void aCardNumberTypedAsTwelveDigitsGetsItsDashesAndLogsIn() throws Exception {
        Activity main = TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        EditText card = main.findViewById(R.id.edtUserName);
        // Twelve digits typed key by key gain dashes after the fourth and eighth digits:
        // "100000000001" becomes "1000-0000-0001".
        type(card, "100000000001");
        assertEquals("1000-0000-0001", card.getText().toString());
        type(main.findViewById(R.id.edtPassword), "Sahil#2020");
        main.findViewById(R.id.btnLogin).performClick();
        assertTrue(TestServer.follow(main) instanceof HomeActivity);
    }

    /** Types the text key by key, as a keyboard commits it to the focused field. */
    private static void type(EditText field, String text) {
        field.requestFocus();
        // Committing one character at a time through an input connection lets the field react
        // after each key, as it would with a keyboard.
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        for (char key : text.toCharArray()) {
            keyboard.commitText(String.valueOf(key), 1);
        }
        // Idling runs posted work, so the field's text is final before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void login(Activity main, String cardNumber, String password) {
        ((EditText) main.findViewById(R.id.edtUserName)).setText(cardNumber);
        ((EditText) main.findViewById(R.id.edtPassword)).setText(password);
        // Idling before the click lets work posted by the text changes run first.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnLogin).performClick();
    }
}
