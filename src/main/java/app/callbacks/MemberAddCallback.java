/*
 * Handles the first step of adding a family member. On a true status it records the new record id
 * and posts UserManager.IsMRNumberValid, chaining to MemberValidationCallback. A false status does
 * nothing, and a failure shows a toast.
 */
package app.callbacks;

import e.a.a.enums.BaseUrlType;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import app.util.AppHelper;
import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.fragments.FamilyMemberAddFragment;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class MemberAddCallback implements ApiRequest.ApiCallback2
{
    public final FamilyMemberAddFragment memberFragment;
    /**
     * Its toString() text is sent as the validation request body.
     */
    public final SearchModel searchModel;
    
    /**
     * @param memberFragment outer memberFragment
     * */ public MemberAddCallback(FamilyMemberAddFragment memberFragment, SearchModel model)
    {
        this.memberFragment = memberFragment;
        this.searchModel    = model;
    }
    
    @Override
    public void onSuccess(WebResponse<JsonObject> result)
    {
        AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, AddUpdateModel.class);
    
        // A false status ends the flow silently, with no message.
        if (addUpdateModel.getStatus())
        {
            // Set before the request is built, because the ApiRequest reads fragment.recordId.
            memberFragment.recordId = addUpdateModel.getRecordid();
    
            SearchModel searchModel = this.searchModel;
            FamilyMemberAddFragment fragment = this.memberFragment;
            new ApiRequest(
                    fragment.getBaseActivity(),
                    fragment.recordId,
                    BaseUrlType.AHFA_BASE_URL,
                    true)
                
                    .postForResult("UserManager.IsMRNumberValid", 
                    searchModel.toString(),
                    new MemberValidationCallback(fragment, searchModel));
        }
    }
    
    @Override
    public void onFailure()
    {
        // Only transport failures reach this toast; a false status never does.
        DialogUtils2.showToast(memberFragment.getContext(), "Something went wrong, Please try again");
    }
}
