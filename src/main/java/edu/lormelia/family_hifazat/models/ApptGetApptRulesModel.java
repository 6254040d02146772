/*
 * Holds one rule record as eleven String fields bound to JSON keys, tying a clinic, doctor, gender
 * and MR number to an ISAllow value, along with record status and last-change details. It has
 * plain accessors only and no toString. Every value, flags included, is text, so the class itself
 * decides nothing; reading the rule means comparing these strings.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptGetApptRulesModel {

    @Expose
    @SerializedName("Active")
    public String Active;
    @Expose
    @SerializedName("ClinicID")
    public String ClinicID;
    /**
     * The key is Doctorid with a lowercase id, unlike DoctorID in the other models, and Gson binds
     * only this exact casing.
     */
    @Expose
    @SerializedName("Doctorid")
    public String Doctorid;
    @Expose
    @SerializedName("Gender")
    public String Gender;
    /**
     * ISAllow is stored as text, so a JSON true or 1 arrives as "true" or "1", and any decision
     * must compare strings.
     */
    @Expose
    @SerializedName("ISAllow")
    public String ISAllow;
    @Expose
    @SerializedName("LastFileDateTime")
    public String LastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String LastFileTerminal;
    @Expose
    @SerializedName("LastFileUser")
    public String LastFileUser;
    /**
     * The key is MRnumber with a lowercase n, different from MRNumber in the slot model; the two
     * are not interchangeable under Gson.
     */
    @Expose
    @SerializedName("MRnumber")
    public String MRnumber;
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;

    public String getActive() {
        return Active;
    }

    public String getClinicID() {
        return ClinicID;
    }

    public String getDoctorid() {
        return Doctorid;
    }

    public String getGender() {
        return Gender;
    }

    public String getISAllow() {
        return ISAllow;
    }

    public String getLastFileDateTime() {
        return LastFileDateTime;
    }

    public String getLastFileTerminal() {
        return LastFileTerminal;
    }

    public String getLastFileUser() {
        return LastFileUser;
    }

    public String getMRnumber() {
        return MRnumber;
    }

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    public void setActive(String active) {
        Active = active;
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

    /**
     * Uses this. because the parameter shadows the field ISAllow.
     */
    public void setISAllow(String ISAllow) {
        this.ISAllow = ISAllow;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        LastFileDateTime = lastFileDateTime;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        LastFileTerminal = lastFileTerminal;
    }

    public void setLastFileUser(String lastFileUser) {
        LastFileUser = lastFileUser;
    }

    /**
     * Uses this. because the parameter shadows the field MRnumber.
     */
    public void setMRnumber(String MRnumber) {
        this.MRnumber = MRnumber;
    }

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    /**
     * Stores the message as given, including null or an empty string.
     */
    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }
}
