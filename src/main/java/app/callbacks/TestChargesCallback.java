/*
 * Fetches the test charges for an appointment and asks the user to confirm them. The reply becomes
 * a single HPResponseOfTestChargesModel that replaces details.testCharges. That list is handed to
 * an HPConfirmRequestDialogFragment, whose click listener sends the request through
 * requestTestCharges with the same model. A failed request only shows a connection toast.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HPAppointmentDetails;
import edu.lormelia.family_hifazat.fragments.dialogs.HPConfirmRequestDialogFragment;
import edu.lormelia.family_hifazat.models.HPResponseOfTestChargesModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.util.ArrayList;

public class TestChargesCallback implements ApiRequest.ApiCallback2 {
    private final HPAppointmentDetails details;

    public TestChargesCallback(HPAppointmentDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        HPResponseOfTestChargesModel chargesModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, HPResponseOfTestChargesModel.class);
        details.testCharges.clear();
        details.testCharges.add(chargesModel);

        // The dialog receives the fragment's own list object, so later changes to testCharges are
        // visible to the dialog.
        final ArrayList<HPResponseOfTestChargesModel> charges = this.details.testCharges;
        final HPConfirmRequestDialogFragment confirmDialog = new HPConfirmRequestDialogFragment();
        Bundle bundle = new Bundle();
        confirmDialog.charges = charges;
        // The charges travel on a field set directly on the dialog; the bundle attached as
        // arguments is empty.
        confirmDialog.setArguments(bundle);
        confirmDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures chargesModel, so a click submits the charges from this
                // reply even if testCharges is refilled later.
                HPAppointmentDetails.requestTestCharges(details, chargesModel);
            }
        });
        // The dialog's simple class name is used as its fragment tag.
        confirmDialog.show(details.getBaseActivity().getSupportFragmentManager(), HPConfirmRequestDialogFragment.class.getSimpleName());
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(details.getContext(), "Something went wrong, Please check your internet connection.");
    }
}
