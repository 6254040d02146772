/*
 * Describes one survey entry from the server: the admission and unit numbers, a feedback-received
 * flag and a sent date-time, all kept as strings exactly as they appear in the JSON. SearchModel
 * holds a list of these.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written out and restored whole, for example when
 * passed between components.
 */
public class SurveyList implements Serializable {

    /**
     * A fixed value keeps previously serialized instances readable after the class is edited, as
     * long as the field layout stays compatible.
     */
    public final static long serialVersionUID = -840741932132255110L;
    @SerializedName("AdmissionID")
    @Expose
    public String admissionID;
    @SerializedName("PatientUnitNumber")
    @Expose
    public String patientUnitNumber;
    /**
     * Both feedback fields stay as raw text; nothing in this class parses them into a boolean or a
     * date.
     */
    @SerializedName("FeedbackReceived")
    @Expose
    public String feedbackReceived;
    @SerializedName("FeedbackSentDttm")
    @Expose
    public String feedbackSentDttm;

    public String getAdmissionID() {
        return admissionID;
    }

    public void setAdmissionID(String admissionID) {
        this.admissionID = admissionID;
    }

    public String getPatientUnitNumber() {
        return patientUnitNumber;
    }

    public void setPatientUnitNumber(String patientUnitNumber) {
        this.patientUnitNumber = patientUnitNumber;
    }

    public String getFeedbackReceived() {
        return feedbackReceived;
    }

    public void setFeedbackReceived(String feedbackReceived) {
        this.feedbackReceived = feedbackReceived;
    }

    public String getFeedbackSentDttm() {
        return feedbackSentDttm;
    }

    public void setFeedbackSentDttm(String feedbackSentDttm) {
        this.feedbackSentDttm = feedbackSentDttm;
    }
}
