/*
 * Carries the fields needed to save one appointment as ten plain strings, each bound by
 * @SerializedName to a fixed JSON key. Callers fill it through the setters, and toString renders
 * it as JSON through AppHelper's Gson. No field is checked or converted here.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveAppointmentModel {

    @SerializedName("clincid")
    @Expose
    public String clincid;

    @SerializedName("Day")
    @Expose
    public String Day;

    @SerializedName("DoctorID")
    @Expose
    public String DoctorID;

    @SerializedName("Facility")
    @Expose
    public String Facility;

    /**
     * ApptDTTM, Day and PrefferedDate are plain strings, so no date parsing or formatting happens
     * here, and the caller must supply text in whatever format the receiving side expects.
     */
    @SerializedName("ApptDTTM")
    @Expose
    public String ApptDTTM;

    @SerializedName("ApptNautre")
    @Expose
    public String ApptNautre;

    @SerializedName("PatientName")
    @Expose
    public String PatientName;

    @SerializedName("PrefferedDate")
    @Expose
    public String PrefferedDate;

    @SerializedName("MRNumber")
    @Expose
    public String MRNumber;

    /**
     * The card key here is RegCardNumber, whereas RequestModel sends its card number under
     * CardNumber.
     */
    @SerializedName("RegCardNumber")
    @Expose
    public String RegCardNumber;






    public String getApptDTTM() {
        return ApptDTTM;
    }

    public String getApptNautre() {
        return ApptNautre;
    }

    public String getClincid() {
        return clincid;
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

    public String getMRNumber() {
        return MRNumber;
    }

    public String getPatientName() {
        return PatientName;
    }

    public String getPrefferedDate() {
        return PrefferedDate;
    }

    public String getRegCardNumber() {
        return RegCardNumber;
    }

    public void setApptDTTM(String apptDTTM) {
        ApptDTTM = apptDTTM;
    }

    public void setApptNautre(String apptNautre) {
        ApptNautre = apptNautre;
    }

    public void setClincid(String clincid) {
        this.clincid = clincid;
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

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public void setPrefferedDate(String prefferedDate) {
        PrefferedDate = prefferedDate;
    }

    public void setRegCardNumber(String regCardNumber) {
        RegCardNumber = regCardNumber;
    }


    @Override
    public String toString() {
        // Produces the JSON text of this object; @Expose limits that output only if AppHelper's
        // Gson is set to exclude unexposed fields.
        return  AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
