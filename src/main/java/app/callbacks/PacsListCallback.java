/*
 * Turns a PACS study reply into rows for the image screen. The parsed PacsModel holds one list per
 * field, and the loop joins them by index into PacsDescriptionModel objects. These replace the
 * fragment's studyList, and the adapter is refreshed. The empty view then either hides, after
 * onStudiesLoaded, or shows "No Image Found". The progress dialog is dismissed on both success and
 * failure.
 */
package app.callbacks;

import android.view.View;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.PacsFragment;
import edu.lormelia.family_hifazat.models.PacsDescriptionModel;
import edu.lormelia.family_hifazat.models.PacsModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PacsListCallback implements ApiRequest.ApiCallback2 {
    public final PacsFragment fragment;

    @Override
    public void onSuccess(WebResponse<JsonObject> response) {

        // Dismissed before parsing, so the dialog is already closed if the reply cannot be parsed.
        fragment.progressDialog.dismiss();
        PacsModel pacsModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, PacsModel.class);
        ArrayList<PacsDescriptionModel> studies = new ArrayList<>();
        // the model holds parallel lists, one entry per study
        for (int i = 0; i < pacsModel.getPatient_Name().size(); i++) {
            // Patient_Name's size sets the count, so each other list needs at least that many
            // entries for get(i). For example, 3 names with 2 titles throws at i = 2.
            PacsDescriptionModel description = new PacsDescriptionModel();
            description.setPatient_Name(pacsModel.getPatient_Name().get(i));
            description.setPatientDOB(pacsModel.getPatientDOB().get(i));
            description.setPatientAge(pacsModel.getPatientAge().get(i));
            description.setPatientGender(pacsModel.getPatientGender().get(i));
            description.setPatientMRN(pacsModel.getPatientMRN().get(i));
            description.setStudyDataCount(pacsModel.getStudyDataCount().get(i));
            description.setStudyTitle(pacsModel.getStudyTitle().get(i));
            description.setStudyDataString(pacsModel.getStudyDataString().get(i));
            description.setStudyDataDateTime(pacsModel.getStudyDataDateTime().get(i));
            studies.add(description);
        }
        // Replaces rather than appends, so a reload shows only the latest studies.
        fragment.studyList.clear();
        fragment.studyList.addAll(studies);
        fragment.adapter.notifyDataSetChanged();
        // A reply that arrives after the view is gone (the screen was turned) only fills the list.
        if (fragment.emptyView == null) {
            return;
        }
        // Only a non-empty list calls onStudiesLoaded; zero studies shows the message instead.
        if (fragment.studyList.size() > 0) {
            fragment.onStudiesLoaded();

            fragment.emptyView.setVisibility(View.GONE);

        } else {

            fragment.emptyView.setText("No Image Found");
            fragment.emptyView.setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onFailure() {

        // A failed request shows the same message as a reply with zero studies.
        fragment.emptyView.setText("No Image Found");
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.progressDialog.dismiss();

    }
}
