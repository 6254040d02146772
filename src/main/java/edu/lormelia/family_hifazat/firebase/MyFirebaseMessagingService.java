/*
 * Builds a notification from each data message that has at least one entry. It picks the activity
 * to open by whether PrefStore holds user details: MainActivity without them, HomeActivity with
 * them. The "message" value becomes the notification text and, for users with stored details only,
 * also goes to HomeActivity inside a TextHolder extra. One random number is both the request code
 * and the notification id, and on API 26+ channel my_channel_01 is created before posting.
 */
package edu.lormelia.family_hifazat.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import e.a.a.model.TextHolder;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;

import java.util.Random;

/**
 * Turns incoming data messages into a tap-to-open notification. The one messaging service of the
 * app: new tokens are stored by MyFirebaseInstanceIDService, which it extends.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A message with an empty data map posts nothing here.
        if (remoteMessage.getData().size() > 0) {
            TextHolder textHolder = new TextHolder();
            Intent intent = null;

            // Without stored user details the TextHolder is sent with no text, so MainActivity
            // gets no message content.
            if (PrefStore.getInstance(MyFirebaseMessagingService.this).getUserDetail() == null) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
                textHolder.text = remoteMessage.getData().get("message");
                String screenToRedirect = remoteMessage.getData().get("screenToRedirect");
            }
            intent.putExtra("gcmDataObject", textHolder);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // r falls in 0..9998 and is both the request code and the notification id. A repeated
            // value replaces the earlier notification, and for the same target activity
            // FLAG_UPDATE_CURRENT also overwrites that PendingIntent's extras.
            int r = new Random().nextInt(9999);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, r, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                    .setSmallIcon(R.mipmap.app_icon_fh_blue)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(remoteMessage.getData().get("message"))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get("message")))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // When the service is unavailable, no notification is posted.
            if (notificationManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26+ the channel must exist before notify or nothing is shown;
                    // creating it again keeps the settings already in place.
                    notificationManager.createNotificationChannel(new NotificationChannel("my_channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                }
                notificationManager.notify(r, notificationBuilder.build());
            }
        }
        remoteMessage.getNotification();
    }
}
