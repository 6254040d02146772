/*
 * Handles the MR-number validation answer. True submits the fragment's sendingModel; false shows
 * an alert naming the model's MR number. Non-Boolean results and failures are ignored.
 */
package app.callbacks;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.fragments.FamilyMemberAddFragment;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class MemberValidationCallback implements ApiRequest.ApiObjectCallback
{
    public final FamilyMemberAddFragment fragment;
    public final SearchModel             model;
    
    /**
     * @param fragment outer fragment
     * */ public MemberValidationCallback(FamilyMemberAddFragment fragment, SearchModel model)
    {
        this.fragment = fragment;
        this.model    = model;
    }
    
    @Override
    public void onSuccess(WebResponse<Object> result)
    {
        // Only a Boolean result is acted on. Any other type, including null, does nothing.
        if (result.result instanceof Boolean)
        {
            if ((boolean) result.result)
            {
                // Submits fragment.sendingModel. The model held here is used only for the alert
                // text.
                fragment.submitMember(fragment.sendingModel);
            }
            else
            {
                DialogUtils2.showAlert("Alert",
                        "This " + model.getMRNumber() + " Medical Record Number is not valid",
                        fragment.getContext());
            }
        }
    }
    
    @Override
    public void onFailure(Object error)
    {
    }
}
