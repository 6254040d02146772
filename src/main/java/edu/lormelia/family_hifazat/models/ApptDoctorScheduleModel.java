/*
 * Holds one doctor schedule entry as 22 String fields bound to JSON keys, covering clinic timing
 * and location, doctor details and record status. It also holds a transient isSelected flag that
 * lives only in memory. Accessors are plain reads and writes with no checks. There is no toString
 * override, so printing an instance gives the default Object form, not JSON.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptDoctorScheduleModel {
    @Expose
    @SerializedName("Active")
    public String Active;

    /**
     * Placed before its field; Java resolves fields regardless of declaration order, so moving
     * members does not change behaviour.
     */
    public String getAppointmentStatus() {
        return AppointmentStatus;
    }

    @Expose
    @SerializedName("AppointmentStatus")
    public String AppointmentStatus;
    @Expose
    @SerializedName("ClinicEnd")
    public String ClinicEnd;
    @Expose
    @SerializedName("ClinicLocation")
    public String ClinicLocation;

    /**
     * Reads the lowercase clinicName field, which is a separate member from ClinicLocation and
     * clincid, each bound to its own key.
     */
    public String getClinicName() {
        return clinicName;
    }

    /**
     * Uses this. because the parameter shadows the field clinicName.
     */
    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    @Expose
    @SerializedName("ClinicSession")
    public String ClinicSession;
    @Expose
    @SerializedName("ClinicStart")
    public String ClinicStart;
    @Expose
    @SerializedName("Day")
    public String Day;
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
    /**
     * The key here is IsTeleMedicineClinic, while the alert model binds ISTeleMedicineClinic. Each
     * class reads only its own casing, so the same JSON cannot fill both.
     */
    @Expose
    @SerializedName("IsTeleMedicineClinic")
    public String IsTeleMedicineClinic;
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
    @SerializedName("Qualification")
    public String Qualification;
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;
    @Expose
    @SerializedName("Speacilty")
    public String Speacilty;
    /**
     * The lowercase key clincid must match the JSON exactly, as in the slot model.
     */
    @Expose
    @SerializedName("clincid")
    public String clincid;
    /**
     * The key clinicName is lowercase-initial, unlike the capitalized keys above it.
     */
    @Expose
    @SerializedName("clinicName")
    public String clinicName;
    /**
     * Marked transient, so Gson skips it by default in both reading and writing, and Java
     * serialization skips it too. Because the implicit no-argument constructor runs this
     * initializer, every newly parsed object starts unselected.
     */
    public transient boolean isSelected = false;

    public String getActive() {
        return Active;
    }

    public String getClincid() {
        return clincid;
    }

    public String getClinicEnd() {
        return ClinicEnd;
    }

    public String getClinicLocation() {
        return ClinicLocation;
    }

    public String getClinicSession() {
        return ClinicSession;
    }

    public String getClinicStart() {
        return ClinicStart;
    }

    public String getDay() {
        return Day;
    }

    public String getDesignation() {
        return Designation;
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

    public String getIsTeleMedicineClinic() {
        return IsTeleMedicineClinic;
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

    public String getQualification() {
        return Qualification;
    }

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    public String getSpeacilty() {
        return Speacilty;
    }

    /**
     * Reports only the in-memory flag; no JSON value influences it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(String active) {
        Active = active;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        AppointmentStatus = appointmentStatus;
    }

    /**
     * Uses this. because the parameter shadows the field clincid.
     */
    public void setClincid(String clincid) {
        this.clincid = clincid;
    }

    public void setClinicEnd(String clinicEnd) {
        ClinicEnd = clinicEnd;
    }

    public void setClinicLocation(String clinicLocation) {
        ClinicLocation = clinicLocation;
    }

    public void setClinicSession(String clinicSession) {
        ClinicSession = clinicSession;
    }

    public void setClinicStart(String clinicStart) {
        ClinicStart = clinicStart;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDesignation(String designation) {
        Designation = designation;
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

    public void setIsTeleMedicineClinic(String isTeleMedicineClinic) {
        IsTeleMedicineClinic = isTeleMedicineClinic;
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

    public void setQualification(String qualification) {
        Qualification = qualification;
    }

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }

    /**
     * Changes only the in-memory flag; toggling it leaves every serialized value unchanged.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpeacilty(String speacilty) {
        Speacilty = speacilty;
    }
}
