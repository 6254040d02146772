/*
 * Handles the reply to an appointment alert request. The server's message text is shown in a new
 * dialog, and the alert dialog is dismissed on success and on failure. A reply equal to
 * 'appointment has been cancelled', in any case, first cancels alarms 124 through 127 and sets
 * zoomRequested true; any other text sets it false.
 */
package app.ui.dialogs;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ApptNoAppointmentDialog;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class AppointmentAlertCallback implements ApiRequest.StringCallback {
    public final AppoinmentAlertDialogFragment dialogFragment;

    public AppointmentAlertCallback(AppoinmentAlertDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onSuccess(WebResponse<String> webResponse) {
        String message = webResponse.result;
        if (message.toLowerCase().equals("appointment has been cancelled")) { // Appointment has been cancelled
            for (int i = 0; i < 4; i++)
                dialogFragment.cancelAlarm(i + 124);
            boolean isActive = true;
            ApptNoAppointmentDialog.newInstance(message, isActive).show(dialogFragment.getActivity().getFragmentManager(), null);
            dialogFragment.zoomRequested = true;
        } else {
            boolean isActive = true;
            ApptNoAppointmentDialog.newInstance(message, isActive).show(dialogFragment.getActivity().getFragmentManager(), null);
            dialogFragment.zoomRequested = false;
        }
        // Dismissed only after the follow-up dialog has been shown, on both branches.
        dialogFragment.dismiss();
    }

    @Override
    public void onFailure() {
        dialogFragment.dismiss();
    }
}
