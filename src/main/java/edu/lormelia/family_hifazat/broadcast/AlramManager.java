/*
 * Moves through the stored appointment list one entry per alarm broadcast, with the static
 * alertIndex as the cursor. Each onReceive reloads the list from PrefStore, reads the "test" extra
 * and counts the running tasks. That count decides between posting an EventBus event and calling
 * showAppointmentNotification. encrypt turns an embedded string into the preference key, which
 * must hold a non-empty value before a notification is shown. onReceive assigns the static
 * notificationManager before it calls showAppointmentNotification, which uses it.
 */
package edu.lormelia.family_hifazat.broadcast;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.zipow.videobox.confapp.ConfMgr;

import app.device.DeviceUtils;
import app.prefs.PrefStore;
import app.ui.dialogs.AppointmentAlertMessages;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import crypto.builder.CipherConfig;
import crypto.types.CipherMode;
import crypto.types.KeySize;

/**
 * Handles the appointment alarm. With exactly one running task it posts a system notification,
 * provided a stored value is present. Otherwise it hands an AppointmentAlertMessages event to
 * the EventBus.
 */
public class AlramManager extends BroadcastReceiver {
    public ArrayList<AppointmentAlertMessageModel> appointments = new ArrayList<AppointmentAlertMessageModel>();
    /**
     * Static, so the position outlives receiver instances; it is never reset here, and once it
     * reaches the list size the notification branch stops firing.
     */
    public static int alertIndex = 0;

    public static NotificationManager notificationManager;
    /**
     * Incremented before each notification; 124 + notificationCount is both the PendingIntent
     * request code and the notification id, e.g. the first notification uses 125 and the second
     * 126.
     */
    public static int notificationCount = 0;
    ;

    /**
     * The caller must have set notificationManager and keep aleratIndex inside the list, since
     * neither is checked here. On API 26+ channel my_channel_02 is created on every call; creating
     * an existing channel id leaves its settings as they were.
     */
    public void showAppointmentNotification(ArrayList<AppointmentAlertMessageModel> appointmentAlertMessageModels, int aleratIndex) {

        Bitmap largeIcon = BitmapFactory.decodeResource(BaseApplication.appContext.getResources(), R.mipmap.app_icon_fh_blue);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("my_channel_02", "my_channel1", importance);
            mChannel.setDescription("This is my channelYes");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            mChannel.setLockscreenVisibility(524288);
            notificationManager.createNotificationChannel(mChannel);
        }

        notificationCount++;
        NotificationCompat.Builder mBuilder;
        mBuilder = new NotificationCompat.Builder(BaseApplication.appContext, "my_channel_02");

        // The text comes from the entry at aleratIndex, while the notify call below takes its tag
        // from entry 0, so every notification carries the first entry's patient unit number as its
        // tag.
        mBuilder.setSmallIcon(R.mipmap.app_icon_fh_blue).setContentTitle("Appointment Alert")
                .setGroup("Group Appointment")
                .setGroupSummary(true).setAutoCancel(true)
                .setContentText(appointmentAlertMessageModels.get(aleratIndex).getAlertMessage());
        mBuilder.setStyle(new NotificationCompat.BigTextStyle(mBuilder));
        Intent notificationIntent;
        notificationIntent = new Intent(BaseApplication.appContext, HomeActivity.class);
        notificationIntent.putExtra("DialogOpen", true);
        // HomeActivity gets the entry index in "count" and DialogOpen as true; CLEAR_TOP with
        // SINGLE_TOP reuses an existing HomeActivity at the top and hands it this intent through
        // onNewIntent.
        notificationIntent.putExtra("count", aleratIndex);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A different request code for each notification keeps FLAG_UPDATE_CURRENT from replacing
        // the extras of an earlier notification's PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(BaseApplication.appContext, notificationCount + 124,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(intent);
        notificationManager.notify(appointmentAlertMessageModels.get(0).getPatientUnitNumber(), 124 + notificationCount, mBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Cleared first, so reloading the stored list on each broadcast does not pile up duplicate
        // entries in this instance.
        appointments.clear();
        DummyAppointmentAlertMessageModel dummy = new DummyAppointmentAlertMessageModel();
        dummy = PrefStore.getInstance(context).getObject(DeviceUtils.encryptedValueTwo, DummyAppointmentAlertMessageModel.class);
        appointments.addAll(dummy.getHealthindicatorlist());
        Bundle bundle = intent.getExtras();
        // The extras and the "test" value must be present, because message is dereferenced in the
        // equals call below without a check.
        String message = (String) bundle.get("test");

        ActivityManager activityManager = (ActivityManager) BaseApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> alltasks = activityManager.getRunningTasks(10);

        int tempIndex = 0;
        for (ActivityManager.RunningTaskInfo aTask : alltasks) {
            tempIndex++;
        }
        // Exactly one running task leads to the notification path; zero or several post an
        // AppointmentAlertMessages event. Only the exact string "true" sets the event flag, and
        // any other value, e.g. "TRUE", sends false.
        if (tempIndex != 1) {
            if (message.equals("true")) {
                EventBus.getDefault().post(new AppointmentAlertMessages(appointments, alertIndex, true));
                // Returning here skips the alertIndex increment at the end, so a true event leaves
                // the cursor on the same entry.
                return;
            } else {
                EventBus.getDefault().post(new AppointmentAlertMessages(appointments, alertIndex, false));
            }


        } else {
            // The embedded string is passed through encrypt to build the preference key, and the
            // value is read through ConfMgr's application context.
            String pin = PrefStore.getInstance(ConfMgr.getApplicationContext()).getString(encrypt("efuwUE+GBa+HzbiFCL22yw==\n"));
            // The size check keeps get(aleratIndex) in range; e.g. with 3 appointments, alertIndex
            // 3 shows nothing but is still incremented below.
            if (pin != null && !pin.isEmpty() && alertIndex < appointments.size()) {
                notificationManager = (NotificationManager) BaseApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);

                showAppointmentNotification(appointments, alertIndex);
            }

        }
        alertIndex++;
    }


    /**
     * Sets up an AES/CBC/PKCS5 CipherConfig with data as the key, a fixed IV and a 128-bit key
     * size, and returns whatever its decrypt call yields.
     */
    public String encrypt(String data) {

        CipherConfig cipher = new CipherConfig();
        cipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        cipher.setKey(data);
        cipher.setIv("YOUR_ENCRYPTION_KEY");
        cipher.keySize = KeySize.SIZE_128;
        String encryptedData = cipher.decrypt();

        return encryptedData;
    }
}
