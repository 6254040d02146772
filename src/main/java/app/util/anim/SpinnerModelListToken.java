package app.util.anim;

import com.google.gson.reflect.TypeToken;

import edu.lormelia.family_hifazat.models.SpinnerModel;

import java.util.ArrayList;

/**
 * Gson type of a list of spinner models.
 */
public class SpinnerModelListToken extends TypeToken<ArrayList<SpinnerModel>> {
}
