/*
 * Maps one doctor entry from a clinical appointment JSON response through Gson, with each exposed
 * field filled from the key named in its @SerializedName. The nested DoctorClinicDay array becomes
 * a list of DoctorClinicDayModel rows, one per clinic day. Every scalar, including flags such as
 * Active and RecordFound and the NextAvailableSlot value, is kept as the raw JSON string and is
 * never parsed here. The isSelected flag lives only in memory, so a list screen can mark a doctor
 * without that mark being read from or written to JSON.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClinicalApptDoctorsModel
{
    public String getActive() {
        return Active;
    }

    public String getDesignation() {
        return Designation;
    }

    public List<DoctorClinicDayModel> getDoctorClinicDay() {
        return doctorClinicDay;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public String getExpertise() {
        return Expertise;
    }

    public String getFacility() {
        return Facility;
    }

    public String getGender() {
        return Gender;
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

    public String getNextAvailableSlot() {
        return NextAvailableSlot;
    }

    public String getPhotograph() {
        return Photograph;
    }

    public String getQualification() {
        return Qualification;
    }

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    /**
     * Returns the value read from the JSON key spelled exactly as in the annotation below; callers
     * use this accessor name as it stands.
     */
    public String getSpeacilty() {
        return Speacilty;
    }

    /**
     * Reports only the in-memory selection set through setSelected; a freshly built or freshly
     * parsed instance answers false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    @Expose
    @SerializedName("Active")
    public String Active;
    @Expose
    @SerializedName("Designation")
    public String Designation;
    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;
    @Expose
    @SerializedName("DoctorName")
    public String DoctorName;
    @Expose
    @SerializedName("Expertise")
    public String Expertise;
    @Expose
    @SerializedName("Facility")
    public String Facility;
    @Expose
    @SerializedName("Gender")
    public String Gender;
    @Expose
    @SerializedName("LastFileDateTime")
    public String LastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String LastFileTerminal;
    @Expose
    @SerializedName("LastFileUser")
    public String LastFileUser;
    @Expose
    @SerializedName("NextAvailableSlot")
    public String NextAvailableSlot;
    @Expose
    @SerializedName("Photograph")
    public String Photograph;
    @Expose
    @SerializedName("Qualification")
    public String Qualification;
    /**
     * RecordFound and RecordMessage are stored exactly as sent, and nothing in this class checks
     * them before the other fields are used.
     */
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;
    /**
     * There is no initializer, so this list stays null when the response omits DoctorClinicDay;
     * code looping over getDoctorClinicDay must allow for null as well as an empty list.
     */
    @Expose
    @SerializedName("DoctorClinicDay")
    public List<DoctorClinicDayModel> doctorClinicDay;
    @Expose
    @SerializedName("Speacilty")
    public String Speacilty;

    public void setActive(String active) {
        Active = active;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show
     * through this model.
     */
    public void setDoctorClinicDay(List<DoctorClinicDayModel> doctorClinicDay) {
        this.doctorClinicDay = doctorClinicDay;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public void setExpertise(String expertise) {
        Expertise = expertise;
    }

    public void setFacility(String facility) {
        Facility = facility;
    }

    public void setGender(String gender) {
        Gender = gender;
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

    public void setNextAvailableSlot(String nextAvailableSlot) {
        NextAvailableSlot = nextAvailableSlot;
    }

    public void setPhotograph(String photograph) {
        Photograph = photograph;
    }

    public void setQualification(String qualification) {
        Qualification = qualification;
    }

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpeacilty(String speacilty) {
        Speacilty = speacilty;
    }

    /**
     * The transient modifier makes Gson skip this field in both directions, so a selection never
     * leaks into a request body.
     */
    public transient boolean isSelected = false;

}
