/*
 * Holds one appointment alert record as a flat set of String fields. Each field is bound to the
 * exact JSON key in its @SerializedName annotation, so Gson fills it from a response and writes it
 * back under the same keys. Every field is public and also has a plain getter and setter, so
 * reading either way gives the same value. It implements Serializable, so a whole record can go
 * through Java object streams, and every field it carries is a String, which is itself
 * serializable.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one, and every
 * field starts null and stays null when its key is absent from the JSON. No serialVersionUID is
 * declared, so Java computes the stream version from the class shape. Adding, removing or retyping
 * a field therefore makes copies serialized before the change fail to read back.
 */
public class AppointmentAlertMessageModel implements Serializable {

    @Expose
    @SerializedName("Active")
    public String Active;
    @Expose
    @SerializedName("AlertDisplayTime")
    public String AlertDisplayTime;
    @Expose
    @SerializedName("AlertMessage")
    public String AlertMessage;
    @Expose
    @SerializedName("AppointmentPurpose")
    public String AppointmentPurpose;
    @Expose
    @SerializedName("AppointmentStatus")
    public String AppointmentStatus;
    /**
     * ApptDatetime and PatientApptDateTime are separate keys with different casing, and each binds
     * only its own field, so a payload that carries one leaves the other null.
     */
    @Expose
    @SerializedName("ApptDatetime")
    public String ApptDatetime;
    /**
     * The Zoom values are kept as the raw strings received; nothing in this class parses, checks
     * or hides them.
     */
    @Expose
    @SerializedName("ClinicZoomID")
    public String ClinicZoomID;
    @Expose
    @SerializedName("ClinicZoomPass")
    public String ClinicZoomPass;
    /**
     * Dates and times in this class are plain strings with no parsing, so their format is whatever
     * the JSON carries, and any comparison or arithmetic has to parse them first.
     */
    @Expose
    @SerializedName("DBServerDate")
    public String DBServerDate;
    /**
     * Flags such as this one, Active and RecordFound are Strings, not booleans. Gson reads a JSON
     * true or a number into a String field as its text, so a check on these flags must compare
     * text, for example "true" or "1".
     */
    @Expose
    @SerializedName("ISTeleMedicineClinic")
    public String ISTeleMedicineClinic;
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
    @SerializedName("PatientApptDateTime")
    public String PatientApptDateTime;
    @Expose
    @SerializedName("PatientApptDoctor")
    public String PatientApptDoctor;
    @Expose
    @SerializedName("PatientApptDoctorName")
    public String PatientApptDoctorName;
    /**
     * The key PatientApptSpeacilty must be kept with this spelling; a payload using any other
     * spelling leaves the field null.
     */
    @Expose
    @SerializedName("PatientApptSpeacilty")
    public String PatientApptSpeacilty;
    @Expose
    @SerializedName("PatientApptTypeDescription")
    public String PatientApptTypeDescription;
    @Expose
    @SerializedName("PatientClinicID")
    public String PatientClinicID;
    @Expose
    @SerializedName("PatientClinicLocation")
    public String PatientClinicLocation;
    @Expose
    @SerializedName("PatientName")
    public String PatientName;
    @Expose
    @SerializedName("PatientReportingDate")
    public String PatientReportingDate;
    @Expose
    @SerializedName("PatientReportingTime")
    public String PatientReportingTime;
    @Expose
    @SerializedName("PatientUnitNumber")
    public String PatientUnitNumber;
    /**
     * RecordFound and RecordMessage arrive with each record, so a caller can tell an empty result
     * from a filled one only by reading them, since the other fields are simply null either way.
     */
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;

    /**
     * The getters below return the matching public field as is, with no copying, trimming or null
     * check.
     */
    public String getActive() {
        return Active;
    }

    public String getAlertDisplayTime() {
        return AlertDisplayTime;
    }

    public String getAlertMessage() {
        return AlertMessage;
    }

    public String getAppointmentPurpose() {
        return AppointmentPurpose;
    }

    public String getAppointmentStatus() {
        return AppointmentStatus;
    }

    public String getApptDatetime() {
        return ApptDatetime;
    }

    public String getClinicZoomID() {
        return ClinicZoomID;
    }

    public String getClinicZoomPass() {
        return ClinicZoomPass;
    }

    public String getDBServerDate() {
        return DBServerDate;
    }

    public String getISTeleMedicineClinic() {
        return ISTeleMedicineClinic;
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

    public String getPatientApptDateTime() {
        return PatientApptDateTime;
    }

    public String getPatientApptDoctor() {
        return PatientApptDoctor;
    }

    public String getPatientApptDoctorName() {
        return PatientApptDoctorName;
    }

    public String getPatientApptSpeacilty() {
        return PatientApptSpeacilty;
    }

    public String getPatientApptTypeDescription() {
        return PatientApptTypeDescription;
    }

    public String getPatientClinicID() {
        return PatientClinicID;
    }

    public String getPatientClinicLocation() {
        return PatientClinicLocation;
    }

    public String getPatientName() {
        return PatientName;
    }

    public String getPatientReportingDate() {
        return PatientReportingDate;
    }

    public String getPatientReportingTime() {
        return PatientReportingTime;
    }

    public String getPatientUnitNumber() {
        return PatientUnitNumber;
    }

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    /**
     * The setters below store the argument as given, including null. If the Gson instance in use
     * does not serialize nulls, a field set to null is left out of the JSON entirely.
     */
    public void setActive(String active) {
        Active = active;
    }

    public void setAlertDisplayTime(String alertDisplayTime) {
        AlertDisplayTime = alertDisplayTime;
    }

    public void setAlertMessage(String alertMessage) {
        AlertMessage = alertMessage;
    }

    public void setAppointmentPurpose(String appointmentPurpose) {
        AppointmentPurpose = appointmentPurpose;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        AppointmentStatus = appointmentStatus;
    }

    public void setApptDatetime(String apptDatetime) {
        ApptDatetime = apptDatetime;
    }

    public void setClinicZoomID(String clinicZoomID) {
        ClinicZoomID = clinicZoomID;
    }

    public void setClinicZoomPass(String clinicZoomPass) {
        ClinicZoomPass = clinicZoomPass;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setDBServerDate(String DBServerDate) {
        this.DBServerDate = DBServerDate;
    }

    /**
     * Needs this. for the same reason, because the parameter shadows the field
     * ISTeleMedicineClinic.
     */
    public void setISTeleMedicineClinic(String ISTeleMedicineClinic) {
        this.ISTeleMedicineClinic = ISTeleMedicineClinic;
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

    public void setPatientApptDateTime(String patientApptDateTime) {
        PatientApptDateTime = patientApptDateTime;
    }

    public void setPatientApptDoctor(String patientApptDoctor) {
        PatientApptDoctor = patientApptDoctor;
    }

    public void setPatientApptDoctorName(String patientApptDoctorName) {
        PatientApptDoctorName = patientApptDoctorName;
    }

    public void setPatientApptSpeacilty(String patientApptSpeacilty) {
        PatientApptSpeacilty = patientApptSpeacilty;
    }

    public void setPatientApptTypeDescription(String patientApptTypeDescription) {
        PatientApptTypeDescription = patientApptTypeDescription;
    }

    public void setPatientClinicID(String patientClinicID) {
        PatientClinicID = patientClinicID;
    }

    public void setPatientClinicLocation(String patientClinicLocation) {
        PatientClinicLocation = patientClinicLocation;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public void setPatientReportingDate(String patientReportingDate) {
        PatientReportingDate = patientReportingDate;
    }

    public void setPatientReportingTime(String patientReportingTime) {
        PatientReportingTime = patientReportingTime;
    }

    public void setPatientUnitNumber(String patientUnitNumber) {
        PatientUnitNumber = patientUnitNumber;
    }

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    /**
     * Last setter; like the others it does no validation, so an empty string and null are both
     * stored unchanged.
     */
    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }
}
