/*
 * Holds a deserialized feedback questionnaire response. Gson turns the "questionList" array into
 * FeedBackQuestionList objects, and each of those carries its own answer options as
 * FeedBackQuestionOptionList objects. The RecordFound and RecordMessage strings travel alongside
 * the questions, and the LastFile fields are kept as plain strings with no parsing here. toString
 * turns the object back into JSON through AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedBackModel {

    @Expose
    @SerializedName("Active")
    public String active;
    /**
     * The JSON key "questionList" differs from the Java name. The field stays null when the key is
     * absent, so code reading the list must allow for null.
     */
    @Expose
    @SerializedName("questionList")
    public ArrayList<FeedBackQuestionList> feedBackQuestionList = null;
    @Expose
    @SerializedName("LastFileDateTime")
    public String lastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String lastFileTerminal;
    @Expose
    @SerializedName("LastFileUser")
    public String lastFileUser;
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordMessage;


    public String getActive() {
        return active;
    }

    public ArrayList<FeedBackQuestionList> getFeedBackQuestionList() {
        return feedBackQuestionList;
    }


    public String getLastFileDateTime() {
        return lastFileDateTime;
    }

    public String getLastFileTerminal() {
        return lastFileTerminal;
    }

    public String getLastFileUser() {
        return lastFileUser;
    }

    public String getRecordFound() {
        return recordFound;
    }


    public String getRecordMessage() {
        return recordMessage;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setFeedBackQuestionList(ArrayList<FeedBackQuestionList> feedBackQuestionList) {
        this.feedBackQuestionList = feedBackQuestionList;
    }


    public void setLastFileDateTime(String lastFileDateTime) {
        this.lastFileDateTime = lastFileDateTime;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        this.lastFileTerminal = lastFileTerminal;
    }

    public void setLastFileUser(String lastFileUser) {
        this.lastFileUser = lastFileUser;
    }


    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    /**
     * Serializes the whole model, including the nested question and option lists, so printing it
     * shows the payload rather than an object reference.
     */
    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

    public final static long serialVersionUID = 2544225607324494637L;
}
