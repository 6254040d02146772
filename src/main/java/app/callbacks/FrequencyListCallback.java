/*
 * Loads medication frequency options into the medication form. The reply list is read as
 * FrequencyIDsModel items. Each item puts its id into frequencyIds under its description and adds
 * a spinner item showing that description.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.AddUpdateMedicationFragment;
import edu.lormelia.family_hifazat.models.FrequencyIDsModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FrequencyListCallback implements ApiRequest.ApiCallback {
    public final AddUpdateMedicationFragment fragment;

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
        // An anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        Type frequencyListType = new TypeToken<ArrayList<FrequencyIDsModel>>() {
        }.getType();
        // The result list is re-serialized to JSON and parsed again so each JsonObject becomes a
        // FrequencyIDsModel.
        ArrayList<FrequencyIDsModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), frequencyListType);

        // Nothing is cleared first, so a second reply appends its spinner items after the first
        // set.
        for (FrequencyIDsModel frequency : list) {
            fragment.frequencyIds
                    .put(frequency.getRxmedfrequencydescription(), frequency.getRxmedfrequencyid());
            fragment.frequencyItems.add(new SpinnerModel(frequency.getRxmedfrequencydescription()));
        }
    }

    @Override
    public void onFailure() {

    }
}
