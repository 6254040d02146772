/*
 * Gson maps a server reply to an add or update request onto a message, a title, a string status, a
 * record id and two flags. The accessors read or replace the fields without checks.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddUpdateModel {
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A missing Status or IsValid key leaves its flag false, the Java default, so a false value
     * cannot tell an absent key from an explicit false in the reply.
     */
    @SerializedName("Status")
    @Expose
    public boolean status;
    @SerializedName("StrStatus")
    @Expose
    public String strstatus;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("IsValid")
    @Expose
    public boolean isValid;
    @SerializedName("RecordID")
    @Expose
    public String recordid;


    public String getMessage() {
        return message;
    }

    public String getRecordid() {
        return recordid;
    }

    public boolean getStatus() {
        return status;
    }

    public String getStrstatus() {
        return strstatus;
    }

    public String getTitle() {
        return title;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStrstatus(String strstatus) {
        this.strstatus = strstatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Reads the same field as getStatus, so both accessors always give the same answer.
     */
    public boolean isStatus() {
        return status;
    }
}
