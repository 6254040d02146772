/*
 * On each broadcast, replaces the appointments field with the list held in the
 * DummyAppointmentAlertMessageModel stored under DeviceUtils.encryptedValueTwo, then counts the
 * tasks the ActivityManager reports, up to ten, into a local counter.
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

public class UpdateDialogData extends BroadcastReceiver {
    public ArrayList<AppointmentAlertMessageModel> appointments=new ArrayList<>();
    @Override
    public void onReceive(Context context, Intent intent) {

        // Clearing first keeps the field equal to the stored list rather than letting it grow when
        // one instance gets repeated broadcasts; e.g. a stored list of 4 entries stays at 4.
        appointments.clear();
        int tempIndexUpdate=0;
        DummyAppointmentAlertMessageModel dummy=new DummyAppointmentAlertMessageModel();
        // An object must already be stored under this key, because dummy is dereferenced on the
        // next line without a null check.
        dummy= PrefStore.getInstance(context).getObject(DeviceUtils.encryptedValueTwo, DummyAppointmentAlertMessageModel.class);
        appointments.addAll(dummy.getHealthindicatorlist());

        ActivityManager activityManager = (ActivityManager) BaseApplication.appContext.getSystemService (Context.ACTIVITY_SERVICE);

        // At most 10 tasks come back, so the loop below increments the counter at most 10 times.
        List<ActivityManager.RunningTaskInfo> alltasks = activityManager.getRunningTasks (10);;

        for (ActivityManager.RunningTaskInfo aTask : alltasks) {
            tempIndexUpdate++;



        }


    }
}
