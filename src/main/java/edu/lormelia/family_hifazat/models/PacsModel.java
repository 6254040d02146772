/*
 * Receives the imaging studies from JSON in column form: each key maps to a list, and entry i of
 * every list belongs to study i. Nothing here checks that the lists have the same length, so a
 * reader walking index i must bound it by the shortest list or risk an index error. The object has
 * getters only and is not Serializable.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The patient's imaging studies as parallel lists, one entry per study in each.
 */
public class PacsModel {

    @Expose
    @SerializedName("Patient_Name")
    public ArrayList<String> Patient_Name;

    @Expose
    @SerializedName("PatientDOB")
    public ArrayList<String> PatientDOB;

    @Expose
    @SerializedName("PatientAge")
    public ArrayList<String> PatientAge;

    @Expose
    @SerializedName("PatientGender")
    public ArrayList<String> PatientGender;

    @Expose
    @SerializedName("PatientMRN")
    public ArrayList<String> PatientMRN;

    /**
     * The counts are strings, one per study, like every other list here.
     */
    @Expose
    @SerializedName("StudyDataCount")
    public ArrayList<String> StudyDataCount;

    @Expose
    @SerializedName("StudyTitle")
    public ArrayList<String> StudyTitle;

    @Expose
    @SerializedName("StudyDataString")
    public ArrayList<String> StudyDataString;

    @Expose
    @SerializedName("StudyDataDateTime")
    public ArrayList<String> StudyDataDateTime;

    /**
     * Each getter hands back the list itself, not a copy, and returns null when the key was
     * missing from the JSON.
     */
    public ArrayList<String> getPatient_Name() {
        return Patient_Name;
    }

    public ArrayList<String> getPatientDOB() {
        return PatientDOB;
    }

    public ArrayList<String> getPatientAge() {
        return PatientAge;
    }

    public ArrayList<String> getPatientGender() {
        return PatientGender;
    }

    public ArrayList<String> getPatientMRN() {
        return PatientMRN;
    }

    public ArrayList<String> getStudyDataCount() {
        return StudyDataCount;
    }

    public ArrayList<String> getStudyTitle() {
        return StudyTitle;
    }

    public ArrayList<String> getStudyDataString() {
        return StudyDataString;
    }

    public ArrayList<String> getStudyDataDateTime() {
        return StudyDataDateTime;
    }
}
