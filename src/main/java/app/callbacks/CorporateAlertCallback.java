/*
 * Shows the server's reply text in an "Alert" dialog after a corporate form is submitted. The form
 * goes back only when the user presses the dialog button, so the screen stays open until the
 * message is acknowledged. Failures do nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.CorporateFormFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CorporateAlertCallback implements ApiRequest.ApiObjectCallback {
    private final CorporateFormFragment formFragment;

    public CorporateAlertCallback(CorporateFormFragment formFragment) {
        this.formFragment = formFragment;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        // The message is result.result's toString, so the result must be non-null.
        DialogUtils2.showAlertWithListener(result.result.toString(), "Alert", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                formFragment.goBack();
            }
        }, formFragment.getContext());

    }

    @Override
    public void onFailure(Object msg) {

    }
}
