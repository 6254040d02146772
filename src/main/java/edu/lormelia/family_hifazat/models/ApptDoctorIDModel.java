/*
 * Wraps a single DoctorID string under the JSON key DoctorID, with an accessor pair. toString
 * returns its JSON, for example {"DoctorID":"D1"} when the field holds D1.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptDoctorIDModel {
    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
