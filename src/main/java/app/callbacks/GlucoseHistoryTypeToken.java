/*
 * Subclasses Gson's TypeToken so that the generic type ArrayList of PatientHealthSummaryModel is
 * captured from the superclass and can be handed to Gson to parse a list.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.fragments.GlucoseFragment;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;

import java.util.ArrayList;

public class GlucoseHistoryTypeToken extends TypeToken<ArrayList<PatientHealthSummaryModel>> {
    public GlucoseHistoryTypeToken(GlucoseFragment glucoseFragment) {
    }
}
