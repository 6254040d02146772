/*
 * Wraps a single visit ID so that its JSON form has one key, VisitID, which toString prints
 * through AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * Asks for the prescription of one visit.
 */
public class MedicalPrescriptionImageModel implements Serializable {

    @Expose
    @SerializedName("VisitID")
    public String VisitID;

    public String getVisitID() {
        return VisitID;
    }

    public void setVisitID(String VisitID) {
        this.VisitID = VisitID;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
