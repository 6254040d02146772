/*
 * Holds one record of patient and visit details as plain strings, filled by Gson from JSON whose
 * keys match each @SerializedName. It also carries a RecordFound/RecordMessage pair for the
 * reply's status. isRecordFound() reads that flag through the IsRecordFound contract, so callers
 * can test for data before reading any patient field. toString() turns the object back into JSON
 * through the shared Gson from AppHelper. The plain setters let code build or change a record by
 * hand, and Serializable lets the whole object be passed or stored as one unit.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicalPrescriptionModel implements Serializable, IsRecordFound {
    /**
     * Serialized copies stay readable only while this value is unchanged; altering it makes older
     * serialized forms fail with InvalidClassException on reading.
     */
    public static final long serialVersionUID = 146432562002565302L;

    /**
     * Every field is a String, so numbers, IDs and dates arrive as raw text and nothing here
     * parses or checks them; a key missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("PatientClinicApptNatureDesc")
    public String PatientClinicApptNatureDesc;

    @Expose
    @SerializedName("PatientLengthofStay")
    public String PatientLengthofStay;

    @Expose
    @SerializedName("PatientName")
    public String PatientName;

    @Expose
    @SerializedName("PatientUnitNumber")
    public String PatientUnitNumber;

    @Expose
    @SerializedName("PatientVisitAccommodation")
    public String PatientVisitAccommodation;

    @Expose
    @SerializedName("PatientVisitAdmissionID")
    public String PatientVisitAdmissionID;

    @Expose
    @SerializedName("PatientVisitBed")
    public String PatientVisitBed;

    /**
     * Kept as unparsed text, so any date parsing or formatting is left to the code that reads it.
     */
    @Expose
    @SerializedName("PatientVisitDateTime")
    public String PatientVisitDateTime;

    @Expose
    @SerializedName("PatientVisitDischargeDate")
    public String PatientVisitDischargeDate;

    @Expose
    @SerializedName("PatientVisitDischargeDisposition")
    public String PatientVisitDischargeDisposition;

    @Expose
    @SerializedName("PatientVisitDoctor")
    public String PatientVisitDoctor;

    @Expose
    @SerializedName("PatientVisitDoctorName")
    public String PatientVisitDoctorName;

    @Expose
    @SerializedName("PatientVisitFinancialClass")
    public String PatientVisitFinancialClass;

    @Expose
    @SerializedName("PatientVisitHospitalLocation")
    public String PatientVisitHospitalLocation;

    @Expose
    @SerializedName("PatientVisitLocation")
    public String PatientVisitLocation;

    @Expose
    @SerializedName("PatientVisitService")
    public String PatientVisitService;

    @Expose
    @SerializedName("PatientVisitServiceDescription")
    public String PatientVisitServiceDescription;

    @Expose
    @SerializedName("PatientVisitStatus")
    public String PatientVisitStatus;

    @Expose
    @SerializedName("PatientVisitType")
    public String PatientVisitType;

    @Expose
    @SerializedName("PatientVisitVisitRoom")
    public String PatientVisitVisitRoom;


    @Expose
    @SerializedName("RecordFound")
    public String recordfound;

    /**
     * Text that comes with the RecordFound flag; this class only stores and returns it.
     */
    @Expose
    @SerializedName("RecordMessage")
    public String recordmessage;

    /**
     * Setters are plain assignments with no validation, so null or empty values are stored as
     * given.
     */
    public void setPatientClinicApptNatureDesc(String PatientClinicApptNatureDesc) {
        this.PatientClinicApptNatureDesc = PatientClinicApptNatureDesc;
    }

    public void setPatientLengthofStay(String PatientLengthofStay) {
        this.PatientLengthofStay = PatientLengthofStay;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public void setPatientUnitNumber(String PatientUnitNumber) {
        this.PatientUnitNumber = PatientUnitNumber;
    }

    public void setPatientVisitAccommodation(String PatientVisitAccommodation) {
        this.PatientVisitAccommodation = PatientVisitAccommodation;
    }

    public void setPatientVisitAdmissionID(String PatientVisitAdmissionID) {
        this.PatientVisitAdmissionID = PatientVisitAdmissionID;
    }

    public void setPatientVisitBed(String PatientVisitBed) {
        this.PatientVisitBed = PatientVisitBed;
    }

    public void setPatientVisitDateTime(String PatientVisitDateTime) {
        this.PatientVisitDateTime = PatientVisitDateTime;
    }

    public void setPatientVisitDischargeDate(String PatientVisitDischargeDate) {
        this.PatientVisitDischargeDate = PatientVisitDischargeDate;
    }

    public void setPatientVisitDischargeDisposition(String PatientVisitDischargeDisposition) {
        this.PatientVisitDischargeDisposition = PatientVisitDischargeDisposition;
    }

    public void setPatientVisitDoctor(String PatientVisitDoctor) {
        this.PatientVisitDoctor = PatientVisitDoctor;
    }

    public void setPatientVisitDoctorName(String PatientVisitDoctorName) {
        this.PatientVisitDoctorName = PatientVisitDoctorName;
    }

    public void setPatientVisitFinancialClass(String PatientVisitFinancialClass) {
        this.PatientVisitFinancialClass = PatientVisitFinancialClass;
    }

    public void setPatientVisitHospitalLocation(String PatientVisitHospitalLocation) {
        this.PatientVisitHospitalLocation = PatientVisitHospitalLocation;
    }

    public void setPatientVisitLocation(String PatientVisitLocation) {
        this.PatientVisitLocation = PatientVisitLocation;
    }

    public void setPatientVisitService(String PatientVisitService) {
        this.PatientVisitService = PatientVisitService;
    }

    public void setPatientVisitServiceDescription(String PatientVisitServiceDescription) {
        this.PatientVisitServiceDescription = PatientVisitServiceDescription;
    }

    public void setPatientVisitStatus(String PatientVisitStatus) {
        this.PatientVisitStatus = PatientVisitStatus;
    }

    public void setPatientVisitType(String PatientVisitType) {
        this.PatientVisitType = PatientVisitType;
    }

    public void setPatientVisitVisitRoom(String PatientVisitVisitRoom) {
        this.PatientVisitVisitRoom = PatientVisitVisitRoom;
    }

    /**
     * Setting this to null makes a later isRecordFound() call throw, because that method calls
     * equals on this value.
     */
    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Getters return the stored reference as is, which may be null if the JSON lacked that key.
     */
    public String getPatientClinicApptNatureDesc() {
        return PatientClinicApptNatureDesc;
    }

    public String getPatientLengthofStay() {
        return PatientLengthofStay;
    }

    public String getPatientName() {
        return PatientName;
    }

    public String getPatientUnitNumber() {
        return PatientUnitNumber;
    }

    public String getPatientVisitAccommodation() {
        return PatientVisitAccommodation;
    }

    public String getPatientVisitAdmissionID() {
        return PatientVisitAdmissionID;
    }

    public String getPatientVisitBed() {
        return PatientVisitBed;
    }

    public String getPatientVisitDateTime() {
        return PatientVisitDateTime;
    }

    public String getPatientVisitDischargeDate() {
        return PatientVisitDischargeDate;
    }

    public String getPatientVisitDischargeDisposition() {
        return PatientVisitDischargeDisposition;
    }

    public String getPatientVisitDoctor() {
        return PatientVisitDoctor;
    }

    public String getPatientVisitDoctorName() {
        return PatientVisitDoctorName;
    }

    public String getPatientVisitFinancialClass() {
        return PatientVisitFinancialClass;
    }

    public String getPatientVisitHospitalLocation() {
        return PatientVisitHospitalLocation;
    }

    public String getPatientVisitLocation() {
        return PatientVisitLocation;
    }

    public String getPatientVisitService() {
        return PatientVisitService;
    }

    public String getPatientVisitServiceDescription() {
        return PatientVisitServiceDescription;
    }

    public String getPatientVisitStatus() {
        return PatientVisitStatus;
    }

    public String getPatientVisitType() {
        return PatientVisitType;
    }

    public String getPatientVisitVisitRoom() {
        return PatientVisitVisitRoom;
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    /**
     * Fulfils IsRecordFound by an exact, case-sensitive text match on the RecordFound value.
     */
    @Override
    public boolean isRecordFound() {
        // "true" gives true; "True", "1" or "" give false; a null recordfound throws
        // NullPointerException, since equals is called on it rather than on the literal.
        return getRecordfound().equals("true");
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithDates().toJson(this);
    }
}
