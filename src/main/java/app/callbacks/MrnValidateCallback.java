/*
 * First of a chain of registration checks in RegisterFragmentV2. When the parsed reply's status is
 * true, its record id is stored in the fragment's selectedCountry field. That id is then used to
 * build a request to UserManager.IsMRNumberValid with the same SearchModel, and the answer goes to
 * MrnValidityCallback. A false status ends the chain with no message; a failed request shows a
 * retry toast.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.RegisterFragmentV2;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class MrnValidateCallback implements ApiRequest.ApiCallback2 {
    private final RegisterFragmentV2 fragment;
    private final SearchModel model;

    public MrnValidateCallback(RegisterFragmentV2 fragment, SearchModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        AddUpdateModel addModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, AddUpdateModel.class);
        if (addModel.getStatus()) {
            // selectedCountry must be set before the request is built, because both this request
            // and the later one in MrnValidityCallback read it from the fragment.
            fragment.selectedCountry = addModel.getRecordid();
            new ApiRequest(fragment.getBaseActivity(), fragment.selectedCountry,
                    BaseUrlType.AHFA_BASE_URL, true)
                    .postForResult("UserManager.IsMRNumberValid", model.toString(),
                            new MrnValidityCallback(fragment, model));
        }
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(fragment.getContext(), "Something went wrong, Please try again");
    }
}
