/*
 * Loads route options into the medication form. The reply is read as ImmunizationModel items. Each
 * item puts its route id into routeIds under its description and adds a spinner item showing that
 * description.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.AddUpdateMedicationFragment;
import edu.lormelia.family_hifazat.models.ImmunizationModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class ImmunizationListCallback implements ApiRequest.ApiCallback {
    public final AddUpdateMedicationFragment fragment;

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
        // The anonymous subclass keeps the generic element type, which erasure would otherwise
        // drop.
        Type routeListType = new TypeToken<ArrayList<ImmunizationModel>>() {
        }.getType();
        // Round-tripping through JSON turns each JsonObject in the result into an
        // ImmunizationModel.
        ArrayList<ImmunizationModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), routeListType);

        // Neither routeIds nor routeItems is cleared here, so each reply adds to what is already
        // there.
        for (ImmunizationModel route : list) {
          fragment.routeIds
                    .put(route.getDescription(), route.getRouteID());
            fragment.routeItems.add(new SpinnerModel(route.getDescription()));
        }
    }

    @Override
    public void onFailure() {

    }
}
