/*
 * Holds one flat JSON object whose keys cover an appointment, its doctor and patient, payment text
 * and tele-consult details, read and written by Gson through the @SerializedName key on each
 * public field. Every field is a String, so nothing here converts, checks or defaults a value:
 * text is stored as it arrives, and a missing key leaves its field null. The getters and setters
 * only read or assign those same fields. Because the fields are also public, callers can skip the
 * accessors, and no code here keeps two fields in step with each other. Gson builds instances
 * through the implicit no-argument constructor.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only top-level keys map here; a JSON object or array under any of these keys would make Gson
 * fail, since each target field is a String.
 */
public class DoctorProfileModel {

    @SerializedName("Active")
    @Expose
    public String Active;
    /**
     * Amounts are kept as text; Gson reads a JSON number under this key into its text form, so any
     * arithmetic has to parse it first.
     */
    @SerializedName("AdvanceAmount")
    @Expose
    public String AdvanceAmount;
    @SerializedName("AdvanceDate")
    @Expose
    public String AdvanceDate;
    @SerializedName("AdvancePaymentAmount")
    @Expose
    public String AdvancePaymentAmount;
    @SerializedName("AdvancePaymentText")
    @Expose
    public String AdvancePaymentText;
    @SerializedName("AppointmentFlag")
    @Expose
    public String AppointmentFlag;
    @SerializedName("AppointmentPurpose")
    @Expose
    public String AppointmentPurpose;
    @SerializedName("AppointmentStatus")
    @Expose
    public String AppointmentStatus;
    /**
     * Date and time values such as this one, DBServerDate and the reporting date and time stay
     * unparsed strings, in whatever format the JSON holds.
     */
    @SerializedName("ApptDatetime")
    @Expose
    public String ApptDatetime;
    @SerializedName("BankBranch")
    @Expose
    public String BankBranch;
    /**
     * Key "Company" lands in a lowercase field. The JSON name comes only from the annotation, so
     * renaming the Java field leaves the wire format unchanged, while editing the annotation
     * string stops the key from matching.
     */
    @SerializedName("Company")
    @Expose
    public String company;
    @SerializedName("CorpMsg")
    @Expose
    public String CorpMsg;
    @SerializedName("DBServerDate")
    @Expose
    public String DBServerDate;
    @SerializedName("DoctorDesignation")
    @Expose
    public String DoctorDesignation;
    @SerializedName("DoctorExpertise")
    @Expose
    public String DoctorExpertise;
    @SerializedName("DocumentNumber")
    @Expose
    public String DocumentNumber;
    /**
     * Upper-case keys EMPID and EMPNAME reach lower-case fields through the annotation alone.
     */
    @SerializedName("EMPID")
    @Expose
    public String empid;
    @SerializedName("EMPNAME")
    @Expose
    public String empname;
    /**
     * The key is ISCorpPatient, while the field and its accessors getiSCorpPatient and
     * setiSCorpPatient follow the field's own spelling, not the key's.
     */
    @SerializedName("ISCorpPatient")
    @Expose
    public String iSCorpPatient;
    /**
     * Fields whose keys start with Is hold text, not booleans; Gson turns a JSON true or false
     * into the strings "true" or "false" and keeps any other text as sent, so callers must compare
     * strings.
     */
    @SerializedName("IsAdvancePayment")
    @Expose
    public String IsAdvancePayment;
    @SerializedName("IsAdvancePaymentButtonEnable")
    @Expose
    public String IsAdvancePaymentButtonEnable;
    @SerializedName("IsCancelButtonEnable")
    @Expose
    public String IsCancelButtonEnable;
    /**
     * The field starts lower-case although the key starts with Is; getIsCorpButtonEnable and
     * setIsCorpButtonEnable are the accessors bound to it.
     */
    @SerializedName("IsCorpButtonEnable")
    @Expose
    public String isCorpButtonEnable;
    @SerializedName("IsTeleMedicineClinic")
    @Expose
    public String IsTeleMedicineClinic;
    @SerializedName("IsZoomButtonEnable")
    @Expose
    public String IsZoomButtonEnable;
    @SerializedName("LastFileDateTime")
    @Expose
    public String LastFileDateTime;
    @SerializedName("LastFileTerminal")
    @Expose
    public String LastFileTerminal;
    @SerializedName("LastFileUser")
    @Expose
    public String LastFileUser;
    @SerializedName("NewAdvancePaymentText")
    @Expose
    public String NewAdvancePaymentText;
    @SerializedName("PatientApptDateTime")
    @Expose
    public String PatientApptDateTime;
    @SerializedName("PatientApptDoctor")
    @Expose
    public String PatientApptDoctor;
    @SerializedName("PatientApptDoctorName")
    @Expose
    public String PatientApptDoctorName;
    @SerializedName("PatientApptID")
    @Expose
    public String PatientApptID;
    /**
     * Key and field share this spelling; matching depends only on the annotation string, which
     * must stay exactly as the JSON spells it.
     */
    @SerializedName("PatientApptSpeacilty")
    @Expose
    public String PatientApptSpeacilty;
    @SerializedName("PatientApptType")
    @Expose
    public String PatientApptType;
    @SerializedName("PatientApptTypeDescription")
    @Expose
    public String PatientApptTypeDescription;
    @SerializedName("PatientClinicID")
    @Expose
    public String PatientClinicID;
    @SerializedName("PatientClinicLocation")
    @Expose
    public String PatientClinicLocation;
    @SerializedName("PatientName")
    @Expose
    public String PatientName;
    @SerializedName("PatientReportingDate")
    @Expose
    public String PatientReportingDate;
    @SerializedName("PatientReportingTime")
    @Expose
    public String PatientReportingTime;
    @SerializedName("PatientUnitNumber")
    @Expose
    public String PatientUnitNumber;
    /**
     * RecordFound and RecordMessage are plain strings that this class never reads, so any check on
     * them happens in the caller.
     */
    @SerializedName("RecordFound")
    @Expose
    public String RecordFound;
    @SerializedName("RecordMessage")
    @Expose
    public String RecordMessage;
    @SerializedName("RegCardNumber")
    @Expose
    public String RegCardNumber;
    @SerializedName("TXNRecordDTTM")
    @Expose
    public String TXNRecordDTTM;
    @SerializedName("TXNRecordUser")
    @Expose
    public String TXNRecordUser;
    @SerializedName("TeleMedicineZoomID")
    @Expose
    public String TeleMedicineZoomID;
    @SerializedName("TeleMedicineZoomLink")
    @Expose
    public String TeleMedicineZoomLink;
    @SerializedName("TeleMedicineZoomPassword")
    @Expose
    public String TeleMedicineZoomPassword;
    @SerializedName("ZoomMsg")
    @Expose
    public String ZoomMsg;

    /**
     * Getters return the stored field unchanged, which is null when the key was missing or JSON
     * null, so callers comparing the result must guard against null.
     */
    public String getActive() {
        return Active;
    }

    public String getAdvanceAmount() {
        return AdvanceAmount;
    }

    public String getAdvanceDate() {
        return AdvanceDate;
    }

    public String getAdvancePaymentAmount() {
        return AdvancePaymentAmount;
    }

    public String getAdvancePaymentText() {
        return AdvancePaymentText;
    }

    public String getAppointmentFlag() {
        return AppointmentFlag;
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

    public String getBankBranch() {
        return BankBranch;
    }

    public String getCompany() {
        return company;
    }

    public String getCorpMsg() {
        return CorpMsg;
    }

    public String getDBServerDate() {
        return DBServerDate;
    }

    public String getDoctorDesignation() {
        return DoctorDesignation;
    }

    public String getDoctorExpertise() {
        return DoctorExpertise;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getEmpid() {
        return empid;
    }

    public String getEmpname() {
        return empname;
    }

    public String getIsAdvancePayment() {
        return IsAdvancePayment;
    }

    public String getIsAdvancePaymentButtonEnable() {
        return IsAdvancePaymentButtonEnable;
    }

    public String getIsCancelButtonEnable() {
        return IsCancelButtonEnable;
    }

    /**
     * Returns the lower-case field isCorpButtonEnable, filled from key IsCorpButtonEnable.
     */
    public String getIsCorpButtonEnable() {
        return isCorpButtonEnable;
    }

    public String getIsTeleMedicineClinic() {
        return IsTeleMedicineClinic;
    }

    public String getIsZoomButtonEnable() {
        return IsZoomButtonEnable;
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

    public String getNewAdvancePaymentText() {
        return NewAdvancePaymentText;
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

    public String getPatientApptID() {
        return PatientApptID;
    }

    public String getPatientApptSpeacilty() {
        return PatientApptSpeacilty;
    }

    public String getPatientApptType() {
        return PatientApptType;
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

    public String getRegCardNumber() {
        return RegCardNumber;
    }

    public String getTXNRecordDTTM() {
        return TXNRecordDTTM;
    }

    public String getTXNRecordUser() {
        return TXNRecordUser;
    }

    public String getTeleMedicineZoomID() {
        return TeleMedicineZoomID;
    }

    public String getTeleMedicineZoomLink() {
        return TeleMedicineZoomLink;
    }

    public String getTeleMedicineZoomPassword() {
        return TeleMedicineZoomPassword;
    }

    public String getZoomMsg() {
        return ZoomMsg;
    }

    /**
     * Reads the field filled from key ISCorpPatient.
     */
    public String getiSCorpPatient() {
        return iSCorpPatient;
    }

    /**
     * Setters assign the argument as given, with no trimming, validation or null check. A null
     * stored here is left out of Gson output unless that Gson instance serializes nulls.
     */
    public void setActive(String active) {
        Active = active;
    }

    public void setAdvanceAmount(String advanceAmount) {
        AdvanceAmount = advanceAmount;
    }

    public void setAdvanceDate(String advanceDate) {
        AdvanceDate = advanceDate;
    }

    public void setAdvancePaymentAmount(String advancePaymentAmount) {
        AdvancePaymentAmount = advancePaymentAmount;
    }

    public void setAdvancePaymentText(String advancePaymentText) {
        AdvancePaymentText = advancePaymentText;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        AppointmentFlag = appointmentFlag;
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

    public void setBankBranch(String bankBranch) {
        BankBranch = bankBranch;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the value
     * would be assigned to the parameter and the field would keep its old value.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setCorpMsg(String corpMsg) {
        CorpMsg = corpMsg;
    }

    /**
     * this. is needed because the parameter shadows the field of the same name.
     */
    public void setDBServerDate(String DBServerDate) {
        this.DBServerDate = DBServerDate;
    }

    public void setDoctorDesignation(String doctorDesignation) {
        DoctorDesignation = doctorDesignation;
    }

    public void setDoctorExpertise(String doctorExpertise) {
        DoctorExpertise = doctorExpertise;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    /**
     * this. is needed here and in setEmpname because the parameter has the field's name.
     */
    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public void setIsAdvancePayment(String isAdvancePayment) {
        IsAdvancePayment = isAdvancePayment;
    }

    public void setIsAdvancePaymentButtonEnable(String isAdvancePaymentButtonEnable) {
        IsAdvancePaymentButtonEnable = isAdvancePaymentButtonEnable;
    }

    public void setIsCancelButtonEnable(String isCancelButtonEnable) {
        IsCancelButtonEnable = isCancelButtonEnable;
    }

    /**
     * The parameter shadows the lower-case field, hence this.
     */
    public void setIsCorpButtonEnable(String isCorpButtonEnable) {
        this.isCorpButtonEnable = isCorpButtonEnable;
    }

    public void setIsTeleMedicineClinic(String isTeleMedicineClinic) {
        IsTeleMedicineClinic = isTeleMedicineClinic;
    }

    public void setIsZoomButtonEnable(String isZoomButtonEnable) {
        IsZoomButtonEnable = isZoomButtonEnable;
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

    public void setNewAdvancePaymentText(String newAdvancePaymentText) {
        NewAdvancePaymentText = newAdvancePaymentText;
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

    public void setPatientApptID(String patientApptID) {
        PatientApptID = patientApptID;
    }

    public void setPatientApptSpeacilty(String patientApptSpeacilty) {
        PatientApptSpeacilty = patientApptSpeacilty;
    }

    public void setPatientApptType(String patientApptType) {
        PatientApptType = patientApptType;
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

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }

    public void setRegCardNumber(String regCardNumber) {
        RegCardNumber = regCardNumber;
    }

    /**
     * this. is needed here and in setTXNRecordUser because each parameter shadows its field.
     */
    public void setTXNRecordDTTM(String TXNRecordDTTM) {
        this.TXNRecordDTTM = TXNRecordDTTM;
    }

    public void setTXNRecordUser(String TXNRecordUser) {
        this.TXNRecordUser = TXNRecordUser;
    }

    public void setTeleMedicineZoomID(String teleMedicineZoomID) {
        TeleMedicineZoomID = teleMedicineZoomID;
    }

    public void setTeleMedicineZoomLink(String teleMedicineZoomLink) {
        TeleMedicineZoomLink = teleMedicineZoomLink;
    }

    public void setTeleMedicineZoomPassword(String teleMedicineZoomPassword) {
        TeleMedicineZoomPassword = teleMedicineZoomPassword;
    }

    public void setZoomMsg(String zoomMsg) {
        ZoomMsg = zoomMsg;
    }

    /**
     * this. is needed because the parameter shadows the field; the method name follows the field
     * spelling, not the ISCorpPatient key.
     */
    public void setiSCorpPatient(String iSCorpPatient) {
        this.iSCorpPatient = iSCorpPatient;
    }
}
