/*
 * Carries one search or lookup response from the server. Gson fills each public field from the
 * JSON key named in its @SerializedName, and the getters and setters only read or write those same
 * fields. The record-found flag arrives as text, and isRecordFound turns it into a boolean for the
 * IsRecordFound contract, so callers can test a response before reading its patient, visit,
 * appointment or lab fields. Nested arrays arrive as lists of AppointmentAlertCheckZoomModel,
 * SelectedMRList and SurveyList. toString writes the whole object back out as JSON through the
 * helper's Gson instance.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Implementing IsRecordFound lets code that handles several response types through that interface
 * call isRecordFound without knowing this class.
 */
public class SearchModel implements IsRecordFound {

    /**
     * Kept as the text the server sent; isRecordFound is the only place in this class that
     * interprets it.
     */
    @Expose
    @SerializedName("RecordFound")
    public String recordfound;

    @Expose
    @SerializedName("MemberEntity")
    public String MemberEntity;

    @Expose
    @SerializedName("FamilyHifazatId")
    public String FamilyHifazatId;

    @Expose
    @SerializedName("RecordID")
    public String RecordID;

    @Expose
    @SerializedName("RecordMessage")
    public String recordmessage;

    @Expose
    @SerializedName("PatientName")
    public String PatientName;

    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    /**
     * A primitive, so it stays false when the JSON omits the key. Two accessor pairs reach it,
     * getIsPatientExists/setIsPatientExists and isPatientOnBoard/setPatientOnBoard, and all four
     * read or write this one field.
     */
    @Expose
    @SerializedName("IsPatientOnBoard")
    public boolean IsPatientOnBoard;

    @Expose
    @SerializedName("EMPNAME")
    public String EMPNAME;

    @Expose
    @SerializedName("EMPID")
    public String EMPID;

    @Expose
    @SerializedName("AdmissionID")
    public String AdmissionID;

    @Expose
    @SerializedName("Company")
    public String Company;

    @Expose
    @SerializedName("PatientVisitTypeID")
    public String PatientVisitTypeID;

    @Expose
    @SerializedName("PatientClinicID")
    public String PatientClinicID;

    @Expose
    @SerializedName("Password")
    public String Password;

    @Expose
    @SerializedName("RegCardNumber")
    public String RegCardNumber;

    @Expose
    @SerializedName("VisitID")
    public String VisitID;

    @Expose
    @SerializedName("PatientApptDateTime")
    public String PatientApptDateTime;

    @Expose
    @SerializedName("PatientApptDoctor")
    public String PatientApptDoctor;

    @Expose
    @SerializedName("AgeID")
    public String AgeID;

    @Expose
    @SerializedName("GenderID")
    public String GenderID;

    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;

    @Expose
    @SerializedName("TestID")
    public String TestID;

    @Expose
    @SerializedName("RequestNumber")
    public String RequestNumber;

    @Expose
    @SerializedName("SpecimenNumber")
    public String SpecimenNumber;

    @Expose
    @SerializedName("PatientApptID")
    public String PatientApptID;


    /**
     * Gson matches on the annotation text "AppoinmentList", spelled as the server sends it. The
     * Java field and its accessors can be renamed freely, but the key string must keep that exact
     * spelling.
     */
    @Expose
    @SerializedName("AppoinmentList")
    public ArrayList<AppointmentAlertCheckZoomModel> healthindicatorlist;

    @Expose
    @SerializedName("PatientUnitNumber")
    public String PatientUnitNumber;

    @Expose
    @SerializedName("sTimeSlot")
    public String sTimeSlot;

    /**
     * Both lists start as null, so a response without these keys leaves them null rather than
     * empty, and callers must check before iterating.
     */
    @Expose
    @SerializedName("selectedMRList")
    public ArrayList<SelectedMRList> selectedMRList = null;

    @Expose
    @SerializedName("surveyList")
    public ArrayList<SurveyList> surveyList = null;


    public String getRecordfound() {
        return recordfound;
    }

    @Override
    public boolean isRecordFound() {
        // Only the exact, case-sensitive text "true" counts as found, so "True" or "1" give false.
        // A null recordfound makes this call throw, so the field must be set before the check.
        return getRecordfound().equals("true");
    }

    public String getMemberEntity() {
        return MemberEntity;
    }

    public String getFamilyHifazatId() {
        return FamilyHifazatId;
    }

    public String getRecordID() {
        return RecordID;
    }

    public String getRecordmessage() {
        return recordmessage;
    }


    public String getPatientName() {
        return PatientName;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    /**
     * Reads the same field as isPatientOnBoard, under the other name.
     */
    public boolean getIsPatientExists() {
        return IsPatientOnBoard;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public String getEMPID() {
        return EMPID;
    }

    public String getAdmissionID() {
        return AdmissionID;
    }

    public String getCompany() {
        return Company;
    }

    public String getPatientVisitTypeID() {
        return PatientVisitTypeID;
    }


    public String getPatientClinicID() {
        return PatientClinicID;
    }

    public String getPassword() {
        return Password;
    }

    public String getRegCardNumber() {
        return RegCardNumber;
    }

    public String getPatientApptDateTime() {
        return PatientApptDateTime;
    }

    public String getPatientApptDoctor() {
        return PatientApptDoctor;
    }

    public String getAgeID() {
        return AgeID;
    }

    public String getsTimeSlot() {
        return sTimeSlot;
    }

    public void setsTimeSlot(String sTimeSlot) {
        this.sTimeSlot = sTimeSlot;
    }


    public String getGenderID() {
        return GenderID;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public String getTestID() {
        return TestID;
    }

    public String getRequestNumber() {
        return RequestNumber;
    }

    public String getSpecimenNumber() {
        return SpecimenNumber;
    }

    public String getPatientApptID() {
        return PatientApptID;
    }

    public String getPatientUnitNumber() {
        return PatientUnitNumber;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setMemberEntity(String memberEntity) {
        MemberEntity = memberEntity;
    }

    public void setFamilyHifazatId(String familyHifazatId) {
        FamilyHifazatId = familyHifazatId;
    }

    public void setRecordID(String recordID) {
        RecordID = recordID;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }


    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    /**
     * Writes the same field as setPatientOnBoard, so the two setters are interchangeable.
     */
    public void setIsPatientExists(boolean isPatientExists) {
        IsPatientOnBoard = isPatientExists;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    public void setAdmissionID(String admissionID) {
        AdmissionID = admissionID;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setPatientVisitTypeID(String patientVisitTypeID) {
        PatientVisitTypeID = patientVisitTypeID;
    }

    public void setPatientClinicID(String patientClinicID) {
        PatientClinicID = patientClinicID;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRegCardNumber(String regCardNumber) {
        RegCardNumber = regCardNumber;
    }

    public void setPatientApptDateTime(String patientApptDateTime) {
        PatientApptDateTime = patientApptDateTime;
    }

    public void setPatientApptDoctor(String patientApptDoctor) {
        PatientApptDoctor = patientApptDoctor;
    }

    public void setAgeID(String ageID) {
        AgeID = ageID;
    }

    public void setGenderID(String genderID) {
        GenderID = genderID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public void setTestID(String testID) {
        TestID = testID;
    }

    public void setRequestNumber(String requestNumber) {
        RequestNumber = requestNumber;
    }

    public void setSpecimenNumber(String specimenNumber) {
        SpecimenNumber = specimenNumber;
    }

    public void setPatientApptID(String patientApptID) {
        PatientApptID = patientApptID;
    }

    public void setPatientUnitNumber(String patientUnitNumber) {
        PatientUnitNumber = patientUnitNumber;
    }

    public ArrayList<AppointmentAlertCheckZoomModel> getHealthindicatorlist() {
        return healthindicatorlist;
    }

    public void setHealthindicatorlist(ArrayList<AppointmentAlertCheckZoomModel> healthindicatorlist) {
        this.healthindicatorlist = healthindicatorlist;
    }

    public String getVisitID() {
        return VisitID;
    }

    public void setVisitID(String visitID) {
        VisitID = visitID;
    }

    @Override
    public String toString() {
        // Produces the JSON form of the whole model with the Gson instance that AppHelper
        // provides. Which fields appear, and how, follows that instance's settings.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

    public ArrayList<SelectedMRList> getSelectedMRList() {
        return selectedMRList;
    }

    public void setSelectedMRList(ArrayList<SelectedMRList> selectedMRList) {
        this.selectedMRList = selectedMRList;
    }

    public ArrayList<SurveyList> getSurveyList() {
        return surveyList;
    }

    public void setSurveyList(ArrayList<SurveyList> surveyList) {
        this.surveyList = surveyList;
    }

    public boolean isPatientOnBoard() {
        return IsPatientOnBoard;
    }

    public void setPatientOnBoard(boolean patientOnBoard) {
        IsPatientOnBoard = patientOnBoard;
    }
}
