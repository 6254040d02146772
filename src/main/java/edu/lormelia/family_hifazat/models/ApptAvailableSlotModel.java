/*
 * Gathers fifteen String values, covering times, day, doctor, clinic, facility, patient and card
 * identifiers, each bound to its own JSON key, with plain accessors. toString serializes the
 * object through the Gson instance from AppHelper, so the same keys appear whether the object is
 * read from or written to JSON. Fields have no link to each other, and the class checks nothing,
 * so any mix of null and set values is accepted.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptAvailableSlotModel {

    /**
     * APrefferedTime, MPrefferedTime, EPrefferedTime and PrefferedTime are four independent keys;
     * setting one never fills in the others.
     */
    @Expose
    @SerializedName("APrefferedTime")
    public String APrefferedTime;
    @Expose
    @SerializedName("ClinicType")
    public String ClinicType;
    @Expose
    @SerializedName("Day")
    public String Day;
    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;
    @Expose
    @SerializedName("EPrefferedTime")
    public String EPrefferedTime;
    @Expose
    @SerializedName("Facility")
    public String Facility;
    /**
     * IsFixed is text, not a boolean, so a JSON true or 1 is stored as the string "true" or "1".
     */
    @Expose
    @SerializedName("IsFixed")
    public String IsFixed;
    @Expose
    @SerializedName("MPrefferedTime")
    public String MPrefferedTime;
    /**
     * MRNumber is spelled with a capital N here; other classes bind the key MRnumber, and Gson
     * treats the two as different keys.
     */
    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;
    @Expose
    @SerializedName("PatientGender")
    public String PatientGender;
    @Expose
    @SerializedName("PrefferedDate")
    public String PrefferedDate;
    @Expose
    @SerializedName("PrefferedDay")
    public String PrefferedDay;
    @Expose
    @SerializedName("PrefferedTime")
    public String PrefferedTime;
    @Expose
    @SerializedName("RegCardNumber")
    public String RegCardNumber;
    /**
     * Unlike the capitalized keys around it, this key is the lowercase clincid. Gson matches
     * case-sensitively, so JSON that uses any other casing leaves this field null.
     */
    @Expose
    @SerializedName("clincid")
    public String clincid;

    public String getAPrefferedTime() {
        return APrefferedTime;
    }

    public String getClincid() {
        return clincid;
    }

    public String getClinicType() {
        return ClinicType;
    }

    public String getDay() {
        return Day;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public String getEPrefferedTime() {
        return EPrefferedTime;
    }

    public String getFacility() {
        return Facility;
    }

    public String getIsFixed() {
        return IsFixed;
    }

    public String getMPrefferedTime() {
        return MPrefferedTime;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    public String getPatientGender() {
        return PatientGender;
    }

    public String getPrefferedDate() {
        return PrefferedDate;
    }

    public String getPrefferedDay() {
        return PrefferedDay;
    }

    public String getPrefferedTime() {
        return PrefferedTime;
    }

    public String getRegCardNumber() {
        return RegCardNumber;
    }

    /**
     * The parameter shadows the field of the same name, so the this. prefix is required for the
     * value to be stored.
     */
    public void setAPrefferedTime(String APrefferedTime) {
        this.APrefferedTime = APrefferedTime;
    }

    /**
     * Uses this. because the parameter shadows the field clincid.
     */
    public void setClincid(String clincid) {
        this.clincid = clincid;
    }

    public void setClinicType(String clinicType) {
        ClinicType = clinicType;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    /**
     * Uses this. because the parameter shadows the field EPrefferedTime.
     */
    public void setEPrefferedTime(String EPrefferedTime) {
        this.EPrefferedTime = EPrefferedTime;
    }

    public void setFacility(String facility) {
        Facility = facility;
    }

    public void setIsFixed(String isFixed) {
        IsFixed = isFixed;
    }

    /**
     * Uses this. because the parameter shadows the field MPrefferedTime.
     */
    public void setMPrefferedTime(String MPrefferedTime) {
        this.MPrefferedTime = MPrefferedTime;
    }

    /**
     * Uses this. because the parameter shadows the field MRNumber.
     */
    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    public void setPatientGender(String patientGender) {
        PatientGender = patientGender;
    }

    public void setPrefferedDate(String prefferedDate) {
        PrefferedDate = prefferedDate;
    }

    public void setPrefferedDay(String prefferedDay) {
        PrefferedDay = prefferedDay;
    }

    public void setPrefferedTime(String prefferedTime) {
        PrefferedTime = prefferedTime;
    }

    public void setRegCardNumber(String regCardNumber) {
        RegCardNumber = regCardNumber;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
