/*
 * Holds the four string parameters (clinic, doctor, gender and MR number) that travel as JSON
 * under the exact keys named in each @SerializedName. Plain getters and setters read and write
 * them, and toString renders the object as JSON rather than as a field list.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptRulesParameterModel {

    @SerializedName("ClinicID")
    @Expose
    public String ClinicID;

    @SerializedName("Doctorid")
    @Expose
    public String Doctorid;

    @SerializedName("Gender")
    @Expose
    public String Gender;

    @SerializedName("MRnumber")
    @Expose
    public String MRnumber;

    public String getClinicID() {
        return ClinicID;
    }

    public String getDoctorid() {
        return Doctorid;
    }

    public String getGender() {
        return Gender;
    }

    public String getMRnumber() {
        return MRnumber;
    }

    public void setClinicID(String clinicID) {
        ClinicID = clinicID;
    }

    public void setDoctorid(String doctorid) {
        Doctorid = doctorid;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setMRnumber(String MRnumber) {
        this.MRnumber = MRnumber;
    }

    /**
     * Serializes this object with the Gson instance that AppHelper returns, so logged text uses
     * the same key names as the JSON payload.
     */
    @Override
    public String toString() {
        Gson gson = AppHelper.getGsonWithoutDateTimeAdapter();
        return gson.toJson(this);
    }


}
