/*
 * Carries the clinic type, doctor name, location and description of a chosen appointment location,
 * each mapped to a JSON key by @SerializedName. toString prints the instance as JSON through
 * AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptSelectedLocationModel {
    @SerializedName("ClinicType")
    @Expose
    public String ClinicType;

    @SerializedName("DoctorName")
    @Expose
    public String DoctorName;

    @SerializedName("Location")
    @Expose
    public String Location;

    @SerializedName("Description")
    @Expose
    public String Description;

    public String getClinicType() {
        return ClinicType;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public String getLocation() {
        return Location;
    }

    /**
     * The speciality accessors read and write the Description field, so a value set through
     * setSpeciality is serialized under the "Description" key, not under a "Speciality" key.
     */
    public String getSpeciality() {
        return Description;
    }

    public void setClinicType(String clinicType) {
        ClinicType = clinicType;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setSpeciality(String description) {
        Description = description;
    }

    @Override
    public String toString() {
        Gson gson = AppHelper.getGsonWithoutDateTimeAdapter();
        return gson.toJson(this);
    }
}
