/*
 * Holds one endoscopy record that Gson fills from the server's JSON, each key matched to its field
 * by @SerializedName, and that toString turns back into JSON through the Gson instance AppHelper
 * supplies. The three values are plain strings with public getters and setters, and nothing is
 * checked or converted.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One endoscopy procedure of the patient; the report is fetched by its path.
 */
public class EndoscopyModel implements Serializable {

    @Expose
    @SerializedName("ProcedureName")
    public String ProcedureName;

    @Expose
    @SerializedName("ProcedureDate")
    public String ProcedureDate;

    /**
     * The path is kept exactly as sent, and a key missing from the JSON leaves it null, so there
     * is then no path to fetch a report from.
     */
    @Expose
    @SerializedName("Reportpath")
    public String Reportpath;

    public String getProcedureName() {
        return ProcedureName;
    }

    public void setProcedureName(String ProcedureName) {
        this.ProcedureName = ProcedureName;
    }

    public String getProcedureDate() {
        return ProcedureDate;
    }

    public void setProcedureDate(String ProcedureDate) {
        this.ProcedureDate = ProcedureDate;
    }

    public String getReportpath() {
        return Reportpath;
    }

    public void setReportpath(String Reportpath) {
        this.Reportpath = Reportpath;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
