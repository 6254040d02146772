/*
 * Subclasses Gson's TypeToken with ArrayList<PatientHealthSummaryModel> as its type argument, so
 * getType() gives the full generic list type Gson needs.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.fragments.MeasurementFragment;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;

import java.util.ArrayList;

public class PatientSummaryTypeToken extends TypeToken<ArrayList<PatientHealthSummaryModel>> {
    public PatientSummaryTypeToken(MeasurementFragment fragment) {
        super();
    }
}
