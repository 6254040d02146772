/*
 * Maps one clinic day row from the DoctorClinicDay array nested in ClinicalApptDoctorsModel
 * through Gson. Each row ties a DoctorID to a ClinicID and Day within a Facility, all kept as
 * strings.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorClinicDayModel
{

    public String getClinicID() {
        return ClinicID;
    }

    public String getDay() {
        return Day;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public String getFacility() {
        return Facility;
    }

    public void setClinicID(String clinicID) {
        ClinicID = clinicID;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public void setFacility(String facility) {
        Facility = facility;
    }

    /**
     * Nothing here checks that this DoctorID equals the parent doctor's ID.
     */
    @Expose
    @SerializedName("ClinicID")
    public String ClinicID;
    @Expose
    @SerializedName("Day")
    public String Day;
    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;
    @Expose
    @SerializedName("Facility")
    public String Facility;
}
