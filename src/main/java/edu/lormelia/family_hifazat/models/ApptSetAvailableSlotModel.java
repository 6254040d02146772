/*
 * Maps one appointment-slot record between JSON and fields, using the keys named in each
 * @SerializedName, and exposes every field through a matching getter and setter with no checks or
 * conversion. Every value is kept as a String, including dates, times and flag-like fields such as
 * IsSlotAvailable and Active, so callers must do any parsing or comparison. Unlike the two
 * appointment models above, it has no toString override, so printing it gives Object's default
 * text rather than JSON.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptSetAvailableSlotModel {
    @SerializedName("ApptNature")
    @Expose
    public String ApptNature;

    /**
     * DisplayApptdate and Apptdate arrive as separate keys, and the code stores both as given
     * without deriving one from the other.
     */
    @SerializedName("DisplayApptdate")
    @Expose
    public String DisplayApptdate;

    @SerializedName("Apptdate")
    @Expose
    public String Apptdate;

    @SerializedName("Appttime")
    @Expose
    public String Appttime;


    @SerializedName("Apptstring")
    @Expose
    public String Apptstring;

    @SerializedName("ClinicID")
    @Expose
    public String ClinicID;

    @SerializedName("DoctorAppointmentStatus")
    @Expose
    public String DoctorAppointmentStatus;

    /**
     * Held as a String with no restriction on its values, so callers must compare it against
     * whatever text the JSON supplies.
     */
    @SerializedName("IsSlotAvailable")
    @Expose
    public String IsSlotAvailable;

    @SerializedName("Active")
    @Expose
    public String Active;

    /**
     * RecordFound, RecordMessage and the three LastFile fields use the same keys as in
     * BillingListModel, and they are stored and returned unchanged.
     */
    @SerializedName("RecordFound")
    @Expose
    public String RecordFound;

    @SerializedName("RecordMessage")
    @Expose
    public String RecordMessage;

    @SerializedName("LastFileUser")
    @Expose
    public String LastFileUser;

    @SerializedName("LastFileTerminal")
    @Expose
    public String LastFileTerminal;

    @SerializedName("LastFileDateTime")
    @Expose
    public String LastFileDateTime;

    @SerializedName("AppointmentDisclaimer")
    @Expose
    public String AppointmentDisclaimer;

    @SerializedName("ClinicLocation")
    @Expose
    public String ClinicLocation;

    /**
     * The Java name differs from the JSON key: the value travels under "ISTeleClinic" with that
     * exact capitalization, while code reaches it through IsTeleMedicineClinic and its accessors.
     */
    @SerializedName("ISTeleClinic")
    @Expose
    public String IsTeleMedicineClinic;

    public String getActive() {
        return Active;
    }

    public String getAppointmentDisclaimer() {
        return AppointmentDisclaimer;
    }

    /**
     * Each getter returns its stored field directly, so it yields null when the parsed JSON lacked
     * that key or the setter was never called.
     */
    public String getApptNature() {
        return ApptNature;
    }

    public String getApptdate() {
        return Apptdate;
    }

    public String getApptstring() {
        return Apptstring;
    }

    public String getAppttime() {
        return Appttime;
    }

    public String getClinicID() {
        return ClinicID;
    }

    public String getClinicLocation() {
        return ClinicLocation;
    }

    public String getDisplayApptdate() {
        return DisplayApptdate;
    }

    public String getDoctorAppointmentStatus() {
        return DoctorAppointmentStatus;
    }

    public String getIsSlotAvailable() {
        return IsSlotAvailable;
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

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    public void setActive(String active) {
        Active = active;
    }

    public void setAppointmentDisclaimer(String appointmentDisclaimer) {
        AppointmentDisclaimer = appointmentDisclaimer;
    }

    public void setApptNature(String apptNature) {
        ApptNature = apptNature;
    }

    public void setApptdate(String apptdate) {
        Apptdate = apptdate;
    }

    public void setApptstring(String apptstring) {
        Apptstring = apptstring;
    }

    public void setAppttime(String appttime) {
        Appttime = appttime;
    }

    public void setClinicID(String clinicID) {
        ClinicID = clinicID;
    }

    public void setClinicLocation(String clinicLocation) {
        ClinicLocation = clinicLocation;
    }

    public void setDisplayApptdate(String displayApptdate) {
        DisplayApptdate = displayApptdate;
    }

    public void setDoctorAppointmentStatus(String doctorAppointmentStatus) {
        DoctorAppointmentStatus = doctorAppointmentStatus;
    }

    public void setIsSlotAvailable(String isSlotAvailable) {
        IsSlotAvailable = isSlotAvailable;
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

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }
}
