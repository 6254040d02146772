/*
 * Represents one status-trail entry as four String fields that Gson maps to and from JSON by their
 * @SerializedName keys, with plain getters, setters and a JSON toString.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPStatusTrailModel {

    /**
     * sStatusDateTime and StatusDateTime are separate keys filling separate fields; both stay
     * unparsed strings, and either is null if its key is absent.
     */
    @Expose
    @SerializedName("sStatusDateTime")
    public String sstatusdatetime;

    @Expose
    @SerializedName("Status")
    public String status;

    @Expose
    @SerializedName("StatusDateTime")
    public String statusdatetime;

    @Expose
    @SerializedName("User")
    public String user;

    public String getSstatusdatetime() {
        return sstatusdatetime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusdatetime() {
        return statusdatetime;
    }

    public String getUser() {
        return user;
    }

    public void setSstatusdatetime(String sstatusdatetime) {
        this.sstatusdatetime = sstatusdatetime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusdatetime(String statusdatetime) {
        this.statusdatetime = statusdatetime;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
