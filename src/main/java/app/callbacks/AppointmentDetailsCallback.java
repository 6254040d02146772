/*
 * Handles the reply to a request made from HPAppointmentDetails. On success it pops the activity's
 * back stack to leave the details screen; on failure it keeps the screen and shows a connection
 * toast. The response body itself is never read.
 */
package app.callbacks;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HPAppointmentDetails;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class AppointmentDetailsCallback implements ApiRequest.ApiObjectCallback {
    private final HPAppointmentDetails details;

    public AppointmentDetailsCallback(HPAppointmentDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        details.getBaseActivity().popBackStack();
    }

    @Override
    public void onFailure(Object message) {
        DialogUtils2.showToast(details.getContext(), "Something went wrong, Please check your internet connection.");
    }
}
