/*
 * Maps a JSON reply onto public fields through Gson's @SerializedName keys and exposes them
 * through plain getters and setters. toString renders the object back to JSON, and the class
 * implements Serializable so an instance can also pass through Java serialization.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackResponse implements Serializable{
    /**
     * A fixed stream version keeps instances written by Java serialization readable after the
     * class changes, as long as this number stays the same.
     */
    public static final long serialVersionUID = 3096756991902176766L;


    /**
     * These are Boolean wrappers, not primitives, so a reply without IsValid or Status leaves null
     * rather than false. Callers that unbox getIsValid() or getStatus() directly get a
     * NullPointerException in that case.
     */
    @SerializedName("IsValid")
    @Expose
    public Boolean isValid;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("RecordID")
    @Expose
    public String recordID;

    @SerializedName("Status")
    @Expose
    public Boolean status;

    @SerializedName("StrStatus")
    @Expose
    public String strStatus;

    @SerializedName("Title")
    @Expose
    public String title;

    public Boolean getIsValid() {
        return isValid;
    }

    public String getMessage() {
        return message;
    }

    public String getRecordID() {
        return recordID;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Keys in the output follow the @SerializedName names rather than the field names, so
        // message prints under "Message".
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
