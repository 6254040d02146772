/*
 * Second step of the medical record number check started by MrnValidateCallback. The reply is
 * expected to be a Boolean. True marks hasSavedDraft on the fragment and sends a further request
 * with the same SearchModel to MrNumberCheckCallback. False clears the flag and shows an alert
 * naming the rejected number.
 */
package app.callbacks;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.fragments.RegisterFragmentV2;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class MrnValidityCallback implements ApiRequest.ApiObjectCallback {
    private final RegisterFragmentV2 fragment;
    private final SearchModel model;

    public MrnValidityCallback(RegisterFragmentV2 fragment, SearchModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        // The instanceof test guards the cast, so a missing or non-Boolean result skips both
        // branches and leaves hasSavedDraft unchanged.
        if (result.result instanceof Boolean) {
            boolean response = (Boolean) result.result;
            if (response) {
                fragment.hasSavedDraft = true;
                // The next request reuses the selectedCountry value set by MrnValidateCallback and
                // an endpoint name that the activity decrypts at run time.
                new ApiRequest(
                        fragment.getBaseActivity(),
                        fragment.selectedCountry,
                        BaseUrlType.AHFA_BASE_URL, true)
                        .postForResult(
                                fragment.getBaseActivity().decrypt("ouqOi7WbqlLjSXKo0Z/twAvcw7pu7rFWW0LZ79wMm5bbCDYoUqt/CUjjCDX3e/BS\n"),
                                model.toString(),
                                new MrNumberCheckCallback(fragment, model));
            } else {
                fragment.hasSavedDraft = false;
                // For MR number 12345 the alert reads "This 12345 Medical Record Number is not
                // valid".
                DialogUtils2.showAlert("Alert", new StringBuilder("This ").append(model.getMRNumber()).append(" Medical Record Number is not valid").toString(), fragment.getContext());
            }
        }
    }

    @Override
    public void onFailure(Object errorMsg) {

    }
}
