/*
 * Holds one feedback submission: who gave it, in what language, when, for which admission and
 * patient, and the list of chosen answers. Each public field is tied to a JSON key by
 * @SerializedName. toString serializes the whole object with
 * AppHelper.getGsonWithoutDateTimeAdapter. Because the class implements Serializable, it can also
 * go through Java serialization, which succeeds only if the SelectedAnswer elements in the list
 * are serializable too.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackModelSending implements Serializable {

    /**
     * Fixes the Java serialization version so that adding or removing fields does not change it;
     * change it only when previously serialized instances must be rejected.
     */
    public static final long serialVersionUID = 2573170740720649169L;
    @Expose
    @SerializedName("AdmissionID")
    public String admissionID;

    @Expose
    @SerializedName("FeedbackLanguage")
    public String feedbackLanguage;
    @Expose
    @SerializedName("FeedbackPersonName")
    public String feedbackPersonName;
    @Expose
    @SerializedName("FeedbackReceived")
    public String feedbackReceived;
    /**
     * The received time is a plain String, so its format is whatever the caller sets; this class
     * does no date parsing or formatting.
     */
    @Expose
    @SerializedName("FeedbackReceivedDttm")
    public String feedbackReceivedDttm;
    @Expose
    @SerializedName("FeedbackRelationship")
    public String feedbackRelationship;
    @Expose
    @SerializedName("PatientUnitNumber")
    public String patientUnitNumber;
    /**
     * The JSON key selectedAnswersList differs from the field name. The list starts null, so a
     * caller must set one before adding answers, and toString sees null if none was ever set.
     */
    @Expose
    @SerializedName("selectedAnswersList")
    public ArrayList<SelectedAnswer> selectedAnswers = null;

    public String getAdmissionID() {
        return admissionID;
    }

    public String getFeedbackLanguage() {
        return feedbackLanguage;
    }

    public String getFeedbackPersonName() {
        return feedbackPersonName;
    }

    public String getFeedbackReceived() {
        return feedbackReceived;
    }

    public String getFeedbackReceivedDttm() {
        return feedbackReceivedDttm;
    }

    public String getFeedbackRelationship() {
        return feedbackRelationship;
    }

    public String getPatientUnitNumber() {
        return patientUnitNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * content.
     */
    public ArrayList<SelectedAnswer> getSelectedAnswers() {
        return selectedAnswers;
    }

    public void setAdmissionID(String admissionID) {
        this.admissionID = admissionID;
    }

    public void setFeedbackLanguage(String feedbackLanguage) {
        this.feedbackLanguage = feedbackLanguage;
    }

    public void setFeedbackPersonName(String feedbackPersonName) {
        this.feedbackPersonName = feedbackPersonName;
    }

    public void setFeedbackReceived(String feedbackReceived) {
        this.feedbackReceived = feedbackReceived;
    }

    public void setFeedbackReceivedDttm(String feedbackReceivedDttm) {
        this.feedbackReceivedDttm = feedbackReceivedDttm;
    }

    public void setFeedbackRelationship(String feedbackRelationship) {
        this.feedbackRelationship = feedbackRelationship;
    }

    public void setPatientUnitNumber(String patientUnitNumber) {
        this.patientUnitNumber = patientUnitNumber;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up here.
     */
    public void setSelectedAnswers(ArrayList<SelectedAnswer> selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }


    @Override
    public String toString() {
        // Uses getGsonWithoutDateTimeAdapter, whereas EditCardModel and LoginApiModel use
        // getGsonWithDates; keep this in mind when moving fields between these models.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
