package edu.lormelia.family_hifazat.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefStore;
import e.a.a.model.TextHolder;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context context = RuntimeEnvironment.getApplication();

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
    public void aPushOpensHomeWithItsTextWhenSignedInAndLoginOtherwise() {
        Intent loggedOut = receive("Your report is ready");
        assertEquals(MainActivity.class.getName(), loggedOut.getComponent().getClassName());
        assertEquals("", ((TextHolder) loggedOut.getSerializableExtra("gcmDataObject")).text);

        PrefStore.getInstance(context).putObject("uSXpKXAKW7J2i991cnD8fQ==\n", new UserDetailModel());
        Intent signedIn = receive("Your report is ready");
        assertEquals(HomeActivity.class.getName(), signedIn.getComponent().getClassName());
        assertEquals("Your report is ready", ((TextHolder) signedIn.getSerializableExtra("gcmDataObject")).text);
    }

    @Test
    public void aNewTokenIsStoredForTheNextDeviceRegistration() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("first-token");
        service.onNewToken("second-token");

        PrefStore store = PrefStore.getInstance(context);
        assertEquals("second-token", store.getObject("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n", RegisteredDeviceModel.class).getDevicetoken());
        assertTrue(store.getBoolean("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n"));
    }
}
