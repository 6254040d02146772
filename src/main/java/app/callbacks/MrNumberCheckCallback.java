/*
 * Acts on the server's check of whether a medical record number is already registered in the
 * portal. A true result alerts the user with the number from searchModel. False clears the
 * register fragment's edit mode and moves on to AddCnicFragment with the collected registration
 * data. Non-Boolean results and failures do nothing.
 */
package app.callbacks;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.AddCnicFragment;
import edu.lormelia.family_hifazat.fragments.RegisterFragmentV2;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class MrNumberCheckCallback implements ApiRequest.ApiObjectCallback {
    private final RegisterFragmentV2 registerFragment;
   private final SearchModel searchModel;

    public MrNumberCheckCallback(RegisterFragmentV2 registerFragment, SearchModel searchModel) {
        this.registerFragment = registerFragment;
        this.searchModel = searchModel;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {

        Object value = result.result;

        if (value instanceof Boolean) {
            Boolean b = (Boolean) value;
            if (b == true) {
                DialogUtils2.showAlert("Alert", "This Medical Record number " + searchModel.getMRNumber() + " is already being used in Family Hifazat Patient Portal.", registerFragment.getContext());
            } else {
                // This branch runs only when b is false, so isEditMode is always set to false
                // here.
                registerFragment.isEditMode = b;
                registerFragment.getBaseActivity().addFragment(AddCnicFragment.newInstance(registerFragment.registerSending),false);
            }
        }
    }

    @Override
    public void onFailure(Object msg) {
    }
}
