/*
 * Pairs a feedback question ID with an answer value, both under capitalized JSON keys, plus an
 * isSelected flag that starts false. It implements Serializable so instances can pass through Java
 * serialization.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedAnswer implements  Serializable{

    /**
     * Static, so Gson ignores it; it fixes the Java serialization version, and changing it makes
     * previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 641476979295100832L;

    @SerializedName("FeedbackAnswerValue")
    @Expose
    public String feedbackAnswerValue;
    @SerializedName("FeedbackQuestionID")
    @Expose
    public String feedbackQuestionID;
    public boolean isSelected = false;

    public String getFeedbackAnswerValue() {
        return feedbackAnswerValue;
    }

    public String getFeedbackQuestionID() {
        return feedbackQuestionID;
    }

    public void setFeedbackAnswerValue(String feedbackAnswerValue) {
        this.feedbackAnswerValue = feedbackAnswerValue;
    }

    public void setFeedbackQuestionID(String feedbackQuestionID) {
        this.feedbackQuestionID = feedbackQuestionID;
    }

    public void   setSelected(boolean selected) {
        isSelected = selected;
    }

    public  boolean   isSelected() {
        return isSelected;
    }
}
