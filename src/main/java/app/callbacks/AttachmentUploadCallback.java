/*
 * Handles the attachment upload result: on success it trims the back stack and shows the thank-you
 * screen; a failure is ignored.
 */
package app.callbacks;

import app.net.ApiRequest;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.fragments.FamilyMemberAttachmentsRequestFragment;
import edu.lormelia.family_hifazat.fragments.abstracts.FamilyMemberThankyouFragment;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class AttachmentUploadCallback implements ApiRequest.ApiCallback2
{
    public final FamilyMemberAttachmentsRequestFragment fragment;
    
    public AttachmentUploadCallback(FamilyMemberAttachmentsRequestFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onFailure()
    {
    
    }
    
    @Override
    public void onSuccess(WebResponse<JsonObject> result)
    {
        // The stack is trimmed with popBackStackTill(1) before the thank-you fragment is added, so
        // the new fragment lands on the trimmed stack.
        fragment.getBaseActivity().popBackStackTill(1);
        fragment.getBaseActivity().addFragment(FamilyMemberThankyouFragment.newInstance(), false);
    }
}
