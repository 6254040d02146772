/*
 * Holds one entry of the medicine-frequency list as Gson reads it from JSON: an id and its
 * description, both kept as text. MedicationProfileModel uses the same two JSON keys, so a chosen
 * entry's values fit into a medicine field by field.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One medicine frequency of the server's list.
 */
public class FrequencyIDsModel implements Serializable {

    /**
     * The id is a String, not a number, so it must be compared with equals rather than ==.
     */
    @Expose
    @SerializedName("Rxmedfrequencyid")
    public String Rxmedfrequencyid;

    @Expose
    @SerializedName("Rxmedfrequencydescription")
    public String Rxmedfrequencydescription;

    public String getRxmedfrequencyid() {
        return Rxmedfrequencyid;
    }

    public void setRxmedfrequencyid(String Rxmedfrequencyid) {
        this.Rxmedfrequencyid = Rxmedfrequencyid;
    }

    public String getRxmedfrequencydescription() {
        return Rxmedfrequencydescription;
    }

    public void setRxmedfrequencydescription(String Rxmedfrequencydescription) {
        this.Rxmedfrequencydescription = Rxmedfrequencydescription;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
