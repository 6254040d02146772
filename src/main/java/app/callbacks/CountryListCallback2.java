/*
 * Fills the country pickers of PaymentInfoFragment from a VMModel reply. The current-country list
 * feeds two collections: countryIds, which maps each display text to its value, and countryList.
 * The permanent-country list feeds only countryItems. Nothing here clears the fragment's
 * collections first.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.PaymentInfoFragment;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.VMModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterOptionsModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CountryListCallback2 implements ApiRequest.ApiCallback2 {
    private final PaymentInfoFragment fragment;

    public CountryListCallback2(PaymentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        VMModel model = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, VMModel.class);

        for (int i = 0; i < model.getCurrentCountryList().size(); i++) {
            // Elements are cast to RegisterOptionsModel, so the list must hold that type. For
            // example, an entry with text "Spain" and value "7" maps "Spain" to "7" and adds a
            // "Spain" spinner item.
            fragment.countryIds.put(
                    ((RegisterOptionsModel) model.getCurrentCountryList().get(i)).getText(),
                    ((RegisterOptionsModel) model.getCurrentCountryList().get(i)).getValue());
            fragment.countryList.add(
                    new SpinnerModel(((RegisterOptionsModel) model.getCurrentCountryList().get(i)).getText()));
        }

        for (int i = 0; i < model.getPermanentCountryList().size(); i++) {
            // Permanent countries get spinner entries only, with no text-to-value mapping.
            fragment.countryItems.add(
                    new SpinnerModel(((RegisterOptionsModel) model.getPermanentCountryList().get(i)).getText()));
        }
    }

    @Override
    public void onFailure() {

    }
}
