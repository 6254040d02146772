/*
 * Decides whether a patient may book with the chosen doctor. The appointment-rules list from the
 * server replaces the profile fragment's apptRules. The first rule's ISAllow flag then either
 * opens the booking screen for the schedule at the stored position, or shows a no-appointment
 * dialog with that rule's message. Failures are ignored.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.BookAppoinmentFragment;
import edu.lormelia.family_hifazat.fragments.DoctorProfileFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ApptNoAppointmentDialog;
import edu.lormelia.family_hifazat.models.ApptGetApptRulesModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ApptRulesCallback implements ApiRequest.ApiCallback {
    private final DoctorProfileFragment profileFragment;
    /**
     * Index into the fragment's doctorSchedules, passed on to the booking screen.
     */
    private final int position;

    public ApptRulesCallback(DoctorProfileFragment doctorProfileFragment, int position) {
        this.profileFragment = doctorProfileFragment;
        this.position = position;
    }

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
        ArrayList<ApptGetApptRulesModel> apptRuleslist;
        Type type = new TypeToken<ArrayList<ApptGetApptRulesModel>>() {
        }.getType();
        // The result list is serialized back to JSON and parsed again with a TypeToken, so each
        // JsonObject becomes a typed rule model.
        apptRuleslist = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), type);
        profileFragment.apptRules.clear();
        profileFragment.apptRules.addAll(apptRuleslist);
        // Relies on at least one rule coming back, and only the first is checked. Lowercasing
        // makes "True" or "TRUE" count as allowed.
        if (profileFragment.apptRules.get(0).getISAllow().toLowerCase().equals("true")) {
            profileFragment.getBaseActivity().addFragment(BookAppoinmentFragment.newInstance(profileFragment.doctorSchedules, position), false);
        } else {
            ApptNoAppointmentDialog.newInstance(profileFragment.apptRules.get(0).getRecordMessage(), false).show(profileFragment.getBaseActivity().getFragmentManager(), null);
        }
    }

    @Override
    public void onFailure() {

    }
}
