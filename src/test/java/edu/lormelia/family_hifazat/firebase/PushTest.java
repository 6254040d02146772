/*
 * Drives MyFirebaseMessagingService and AlramManager directly, without screens, and checks the
 * notifications they post and the intents those notifications would open. A push opens login when
 * nobody is signed in, and opens home with the pushed text once a card is signed in and home has
 * loaded. A new token is kept for a later registration. An alarm with the app in the background
 * posts one appointment notification, and only once. Only part of the first test needs the server,
 * so that test starts and stops the server itself.
 */
package edu.lormelia.family_hifazat.firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.device.DeviceUtils;
import app.prefs.PrefStore;
import e.a.a.model.TextHolder;
import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.broadcast.AlramManager;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit creates a new instance for each test, so this field holds the current test's
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The preference store and the alarm's index are process-wide: each test starts, and leaves
     * them, as a fresh process has them.
     */
    @Before
    @After
    public void forgetProcessState() {
        // Because this runs both before and after each test, a test that fails midway still leaves
        // clean statics for the next one.
        PrefStore.prefs = null;
        AlramManager.alertIndex = 0;
    }

    /**
     * Delivers a message carrying only a "message" field and returns the intent saved in the first
     * posted notification's PendingIntent. cancelAll empties the posted list, so the next call
     * again reads index 0. The call throws if nothing was posted.
     */
    private Intent receive(String message) {
        Bundle data = new Bundle();
        data.putString("message", message);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        manager.cancelAll();
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPushOpensHomeWithItsTextStraightAfterLoginAndLoginOtherwise() throws Exception {
        Intent loggedOut = receive("Your report is ready");
        assertEquals(MainActivity.class.getName(), loggedOut.getComponent().getClassName());
        // When logged out, the pushed text is not carried in the gcmDataObject extra.
        assertEquals("", ((TextHolder) loggedOut.getSerializableExtra("gcmDataObject")).text);

        // Signed in, with home showing the card's members and none of them tapped yet.
        TestServer.start();
        try {
            TestServer.signInCard();
            Robolectric.buildActivity(HomeActivity.class).setup();
            // waitFor returns once getCardMemberDetail is non-null, that is, once home has stored
            // the fetched card.
            TestServer.waitFor(() -> PrefStore.getInstance(context).getCardMemberDetail());
            Intent signedIn = receive("Your report is ready");
            assertEquals(HomeActivity.class.getName(), signedIn.getComponent().getClassName());
            // Opening home with the notification's intent should show the pushed text. Dialogs are
            // matched by their android.R.id.message TextView.
            Robolectric.buildActivity(HomeActivity.class, signedIn).setup();
            assertTrue(ShadowDialog.getShownDialogs().stream().map(dialog -> dialog.findViewById(android.R.id.message))
                    .anyMatch(message -> message instanceof TextView && "Your report is ready".equals(((TextView) message).getText().toString())));
        } finally {
            // The finally block stops the server even when an assertion fails, because this test
            // starts the server itself rather than in a @Before method.
            TestServer.stop();
        }
    }

    @Test
    public void aNewTokenIsStoredForTheNextDeviceRegistration() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The second token overwrites the first in the stored device model, while the pending flag
        // stays set.
        service.onNewToken("first-token");
        service.onNewToken("second-token");

        PrefStore store = PrefStore.getInstance(context);
        assertEquals("second-token", store.getObject("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n", RegisteredDeviceModel.class).getDevicetoken());
        assertTrue(store.getBoolean("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n"));
    }

    @Test
    public void anAlarmWithTheAppInTheBackgroundPostsTheAppointmentNotification() {
        AppointmentAlertMessageModel alert = new AppointmentAlertMessageModel();
        alert.setAlertMessage("Your appointment is tomorrow at 09:30");
        DummyAppointmentAlertMessageModel stored = new DummyAppointmentAlertMessageModel();
        stored.setHealthindicatorlist(new ArrayList<>(Collections.singletonList(alert)));
        PrefStore store = PrefStore.getInstance(context);
        store.putObject(DeviceUtils.encryptedValueTwo, stored);
        // The card number is stored under the same key that signInCard uses, with no token and no
        // server.
        store.putValue("efuwUE+GBa+HzbiFCL22yw==\n", "1000-0000-0001");
        // Exactly one running task is what the receiver takes for the app in the background.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setTasks(Collections.singletonList(new ActivityManager.RunningTaskInfo()));

        new AlramManager().onReceive(context, new Intent().putExtra("test", "false"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification goes to channel my_channel_02, carries the alert's message as its text,
        // and opens home.
        assertEquals("my_channel_02", notification.getChannelId());
        assertEquals("Your appointment is tomorrow at 09:30", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second alarm, with the one appointment already alerted, posts nothing more.
        new AlramManager().onReceive(context, new Intent().putExtra("test", "false"));
        // The first notification was never cancelled, so a count of still one shows that the
        // second alarm posted nothing.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
