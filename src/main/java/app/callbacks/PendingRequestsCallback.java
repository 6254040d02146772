/*
 * Fills the pending family-member request list. The reply is read as UserDetailModel items and
 * replaces the fragment's list, and the adapter is refreshed. The empty view shows "No New
 * Request" when the list is empty or the request fails.
 */
package app.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.FamilyMemberPendingRequestFragment;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PendingRequestsCallback implements ApiRequest.ApiCallback {

    public final FamilyMemberPendingRequestFragment fragment;

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
        // The anonymous subclass keeps the generic element type through erasure.
        Type listType = new TypeToken<ArrayList<UserDetailModel>>() {
        }.getType();
        // The result is written back to JSON and parsed again to get typed UserDetailModel items.
        ArrayList<UserDetailModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), listType);
        // Clear then addAll, so each reply replaces the list shown.
        fragment.requests.clear();
        fragment.requests.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.requests.size() > 0) {
            // INVISIBLE hides the message but keeps its layout space, unlike GONE.
            fragment.emptyView.setVisibility(View.INVISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.emptyView.setText("No New Request");
        }
    }

    @Override
    public void onFailure() {
        // Failure shows the same text as an empty reply.
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.emptyView.setText("No New Request");
    }
}
