/*
 * Fills the doctor-search speciality choices. The reply is read as ApptDoctorSpeciality items that
 * replace the fragment's specialities. Each item adds a specialityCodes entry and a spinner item,
 * keyed and labelled by its description. When the list is non-empty, the first speciality's text
 * is shown and its spinner item is marked selected.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.FindDoctorFragment;
import edu.lormelia.family_hifazat.models.ApptDoctorSpeciality;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class SpecialityListCallback implements ApiRequest.ApiCallback {
    public final FindDoctorFragment fragment;

    @Override
    public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop.
        Type doctorListType = new TypeToken<ArrayList<ApptDoctorSpeciality>>() {
        }.getType();
        ArrayList<ApptDoctorSpeciality> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), doctorListType);
        // The specialities and their code map are cleared, but specialityItems is not, so a second
        // reply appends spinner items.
        fragment.specialities.clear();

        fragment.specialityCodes.clear();
        fragment.specialities.addAll(list);

        // After clear and addAll, specialities holds the same entries as list in the same order,
        // so index i matches both.
        for (int i = 0; i < list.size(); i++) {
            // The key and the value are both the description, e.g. "Cardiology" maps to
            // "Cardiology".
            fragment.specialityCodes.put(fragment.specialities.get(i).getDescription(), fragment.specialities.get(i).getDescription());
            fragment.specialityItems.add(new SpinnerModel(fragment.specialities.get(i).getDescription()));
        }
        // The first speciality is preselected when the list is non-empty.
        if (!fragment.specialities.isEmpty()) {
            fragment.txtSpeciality.setText(fragment.specialities.get(0).getDescription());
            fragment.specialityItems.get(0).setSelected(true);
        }

    }

    @Override
    public void onFailure() {

    }
}
