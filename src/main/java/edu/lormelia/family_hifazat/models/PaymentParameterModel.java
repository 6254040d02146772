/*
 * Carries the parameters of an appointment-related payment as string fields and renders them as
 * JSON with the same AppHelper Gson instance that PaymentInfoModel uses. SourceVisitID and
 * SourceMethod share their serialized keys with the fields of those names in PaymentInfoModel.
 * Nothing in this class links or copies values between the two objects.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentParameterModel {

    @Expose
    @SerializedName("SourceVisitID")
    public String SourceVisitID;
    @Expose
    @SerializedName("PatientClinicID")
    public String PatientClinicID;
    @Expose
    @SerializedName("SourceMethod")
    public String SourceMethod;
    @Expose
    @SerializedName("AppointmentPurpose")
    public String AppointmentPurpose;
    /**
     * AppointmentReportingTime is stored as text. No time parsing or time-zone handling takes
     * place here, so its format is whatever the caller supplies.
     */
    @Expose
    @SerializedName("AppointmentReportingTime")
    public String AppointmentReportingTime;
    @Expose
    @SerializedName("DoctorID")
    public String DoctorID;
    /**
     * AdvancePaymentAmount is a string as well, so a value such as "500" reaches Gson unchanged,
     * with no numeric check.
     */
    @Expose
    @SerializedName("AdvancePaymentAmount")
    public String AdvancePaymentAmount;

    public String getSourceVisitID() {
        return SourceVisitID;
    }

    public String getPatientClinicID() {
        return PatientClinicID;
    }

    public String getSourceMethod() {
        return SourceMethod;
    }

    public String getAppointmentPurpose() {
        return AppointmentPurpose;
    }

    public String getAppointmentReportingTime() {
        return AppointmentReportingTime;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public String getAdvancePaymentAmount() {
        return AdvancePaymentAmount;
    }

    /**
     * Setters assign directly with no validation, and null is accepted.
     */
    public void setSourceVisitID(String sourceVisitID) {
        SourceVisitID = sourceVisitID;
    }

    public void setPatientClinicID(String patientClinicID) {
        PatientClinicID = patientClinicID;
    }

    public void setSourceMethod(String sourceMethod) {
        SourceMethod = sourceMethod;
    }

    public void setAppointmentPurpose(String appointmentPurpose) {
        AppointmentPurpose = appointmentPurpose;
    }

    public void setAppointmentReportingTime(String appointmentReportingTime) {
        AppointmentReportingTime = appointmentReportingTime;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public void setAdvancePaymentAmount(String advancePaymentAmount) {
        AdvancePaymentAmount = advancePaymentAmount;
    }

    @Override
    public String toString() {
        // String concatenation and logging call this implicitly, so they produce JSON text rather
        // than a field summary.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

}
