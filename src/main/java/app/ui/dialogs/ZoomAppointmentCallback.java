/*
 * Handles each reply for the meeting-waiting dialog. The JSON result is parsed into the fragment's
 * current model, and once that model carries a non-empty meeting ID the fragment's refresh
 * runnable is removed from its handler. The meeting is then joined with that ID and password. An
 * empty ID changes nothing else, and a failure only shows an 'Error' toast.
 */
package app.ui.dialogs;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.util2.StringUtils;
import app.util.anim.DialogUtils2;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.fragments.dialogs.ApptZoomWaitingDialogFragment;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class ZoomAppointmentCallback implements ApiRequest.ApiCallback2 {
    public final ApptZoomWaitingDialogFragment waitingFragment;

    public ZoomAppointmentCallback(ApptZoomWaitingDialogFragment waitingFragment) {
        this.waitingFragment = waitingFragment;
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(waitingFragment.getContext(), "Error");
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> webResponse) {
        waitingFragment.currentModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(webResponse.result, AppointmentAlertCheckZoomModel.class);

        if (!StringUtils.isNullOrEmpty(waitingFragment.currentModel.getTeleMedicineZoomID())) {
            // Removed before joining, so no pending refresh fires once the join has started.
            waitingFragment.handler.removeCallbacks(waitingFragment.refreshRunnable);
            waitingFragment.joinMeeting(waitingFragment.currentModel.getTeleMedicineZoomID(), waitingFragment.currentModel.getTeleMedicineZoomPassword());
        }
    }
}
