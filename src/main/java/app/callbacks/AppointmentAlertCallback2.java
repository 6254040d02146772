/*
 * Turns a server list of appointment alerts into typed models, stores them on the fragment and in
 * the session, then cancels and re-arms local alarms. The fragment supplies the shared list,
 * session and alarm helpers; this callback only changes their state.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.device.DeviceUtils;
import app.net.ApiRequest;
import app.util2.DateUtils2;

import edu.lormelia.family_hifazat.fragments.ClinicalAppointmentFragment;
import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;

public class AppointmentAlertCallback2 implements ApiRequest.ApiCallback {
    private final ClinicalAppointmentFragment fragment;

    public AppointmentAlertCallback2(ClinicalAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
        // The anonymous subclass keeps the generic element type, so Gson builds
        // AppointmentAlertMessageModel objects rather than raw maps.
        Type alertMessageListType = new TypeToken<ArrayList<AppointmentAlertMessageModel>>() {
        }.getType();
        // Serialising result.result back to JSON and parsing it again converts each JsonObject
        // into the model type.
        ArrayList<AppointmentAlertMessageModel> alertMessageList = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), alertMessageListType);
        fragment.dummyAlertMessage.setHealthindicatorlist(alertMessageList);
        // addAll appends, so alerts from earlier responses stay in the list alongside the new
        // ones.
        fragment.alertMessages.addAll(alertMessageList);
        fragment.session.putObject(DeviceUtils.encryptedValueTwo, fragment.dummyAlertMessage);
        // Request codes run from alarmRequestCodeBase upward, one per list index, so every index
        // of the combined list is cleared before alarms are set again.
        for (int i = 0; i < fragment.alertMessages.size(); i++) {
            fragment.cancelAlarm(ClinicalAppointmentFragment.alarmRequestCodeBase + i);
        }
        for (int i = 0; i < fragment.alertMessages.size(); i++) {
            String serverdbdate = null;
            String alertdisplaytime = null;
            try {
                serverdbdate = DateUtils2.convertDateFormat(fragment.alertMessages.get(i).getDBServerDate(), "dd/MM/yyyy hh:mm", "dd/MM/yyyy hh:mm");
                alertdisplaytime = DateUtils2.convertDateFormat(fragment.alertMessages.get(i).getAlertDisplayTime(), "dd/MM/yyyy hh:mm", "dd/MM/yyyy hh:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only alerts with a positive elapsedMillis from the server date to the display time
            // get an alarm, and that value is passed to scheduleAlarm.
            if (DateUtils2.elapsedMillis(serverdbdate, alertdisplaytime) > 0) {
                fragment.scheduleAlarm(DateUtils2.elapsedMillis(
                                serverdbdate,
                                alertdisplaytime),
                        fragment.getContext(), false);
            }
            // These static fields are overwritten on each pass, so the last alert's zoom details
            // remain.
            ClinicalAppointmentFragment.zoomMeetingNumber = fragment.alertMessages.get(i).getClinicZoomID();
            ClinicalAppointmentFragment.zoomMeetingPassword = fragment.alertMessages.get(i).getClinicZoomPass();
        }
    }

    /**
     * On failure nothing changes, so the fragment keeps its previous alerts and alarms.
     */
    @Override
    public void onFailure() {

    }
}
