/*
 * Groups six String values that together name one appointment: its ID, date and time, doctor,
 * clinic, unit number and registration card number. Each is bound to a JSON key and has plain
 * accessors, and toString gives the JSON form.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptCancelAppointmentModel {
    @Expose
    @SerializedName("PatientApptDateTime")
    public String PatientApptDateTime;
    @Expose
    @SerializedName("PatientApptDoctor")
    public String PatientApptDoctor;
    /**
     * PatientApptID sits alongside the date, doctor and clinic fields, and the class does not
     * check that they agree with each other; whatever is set is sent as is.
     */
    @Expose
    @SerializedName("PatientApptID")
    public String PatientApptID;
    @Expose
    @SerializedName("PatientClinicID")
    public String PatientClinicID;
    @Expose
    @SerializedName("PatientUnitNumber")
    public String PatientUnitNumber;
    /**
     * RegCardNumber uses the same key name as in the slot model, so a value read from one object
     * can be copied straight into the other.
     */
    @Expose
    @SerializedName("RegCardNumber")
    public String RegCardNumber;

    public String getPatientApptDateTime() {
        return PatientApptDateTime;
    }

    public String getPatientApptDoctor() {
        return PatientApptDoctor;
    }

    public String getPatientApptID() {
        return PatientApptID;
    }

    public String getPatientClinicID() {
        return PatientClinicID;
    }

    public String getPatientUnitNumber() {
        return PatientUnitNumber;
    }

    public String getRegCardNumber() {
        return RegCardNumber;
    }

    public void setPatientApptDateTime(String patientApptDateTime) {
        PatientApptDateTime = patientApptDateTime;
    }

    public void setPatientApptDoctor(String patientApptDoctor) {
        PatientApptDoctor = patientApptDoctor;
    }

    public void setPatientApptID(String patientApptID) {
        PatientApptID = patientApptID;
    }

    public void setPatientClinicID(String patientClinicID) {
        PatientClinicID = patientClinicID;
    }

    public void setPatientUnitNumber(String patientUnitNumber) {
        PatientUnitNumber = patientUnitNumber;
    }

    public void setRegCardNumber(String regCardNumber) {
        RegCardNumber = regCardNumber;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
