/*
 * Loads past appointments into HPTabLayout and rebuilds its view pager. The reply's list of JSON
 * objects is converted through a Gson round trip into HPUpcomingApptModel entries, which replace
 * historyAppts. The pager is set up on failure too, so the tabs always appear, showing the
 * previous history list when the request fails.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.fragments.HPTabLayout;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TabLayoutRefreshCallback implements ApiRequest.ApiCallback {
    private final HPTabLayout layout;

    public TabLayoutRefreshCallback(HPTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
        Type historyList = new TypeToken<ArrayList<HPUpcomingApptModel>>() {
        }.getType();
        ArrayList<HPUpcomingApptModel> upcomingApptModelList = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), historyList);
        // Clearing before adding makes each reply replace the list rather than grow it.
        layout.historyAppts.clear();
        layout.historyAppts.addAll(upcomingApptModelList);
        HPTabLayout.setupViewPager(layout);
    }

    @Override
    public void onFailure() {
        HPTabLayout.setupViewPager(layout);
    }
}
