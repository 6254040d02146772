/*
 * Converts a successful response into a LabOSRModel and pushes ClinicalLaboratoryFragment with it;
 * a failure is ignored.
 */
package app.callbacks;

import app.net.ApiRequest;

import app.util.AppHelper;
import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.fragments.ClinicalLaboratoryFragment;
import edu.lormelia.family_hifazat.fragments.LabOSRFragment;
import edu.lormelia.family_hifazat.models.LabOSRModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class LabOsrCallback implements ApiRequest.ApiCallback2
{
    public final LabOSRFragment fragment;
    
    public LabOsrCallback(LabOSRFragment fragment) { this.fragment = fragment; }
    
    @Override
    public void onFailure() { }
    
    @Override
    public void onSuccess(WebResponse<JsonObject> result)
    {
        // Converts the data by serializing result.result to JSON text and parsing that text as
        // LabOSRModel.
        LabOSRModel objectData = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), LabOSRModel.class);
        fragment.getBaseActivity().addFragment(ClinicalLaboratoryFragment.newInstance(objectData,
                false, -1), false);
    }
}
