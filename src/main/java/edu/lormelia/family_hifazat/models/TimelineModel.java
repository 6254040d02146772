/*
 * Holds one visit of the timeline exactly as Gson reads it from JSON: thirteen string fields, each
 * tied to its key by @SerializedName. Every field has a getter, and all but the admission ID have
 * a setter. There is no toString of its own, unlike most models here, so printing it gives
 * Object's default class-name-and-hash form rather than JSON. Dates, length of stay and ids all
 * stay text, so any sorting, arithmetic or formatting is done by the caller after parsing.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One visit of the patient's timeline as the server sends it; every value is text. The billing
 * screen shows its header from these fields.
 */
public class TimelineModel implements Serializable {

    /**
     * The appointment nature arrives as a ready description, not a code.
     */
    @Expose
    @SerializedName("PatientClinicApptNatureDesc")
    public String PatientClinicApptNatureDesc;

    /**
     * Length of stay is text; turning it into days means parsing it, and an empty or non-numeric
     * value fails that parse.
     */
    @Expose
    @SerializedName("PatientLengthofStay")
    public String PatientLengthofStay;

    /**
     * The visit date-time and the discharge date are both unparsed text, so comparing two visits
     * by date needs them parsed first unless the format sorts as text.
     */
    @Expose
    @SerializedName("PatientVisitDateTime")
    public String PatientVisitDateTime;

    @Expose
    @SerializedName("PatientVisitDischargeDate")
    public String PatientVisitDischargeDate;

    /**
     * The discharge disposition is a description string, and nothing here checks it against a
     * fixed list.
     */
    @Expose
    @SerializedName("PatientVisitDischargeDispositionDesc")
    public String PatientVisitDischargeDispositionDesc;

    @Expose
    @SerializedName("PatientVisitDoctorName")
    public String PatientVisitDoctorName;

    /**
     * Hospital location and visit location are separate keys; neither fills in for the other when
     * missing.
     */
    @Expose
    @SerializedName("PatientVisitHospitalLocation")
    public String PatientVisitHospitalLocation;

    @Expose
    @SerializedName("PatientVisitLocation")
    public String PatientVisitLocation;

    /**
     * The service code and its description arrive separately, so either can be null on its own.
     */
    @Expose
    @SerializedName("PatientVisitService")
    public String PatientVisitService;

    @Expose
    @SerializedName("PatientVisitServiceDescription")
    public String PatientVisitServiceDescription;

    /**
     * The visit type is plain text, so any branching on it compares strings.
     */
    @Expose
    @SerializedName("PatientVisitType")
    public String PatientVisitType;

    @Expose
    @SerializedName("PatientVisitVisitRoom")
    public String PatientVisitVisitRoom;

    /**
     * The admission ID has a getter but no setter, so outside code can change it only through the
     * public field.
     */
    @Expose
    @SerializedName("PatientVisitAdmissionID")
    public String PatientVisitAdmissionID;

    /**
     * Returns the stored admission ID as sent, or null when the JSON had no such key.
     */
    public String getPatientVisitAdmissionID() {
        return PatientVisitAdmissionID;
    }

    public String getPatientClinicApptNatureDesc() {
        return PatientClinicApptNatureDesc;
    }

    public void setPatientClinicApptNatureDesc(String PatientClinicApptNatureDesc) {
        this.PatientClinicApptNatureDesc = PatientClinicApptNatureDesc;
    }

    public String getPatientLengthofStay() {
        return PatientLengthofStay;
    }

    public void setPatientLengthofStay(String PatientLengthofStay) {
        this.PatientLengthofStay = PatientLengthofStay;
    }

    public String getPatientVisitDateTime() {
        return PatientVisitDateTime;
    }

    public void setPatientVisitDateTime(String PatientVisitDateTime) {
        this.PatientVisitDateTime = PatientVisitDateTime;
    }

    public String getPatientVisitDischargeDate() {
        return PatientVisitDischargeDate;
    }

    public void setPatientVisitDischargeDate(String PatientVisitDischargeDate) {
        this.PatientVisitDischargeDate = PatientVisitDischargeDate;
    }

    public String getPatientVisitDischargeDispositionDesc() {
        return PatientVisitDischargeDispositionDesc;
    }

    public void setPatientVisitDischargeDispositionDesc(String PatientVisitDischargeDispositionDesc) {
        this.PatientVisitDischargeDispositionDesc = PatientVisitDischargeDispositionDesc;
    }

    public String getPatientVisitDoctorName() {
        return PatientVisitDoctorName;
    }

    public void setPatientVisitDoctorName(String PatientVisitDoctorName) {
        this.PatientVisitDoctorName = PatientVisitDoctorName;
    }

    public String getPatientVisitHospitalLocation() {
        return PatientVisitHospitalLocation;
    }

    public void setPatientVisitHospitalLocation(String PatientVisitHospitalLocation) {
        this.PatientVisitHospitalLocation = PatientVisitHospitalLocation;
    }

    public String getPatientVisitLocation() {
        return PatientVisitLocation;
    }

    public void setPatientVisitLocation(String PatientVisitLocation) {
        this.PatientVisitLocation = PatientVisitLocation;
    }

    public String getPatientVisitService() {
        return PatientVisitService;
    }

    public void setPatientVisitService(String PatientVisitService) {
        this.PatientVisitService = PatientVisitService;
    }

    public String getPatientVisitServiceDescription() {
        return PatientVisitServiceDescription;
    }

    public void setPatientVisitServiceDescription(String PatientVisitServiceDescription) {
        this.PatientVisitServiceDescription = PatientVisitServiceDescription;
    }

    public String getPatientVisitType() {
        return PatientVisitType;
    }

    public void setPatientVisitType(String PatientVisitType) {
        this.PatientVisitType = PatientVisitType;
    }

    public String getPatientVisitVisitRoom() {
        return PatientVisitVisitRoom;
    }

    public void setPatientVisitVisitRoom(String PatientVisitVisitRoom) {
        this.PatientVisitVisitRoom = PatientVisitVisitRoom;
    }
}
