/*
 * Describes one appointment decoded by Gson: patient and doctor details, the clinic, and the
 * reporting date and time. It also holds advance-payment amounts and texts, the Zoom meeting ID,
 * link and password, button-enable flags, last-file and transaction stamps, and a
 * RecordFound/RecordMessage status pair. Every field is a public String mapped by @SerializedName,
 * and each getter or setter only reads or writes one field. Because it is Serializable and holds
 * only Strings, a filled instance can pass whole through Java serialization, for example as a
 * Bundle or Intent extra. Nothing here parses, validates or ties one field to another.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or renaming a field or method changes it, and instances serialized earlier can then no
 * longer be read back.
 */
public class AppointmentAlertCheckZoomModel implements Serializable {

    @SerializedName("RecordFound")
    @Expose
    public String RecordFound;

    @SerializedName("RecordMessage")
    @Expose
    public String RecordMessage;

    /**
     * Accessors appear before their fields in several places; Java lets a method refer to a field
     * declared later, and Gson reads fields whatever their order, so the layout has no effect on
     * behavior.
     */
    public String getIsTeleMedicineClinic() {
        return IsTeleMedicineClinic;
    }

    public void setIsTeleMedicineClinic(String isTeleMedicineClinic) {
        IsTeleMedicineClinic = isTeleMedicineClinic;
    }

    /**
     * Flag-like values such as this one, IsZoomButtonEnable, IsCancelButtonEnable and
     * IsAdvancePaymentButtonEnable are Strings; a JSON boolean arrives as the text "true" or
     * "false", and callers decide how to read it.
     */
    @SerializedName("IsTeleMedicineClinic")
    @Expose
    public String IsTeleMedicineClinic;

    /**
     * Reporting date and time arrive as two independent strings; combining them into one moment is
     * left to callers.
     */
    @SerializedName("PatientReportingTime")
    @Expose
    public String PatientReportingTime;

    @SerializedName("PatientReportingDate")
    @Expose
    public String PatientReportingDate;

    @SerializedName("BankBranch")
    @Expose
    public String BankBranch;

    @SerializedName("RegCardNumber")
    @Expose
    public String RegCardNumber;

    public String getLastFileUser() {
        return LastFileUser;
    }

    public void setLastFileUser(String lastFileUser) {
        LastFileUser = lastFileUser;
    }

    /**
     * LastFileUser, LastFileDateTime, LastFileTerminal, TXNRecordUser and TXNRecordDTTM are stored
     * exactly as received; the class never sets them itself, so they change only when Gson or a
     * caller writes them.
     */
    @SerializedName("LastFileUser")
    @Expose
    public String LastFileUser;

    public String getAdvancePaymentAmount() {
        return AdvancePaymentAmount;
    }

    public void setAdvancePaymentAmount(String advancePaymentAmount) {
        AdvancePaymentAmount = advancePaymentAmount;
    }

    public String getAdvancePaymentText() {
        return AdvancePaymentText;
    }

    public void setAdvancePaymentText(String advancePaymentText) {
        AdvancePaymentText = advancePaymentText;
    }

    public String getIsAdvancePaymentButtonEnable() {
        return IsAdvancePaymentButtonEnable;
    }

    public void setIsAdvancePaymentButtonEnable(String isAdvancePaymentButtonEnable) {
        IsAdvancePaymentButtonEnable = isAdvancePaymentButtonEnable;
    }

    public String getAdvanceAmount() {
        return AdvanceAmount;
    }

    public void setAdvanceAmount(String advanceAmount) {
        AdvanceAmount = advanceAmount;
    }

    public String getAdvanceDate() {
        return AdvanceDate;
    }

    public void setAdvanceDate(String advanceDate) {
        AdvanceDate = advanceDate;
    }

    public String getNewAdvancePaymentText() {
        return NewAdvancePaymentText;
    }

    public void setNewAdvancePaymentText(String newAdvancePaymentText) {
        NewAdvancePaymentText = newAdvancePaymentText;
    }

    /**
     * AdvancePaymentAmount and AdvanceAmount, like AdvancePaymentText and NewAdvancePaymentText,
     * are distinct JSON keys with separate fields; the class keeps no link between them, so
     * reading one never falls back to the other.
     */
    @SerializedName("AdvancePaymentAmount")
    @Expose
    public String AdvancePaymentAmount;

    @SerializedName("AdvancePaymentText")
    @Expose
    public String AdvancePaymentText;

    @SerializedName("IsAdvancePaymentButtonEnable")
    @Expose
    public String IsAdvancePaymentButtonEnable;

    @SerializedName("AdvanceAmount")
    @Expose
    public String AdvanceAmount;

    @SerializedName("AdvanceDate")
    @Expose
    public String AdvanceDate;

    @SerializedName("NewAdvancePaymentText")
    @Expose
    public String NewAdvancePaymentText;

    public String getPatientApptTypeDescription() {
        return PatientApptTypeDescription;
    }

    public void setPatientApptTypeDescription(String patientApptTypeDescription) {
        PatientApptTypeDescription = patientApptTypeDescription;
    }

    @SerializedName("PatientApptTypeDescription")
    @Expose
    public String PatientApptTypeDescription;

    public String getPatientClinicLocation() {
        return PatientClinicLocation;
    }

    public void setPatientClinicLocation(String patientClinicLocation) {
        PatientClinicLocation = patientClinicLocation;
    }

    @SerializedName("PatientClinicLocation")
    @Expose
    public String PatientClinicLocation;

    public String getPatientApptID() {
        return PatientApptID;
    }

    public void setPatientApptID(String patientApptID) {
        PatientApptID = patientApptID;
    }

    @SerializedName("PatientApptID")
    @Expose
    public String PatientApptID;

    public String getPatientApptSpeacilty() {
        return PatientApptSpeacilty;
    }

    public void setPatientApptSpeacilty(String patientApptSpeacilty) {
        PatientApptSpeacilty = patientApptSpeacilty;
    }

    public String getPatientApptDoctorName() {
        return PatientApptDoctorName;
    }

    public void setPatientApptDoctorName(String patientApptDoctorName) {
        PatientApptDoctorName = patientApptDoctorName;
    }

    @SerializedName("PatientApptDoctorName")
    @Expose
    public String PatientApptDoctorName;

    /**
     * The key text PatientApptSpeacilty must stay exactly as written, because Gson matches keys
     * character for character; a payload that spells it any other way leaves this field null.
     */
    @SerializedName("PatientApptSpeacilty")
    @Expose
    public String PatientApptSpeacilty;

    public String getPatientApptType() {
        return PatientApptType;
    }

    public void setPatientApptType(String patientApptType) {
        PatientApptType = patientApptType;
    }

    public String getPatientApptDateTime() {
        return PatientApptDateTime;
    }

    public void setPatientApptDateTime(String patientApptDateTime) {
        PatientApptDateTime = patientApptDateTime;
    }

    public String getPatientApptDoctor() {
        return PatientApptDoctor;
    }

    public void setPatientApptDoctor(String patientApptDoctor) {
        PatientApptDoctor = patientApptDoctor;
    }

    /**
     * PatientApptDateTime and ApptDatetime are different keys because Gson matching is
     * case-sensitive; a payload with only ApptDatetime fills the later field and leaves this one
     * null, and a key spelled apptdatetime fills neither.
     */
    @SerializedName("PatientApptDateTime")
    @Expose
    public String PatientApptDateTime;

    @SerializedName("PatientApptType")
    @Expose
    public String PatientApptType;

    @SerializedName("PatientApptDoctor")
    @Expose
    public String PatientApptDoctor;

    public String getZoomMsg() {
        return ZoomMsg;
    }

    public void setZoomMsg(String zoomMsg) {
        ZoomMsg = zoomMsg;
    }

    /**
     * ZoomMsg and IsZoomButtonEnable travel alongside the meeting ID, link and password below; the
     * class does not require them to agree, so for example an enabled flag with a null link is
     * stored as it is.
     */
    @SerializedName("ZoomMsg")
    @Expose
    public String ZoomMsg;

    public String getIsZoomButtonEnable() {
        return IsZoomButtonEnable;
    }

    public void setIsZoomButtonEnable(String isZoomButtonEnable) {
        IsZoomButtonEnable = isZoomButtonEnable;
    }

    @SerializedName("IsZoomButtonEnable")
    @Expose
    public String IsZoomButtonEnable;

    public String getTeleMedicineZoomPassword() {
        return TeleMedicineZoomPassword;
    }

    public void setTeleMedicineZoomPassword(String teleMedicineZoomPassword) {
        TeleMedicineZoomPassword = teleMedicineZoomPassword;
    }

    /**
     * No field is transient, so the password, like every other value, is written into the Java
     * serialized form of the object.
     */
    @SerializedName("TeleMedicineZoomPassword")
    @Expose
    public String TeleMedicineZoomPassword;

    /**
     * The link is kept as raw text; it is not checked to be a well-formed URL or to match
     * TeleMedicineZoomID.
     */
    @SerializedName("TeleMedicineZoomLink")
    @Expose
    public String TeleMedicineZoomLink;

    public String getTeleMedicineZoomLink() {
        return TeleMedicineZoomLink;
    }

    public void setTeleMedicineZoomLink(String teleMedicineZoomLink) {
        TeleMedicineZoomLink = teleMedicineZoomLink;
    }

    public String getTeleMedicineZoomID() {
        return TeleMedicineZoomID;
    }

    public void setTeleMedicineZoomID(String teleMedicineZoomID) {
        TeleMedicineZoomID = teleMedicineZoomID;
    }

    @SerializedName("TeleMedicineZoomID")
    @Expose
    public String TeleMedicineZoomID;

    public String getIsCancelButtonEnable() {
        return IsCancelButtonEnable;
    }

    public void setIsCancelButtonEnable(String isCancelButtonEnable) {
        IsCancelButtonEnable = isCancelButtonEnable;
    }

    @SerializedName("IsCancelButtonEnable")
    @Expose
    public String IsCancelButtonEnable;

    public String getLastFileTerminal() {
        return LastFileTerminal;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        LastFileTerminal = lastFileTerminal;
    }

    public String getLastFileDateTime() {
        return LastFileDateTime;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        LastFileDateTime = lastFileDateTime;
    }

    public String getTXNRecordUser() {
        return TXNRecordUser;
    }

    public void setTXNRecordUser(String TXNRecordUser) {
        this.TXNRecordUser = TXNRecordUser;
    }

    public String getTXNRecordDTTM() {
        return TXNRecordDTTM;
    }

    public void setTXNRecordDTTM(String TXNRecordDTTM) {
        this.TXNRecordDTTM = TXNRecordDTTM;
    }

    /**
     * The blank line between the two annotations does not detach them; both still apply to
     * TXNRecordUser.
     */
    @SerializedName("TXNRecordUser")

    @Expose
    public String TXNRecordUser;

    @SerializedName("TXNRecordDTTM")
    @Expose
    public String TXNRecordDTTM;

    /**
     * Stored as text, so the server's format passes through unchanged and no time zone is applied.
     */
    @SerializedName("LastFileDateTime")
    @Expose
    public String LastFileDateTime;

    @SerializedName("LastFileTerminal")
    @Expose
    public String LastFileTerminal;

    public String getDoctorDesignation() {
        return DoctorDesignation;
    }

    public void setDoctorDesignation(String DoctorDesignation) {
        this.DoctorDesignation = DoctorDesignation;
    }

    public String getDoctorExpertise() {
        return DoctorExpertise;
    }

    public void setDoctorExpertise(String DoctorExpertise) {
        this.DoctorExpertise = DoctorExpertise;
    }

    @SerializedName("DoctorDesignation")
    @Expose
    public String DoctorDesignation;

    @SerializedName("DoctorExpertise")
    @Expose
    public String DoctorExpertise;

    /**
     * From here on, each setter parameter has the same name as its field, so the this. prefix is
     * what makes the assignment reach the field; without it the parameter would be assigned to
     * itself and the field would stay unchanged.
     */
    public String getRegCardNumber() {
        return RegCardNumber;
    }

    public void setRegCardNumber(String RegCardNumber) {
        this.RegCardNumber = RegCardNumber;
    }


    public String getBankBranch() {
        return BankBranch;
    }

    public void setBankBranch(String BankBranch) {
        this.BankBranch = BankBranch;
    }


    public String getPatientReportingTime() {
        return PatientReportingTime;
    }

    public void setPatientReportingTime(String PatientReportingTime) {
        this.PatientReportingTime = PatientReportingTime;
    }

    public String getPatientReportingDate() {
        return PatientReportingDate;
    }

    public void setPatientReportingDate(String PatientReportingDate) {
        this.PatientReportingDate = PatientReportingDate;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String Active) {
        this.Active = Active;
    }

    public String getIsAdvancePayment() {
        return IsAdvancePayment;
    }

    public void setIsAdvancePayment(String IsAdvancePayment) {
        this.IsAdvancePayment = IsAdvancePayment;
    }

    public String getAppointmentFlag() {
        return AppointmentFlag;
    }

    public void setAppointmentFlag(String AppointmentFlag) {
        this.AppointmentFlag = AppointmentFlag;
    }

    public String getAppointmentPurpose() {
        return AppointmentPurpose;
    }

    public void setAppointmentPurpose(String AppointmentPurpose) {
        this.AppointmentPurpose = AppointmentPurpose;
    }

    public String getAppointmentStatus() {
        return AppointmentStatus;
    }

    public void setAppointmentStatus(String AppointmentStatus) {
        this.AppointmentStatus = AppointmentStatus;
    }

    public String getDBServerDate() {
        return DBServerDate;
    }

    public void setDBServerDate(String DBServerDate) {
        this.DBServerDate = DBServerDate;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public void setDocumentNumber(String DocumentNumber) {
        this.DocumentNumber = DocumentNumber;
    }

    public String getPatientClinicID() {
        return PatientClinicID;
    }

    public void setPatientClinicID(String PatientClinicID) {
        this.PatientClinicID = PatientClinicID;
    }


    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public String getPatientUnitNumber() {
        return PatientUnitNumber;
    }

    public void setPatientUnitNumber(String PatientUnitNumber) {
        this.PatientUnitNumber = PatientUnitNumber;
    }

    public String getApptDatetime() {
        return ApptDatetime;
    }

    public void setApptDatetime(String ApptDatetime) {
        this.ApptDatetime = ApptDatetime;
    }

    /**
     * The getter here is getRecordFound with a capital F, whereas the other models shown use
     * getRecordfound; Java names are case-sensitive, so each model needs its own call.
     */
    public String getRecordFound() {
        return RecordFound;
    }

    public void setRecordFound(String RecordFound) {
        this.RecordFound = RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    public void setRecordMessage(String RecordMessage) {
        this.RecordMessage = RecordMessage;
    }


    /**
     * Active, AppointmentFlag and AppointmentStatus are Strings whose allowed values are neither
     * listed nor checked here; whatever text the server sends is stored.
     */
    @SerializedName("Active")
    @Expose
    public String Active;

    @SerializedName("IsAdvancePayment")
    @Expose
    public String IsAdvancePayment;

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
     * DBServerDate is taken from the payload as text; nothing here compares it with the device
     * clock or with the appointment times.
     */
    @SerializedName("DBServerDate")
    @Expose
    public String DBServerDate;

    @SerializedName("DocumentNumber")
    @Expose
    public String DocumentNumber;

    @SerializedName("PatientClinicID")
    @Expose
    public String PatientClinicID;


    /**
     * PatientName, PatientUnitNumber and PatientClinicID are independent of RegCardNumber; no
     * lookup or consistency check joins them.
     */
    @SerializedName("PatientName")
    @Expose
    public String PatientName;

    @SerializedName("PatientUnitNumber")
    @Expose
    public String PatientUnitNumber;

    /**
     * A missing ApptDatetime key leaves this field null, as with every field in the class, because
     * Gson does not assign absent keys and no constructor sets defaults.
     */
    @SerializedName("ApptDatetime")
    @Expose
    public String ApptDatetime;
}
