/*
 * Holds one selectable answer for a feedback question, with English and Urdu descriptions plus a
 * value and its position, all kept as strings from JSON. The two booleans hold local selection
 * state: they have no SerializedName or Expose and start false. setSelectedYes and setSelectedNo
 * change them independently, so nothing in this class stops both being true at once.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackQuestionOptionList implements Serializable {
    public boolean isSelectedYes;
    public boolean isSelectedNo;

    public static final long serialVersionUID = 6181665230961027872L;
    @Expose
    @SerializedName("AnswerDescriptionEnglish")
    public String answerDescriptionEnglish;
    @Expose
    @SerializedName("AnswerDescriptionUrdu")
    public String answerDescriptionUrdu;
    @Expose
    @SerializedName("AnswerValue")
    public String answerValue;
    /**
     * The sequence is a string, so sorting options by it needs a numeric parse; as text, "10"
     * sorts before "2".
     */
    @Expose
    @SerializedName("AnswerValueSequence")
    public String answerValueSequence;

    public String getAnswerDescriptionEnglish() {
        return answerDescriptionEnglish;
    }

    public String getAnswerDescriptionUrdu() {
        return answerDescriptionUrdu;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public String getAnswerValueSequence() {
        return answerValueSequence;
    }

    public boolean isSelectedNo() {
        return isSelectedNo;
    }

    public boolean isSelectedYes() {
        return isSelectedYes;
    }

    public void setAnswerDescriptionEnglish(String answerDescriptionEnglish) {
        this.answerDescriptionEnglish = answerDescriptionEnglish;
    }

    public void setAnswerDescriptionUrdu(String answerDescriptionUrdu) {
        this.answerDescriptionUrdu = answerDescriptionUrdu;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public void setAnswerValueSequence(String answerValueSequence) {
        this.answerValueSequence = answerValueSequence;
    }

    public void setSelectedNo(boolean selectedNo) {
        isSelectedNo = selectedNo;
    }

    public void setSelectedYes(boolean selectedYes) {
        isSelectedYes = selectedYes;
    }


}
