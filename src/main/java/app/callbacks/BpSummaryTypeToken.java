/*
 * Subclasses Gson's TypeToken with ArrayList<PatientHealthSummaryModel> fixed as its type
 * argument, so getType() yields the full generic list type for deserializing.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.fragments.BPFragment;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;

import java.util.ArrayList;

public class BpSummaryTypeToken extends TypeToken<ArrayList<PatientHealthSummaryModel>> {
    public BpSummaryTypeToken(BPFragment fragment) {
        super();
    }
}
