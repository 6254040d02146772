/*
 * Loads upcoming appointments into HPTabLayout, then calls the tab layout's search with the stored
 * SearchModel and sets up the view pager. The reply is converted from JSON objects to
 * HPUpcomingApptModel entries through a Gson round trip. The same two calls run on failure, in the
 * same order, so loading continues whatever this reply brings.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.fragments.HPTabLayout;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UpcomingApptCallback implements ApiRequest.ApiCallback {
    private final HPTabLayout layout;
    private final SearchModel model;

    public UpcomingApptCallback(HPTabLayout layout, SearchModel model) {
        this.layout = layout;
        this.model = model;
    }

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> result) {
        Type upcomingList = new TypeToken<ArrayList<HPUpcomingApptModel>>() {
        }.getType();
        ArrayList<HPUpcomingApptModel> upcomingApptModelList = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), upcomingList);
        // upcomingAppts is replaced, not extended, so repeated loads keep one copy of each
        // appointment.
        layout.upcomingAppts.clear();
        layout.upcomingAppts.addAll(upcomingApptModelList);
        // search is called before setupViewPager on both paths, so the pager is always built after
        // search has been called.
        HPTabLayout.search(layout, this.model);
        HPTabLayout.setupViewPager(layout);

    }

    @Override
    public void onFailure() {
        HPTabLayout.search(layout, this.model);
        HPTabLayout.setupViewPager(layout);
    }
}
