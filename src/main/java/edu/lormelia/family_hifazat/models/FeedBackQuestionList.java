/*
 * Describes one feedback question as found inside FeedBackModel's "questionList": its English and
 * Urdu wording, its IDs and the answer options it offers. Every value arrives as a string,
 * including QuestionSequence and the ID fields, so ordering or numeric comparisons need a parse by
 * the caller. DummyText has neither SerializedName nor Expose, unlike every other instance field
 * here, and is read and written only through its accessors or direct access. The class is
 * Serializable, and its options are FeedBackQuestionOptionList objects, which are Serializable
 * too, so a question can be passed whole where Java serialization is used.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackQuestionList implements Serializable {
    @Expose
    @SerializedName("AdmissionID")
    public String admissionID;
    @Expose
    @SerializedName("AnswerTypeActive")
    public String answerTypeActive;
    @Expose
    @SerializedName("AnswerTypeID")
    public String answerTypeID;
    @Expose
    @SerializedName("ControlType")
    public String controlType;
    @Expose
    @SerializedName("QuestionEnglish")
    public String questionEnglish;
    @Expose
    @SerializedName("QuestionID")
    public String questionID;
    @Expose
    @SerializedName("QuestionSequence")
    public String questionSequence;
    @Expose
    @SerializedName("QuestionTypeActive")
    public String questionTypeActive;
    @Expose
    @SerializedName("QuestionUrdu")
    public String questionUrdu;
    /**
     * Maps the nested "questionOptionList" array. It remains null when a question comes without
     * that key, so code that renders choices must handle that case.
     */
    @Expose
    @SerializedName("questionOptionList")
    public ArrayList<FeedBackQuestionOptionList> feedBackQuestionOptionArrayList = null;

    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized under the
     * old value unreadable by this class.
     */
    public static final long serialVersionUID = 5882179690119941004L;


    public String DummyText;

    public String getAdmissionID() {
        return admissionID;
    }

    public String getAnswerTypeActive() {
        return answerTypeActive;
    }

    public String getAnswerTypeID() {
        return answerTypeID;
    }

    public String getControlType() {
        return controlType;
    }

    public String getDummyText() {
        return DummyText;
    }

    public ArrayList<FeedBackQuestionOptionList> getFeedBackQuestionOptionArrayList() {
        return feedBackQuestionOptionArrayList;
    }

    public String getQuestionEnglish() {
        return questionEnglish;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getQuestionSequence() {
        return questionSequence;
    }

    public String getQuestionTypeActive() {
        return questionTypeActive;
    }

    public String getQuestionUrdu() {
        return questionUrdu;
    }

    public void setAdmissionID(String admissionID) {
        this.admissionID = admissionID;
    }

    public void setAnswerTypeActive(String answerTypeActive) {
        this.answerTypeActive = answerTypeActive;
    }

    public void setAnswerTypeID(String answerTypeID) {
        this.answerTypeID = answerTypeID;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDummyText(String dummyText) {
        DummyText = dummyText;
    }

    public void setFeedBackQuestionOptionArrayList(ArrayList<FeedBackQuestionOptionList> feedBackQuestionOptionArrayList) {
        this.feedBackQuestionOptionArrayList = feedBackQuestionOptionArrayList;
    }

    public void setQuestionEnglish(String questionEnglish) {
        this.questionEnglish = questionEnglish;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setQuestionSequence(String questionSequence) {
        this.questionSequence = questionSequence;
    }

    public void setQuestionTypeActive(String questionTypeActive) {
        this.questionTypeActive = questionTypeActive;
    }

    public void setQuestionUrdu(String questionUrdu) {
        this.questionUrdu = questionUrdu;
    }


}
