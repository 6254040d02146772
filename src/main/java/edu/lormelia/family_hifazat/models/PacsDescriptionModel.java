/*
 * Holds one imaging study as a single row, with the same nine keys that PacsModel carries as
 * parallel lists, so one row can be built by taking index i from each of a PacsModel's lists.
 * Every value, counts and ages included, is a String, and toString prints the row as JSON through
 * AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One imaging study, one row of the PACS list.
 */
public class PacsDescriptionModel implements Serializable {

    @Expose
    @SerializedName("Patient_Name")
    public String Patient_Name;

    @Expose
    @SerializedName("PatientDOB")
    public String PatientDOB;

    /**
     * Age and birth date are both kept as text, so the age is whatever the server gives and is not
     * worked out from the birth date here.
     */
    @Expose
    @SerializedName("PatientAge")
    public String PatientAge;

    @Expose
    @SerializedName("PatientGender")
    public String PatientGender;

    @Expose
    @SerializedName("PatientMRN")
    public String PatientMRN;

    /**
     * The count is a number in text form. It must be parsed before use, and Integer.parseInt
     * throws on empty or non-numeric text.
     */
    @Expose
    @SerializedName("StudyDataCount")
    public String StudyDataCount;

    @Expose
    @SerializedName("StudyTitle")
    public String StudyTitle;

    @Expose
    @SerializedName("StudyDataString")
    public String StudyDataString;

    /**
     * The date-time stays in the server's text format; sorting by it as text gives date order only
     * if the format puts the year first.
     */
    @Expose
    @SerializedName("StudyDataDateTime")
    public String StudyDataDateTime;

    /**
     * Getters return the stored value unchanged, null included.
     */
    public String getPatient_Name() {
        return Patient_Name;
    }

    public void setPatient_Name(String Patient_Name) {
        this.Patient_Name = Patient_Name;
    }

    public String getPatientDOB() {
        return PatientDOB;
    }

    public void setPatientDOB(String PatientDOB) {
        this.PatientDOB = PatientDOB;
    }

    public String getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(String PatientAge) {
        this.PatientAge = PatientAge;
    }

    public String getPatientGender() {
        return PatientGender;
    }

    public void setPatientGender(String PatientGender) {
        this.PatientGender = PatientGender;
    }

    public String getPatientMRN() {
        return PatientMRN;
    }

    public void setPatientMRN(String PatientMRN) {
        this.PatientMRN = PatientMRN;
    }

    public String getStudyDataCount() {
        return StudyDataCount;
    }

    public void setStudyDataCount(String StudyDataCount) {
        this.StudyDataCount = StudyDataCount;
    }

    public String getStudyTitle() {
        return StudyTitle;
    }

    public void setStudyTitle(String StudyTitle) {
        this.StudyTitle = StudyTitle;
    }

    public String getStudyDataString() {
        return StudyDataString;
    }

    public void setStudyDataString(String StudyDataString) {
        this.StudyDataString = StudyDataString;
    }

    public String getStudyDataDateTime() {
        return StudyDataDateTime;
    }

    public void setStudyDataDateTime(String StudyDataDateTime) {
        this.StudyDataDateTime = StudyDataDateTime;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
