/*
 * Prepares the lab-test appointment details screen. The response is parsed into one model holding
 * cities and lab tests. The upcoming fragment's spinner list is rebuilt from the city
 * descriptions, and each description is also put in extras as both key and value.
 * HPAppointmentDetails then opens with the model, all lab tests and that spinner list. Failures
 * show a connection toast.
 */
package app.callbacks;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HPAppointmentDetails;
import edu.lormelia.family_hifazat.fragments.HPUpcomingFragment;
import edu.lormelia.family_hifazat.models.HPLabsAndCityListModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class HpCityListCallback implements ApiRequest.ApiCallback2 {
    private final HPUpcomingFragment upcomingFragment;

    public HpCityListCallback(HPUpcomingFragment upcomingFragment) {
        this.upcomingFragment = upcomingFragment;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        HPLabsAndCityListModel hpLabsAndCityListModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, HPLabsAndCityListModel.class);
        // labTests and spinnerModels are cleared but extras is not, so earlier entries remain, and
        // a repeated description overwrites the same key.
        upcomingFragment.labTests.clear();
        upcomingFragment.spinnerModels.clear();
        for (int i = 0; i < hpLabsAndCityListModel.getHpCityListModels().size(); i++) {
            upcomingFragment.extras.put(hpLabsAndCityListModel.getHpCityListModels().get(i).getDescription(), hpLabsAndCityListModel.getHpCityListModels().get(i).getDescription());
            upcomingFragment.spinnerModels.add(new SpinnerModel(hpLabsAndCityListModel.getHpCityListModels().get(i).getDescription()));
        }
        // The new screen receives the fragment's own spinnerModels list.
        upcomingFragment.getBaseActivity().addFragment(HPAppointmentDetails.newInstance(hpLabsAndCityListModel, hpLabsAndCityListModel.getAllLabTests(), upcomingFragment.spinnerModels), false);
    }

    @Override
    public void onFailure() {
        DialogUtils2.showToast(upcomingFragment.getContext(), "Something went wrong, Please check your internet connection.");
    }
}
