/*
 * Loads the appointment list from PrefStore on each broadcast and appends it to the appointments
 * field, then counts the tasks the ActivityManager reports, up to ten, into a local counter.
 */
package edu.lormelia.family_hifazat.broadcast;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.device.DeviceUtils;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.DummyAppointmentAlertMessageModel;

import java.util.ArrayList;
import java.util.List;

public class AlaramRefresher extends BroadcastReceiver {
    /**
     * Not cleared before the addAll below, so if one receiver instance handles several broadcasts,
     * each appends the stored list again; e.g. a stored list of 3 entries gives 3, then 6.
     */
    public ArrayList<AppointmentAlertMessageModel> appointments = new ArrayList<>();
    @Override
    public void onReceive(Context context, Intent intent) {
        int tempIndexUpdate=0;
        DummyAppointmentAlertMessageModel dummy=new DummyAppointmentAlertMessageModel();
        // Replaces the instance created on the line above; dummy is used on the next line without
        // a null check, so an object must already be stored under this key.
        dummy=PrefStore.getInstance(context).getObject(DeviceUtils.encryptedValueTwo, DummyAppointmentAlertMessageModel.class);
        appointments.addAll(dummy.getHealthindicatorlist());

        ActivityManager activityManager = (ActivityManager) BaseApplication.appContext.getSystemService (Context.ACTIVITY_SERVICE);

        // At most 10 entries come back, and the system may report fewer, such as only the caller's
        // own tasks on newer platform levels.
        List<ActivityManager.RunningTaskInfo> alltasks = activityManager.getRunningTasks (10);;

        for (ActivityManager.RunningTaskInfo aTask : alltasks) {
            tempIndexUpdate++;


        }

    }
}
