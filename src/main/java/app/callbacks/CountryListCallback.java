/*
 * Fills EditProfileFragment's country data from the response. Each current country maps its
 * display text to its value and adds a spinner item. Permanent countries only add spinner items.
 */
package app.callbacks;

import app.net.ApiRequest;

import app.util.AppHelper;
import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.fragments.EditProfileFragment;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.VMModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterOptionsModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CountryListCallback implements ApiRequest.ApiCallback2
{
    public final EditProfileFragment fragment;
    
    /**
     * @param fragment outer editProfileFragment
     * */ public CountryListCallback(EditProfileFragment fragment) {this.fragment = fragment;}
    
    @Override
    public void onSuccess(WebResponse<JsonObject> result)
    {
        // Parses the JsonObject directly, with no round trip through JSON text.
        VMModel temp = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, VMModel.class);
        
        for (int i = 0; i < temp.getCurrentCountryList().size(); i++)
        {
            // The map is keyed by display text. Duplicate texts keep the last value, but each one
            // still adds its own spinner entry.
            fragment.currentCountryMap.put(
                    temp.getCurrentCountryList().get(i).getText(),
                    temp.getCurrentCountryList().get(i).getValue()
            );
            fragment.currentCountrySpinnerList.add(new SpinnerModel(temp.getCurrentCountryList().get(i).getText()));
        }
        for (int i = 0; i < temp.getPermanentCountryList().size(); i++)
        {
            // Nothing is put into a map here, so permanent countries have no recorded
            // text-to-value entries.
            fragment.permanentCountrySpinnerList.add(new SpinnerModel(temp.getPermanentCountryList().get(i).getText()));
        }
    }
    
    /**
     * Failures are ignored, so the map and the spinner lists keep whatever they held before.
     */
    @Override
    public void onFailure()
    {
        
    }
}
