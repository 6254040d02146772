/*
 * Fills the corporate form's company choices from the server. The returned list is parsed again
 * into CorporateListModel items. For each item, its name is mapped to its company code in
 * companyIds and also added as a spinner entry in companies. Nothing is cleared first, so repeated
 * calls append, and failures are ignored.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.CorporateFormFragment;
import edu.lormelia.family_hifazat.models.CorporateListModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CorporateListCallback implements ApiRequest.ApiObjectCallback {
    private final CorporateFormFragment formFragment;

    @Override
    public void onSuccess(WebResponse<Object> result) {
        ArrayList<CorporateListModel> corporateListModels;

        Type type = new TypeToken<ArrayList<CorporateListModel>>() {
        }.getType();
        corporateListModels = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), type);

        for (CorporateListModel model : corporateListModels) {
            // Names are map keys, so a repeated name keeps the last code seen while still adding a
            // second spinner entry.
            formFragment.companyIds.put(model.getName(), model.getCompanyCode());
            formFragment.companies.add(new SpinnerModel(model.getName()));
        }

    }

    @Override
    public void onFailure(Object msg) {

    }

    public CorporateListCallback(CorporateFormFragment formFragment) {
        this.formFragment = formFragment;
    }
}
