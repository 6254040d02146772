// Stand-in for the meeting SDK's com.zipow.videobox.util.NotificationMgr: the "signed out" notice as a
// system notification.
package com.zipow.videobox.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts an auto-cancelling notice under a fixed id, so repeats replace it, creating its channel
 * first on Android O+.
 */
public class NotificationMgr {
  public static final String CHANNEL_ID = "zm_login";
  public static final int LOGIN_EXPIRED_NOTIFICATION_ID = 5;

  public static void showLoginExpiredNotification(Context context, int loginType) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Sign-in", NotificationManager.IMPORTANCE_DEFAULT));
    }
    manager.notify(LOGIN_EXPIRED_NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_notify_error)
        .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
        .setContentText("Your sign-in has expired. Please sign in again.")
        .setAutoCancel(true)
        .build());
  }
}
