/*
 * Carries one JSON record of four limit values plus a record message, a record-found flag and a
 * sort key, each bound by Gson to the key given in its @SerializedName. Every value, the limits
 * and the found flag included, is kept as a String, so callers must parse or compare the text
 * themselves. The public getters and setters only mirror the public fields, and toString turns the
 * object back into JSON.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabHistoryGraphRangeModel {
    @SerializedName("NormalLow")
    @Expose
    public String NormalLow;

    @SerializedName("NormalHigh")
    @Expose
    public String NormalHigh;

    @SerializedName("PanicLow")
    @Expose
    public String PanicLow;

    @SerializedName("PanicHigh")
    @Expose
    public String PanicHigh;

    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;

    /**
     * The found flag is a String, not a boolean, and this class does not implement IsRecordFound,
     * so callers test the text directly.
     */
    @SerializedName("RecordFound")
    @Expose
    public String recordfound;

    @SerializedName("sortdttm")
    @Expose
    public String sortdttm;

    public String getNormalLow() {
        return NormalLow;
    }

    public String getNormalHigh() {
        return NormalHigh;
    }

    public String getPanicLow() {
        return PanicLow;
    }

    public String getPanicHigh() {
        return PanicHigh;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getSortdttm() {
        return sortdttm;
    }

    public void setNormalLow(String normalLow) {
        NormalLow = normalLow;
    }

    public void setNormalHigh(String normalHigh) {
        NormalHigh = normalHigh;
    }

    public void setPanicLow(String panicLow) {
        PanicLow = panicLow;
    }

    public void setPanicHigh(String panicHigh) {
        PanicHigh = panicHigh;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setSortdttm(String sortdttm) {
        this.sortdttm = sortdttm;
    }

    @Override
    public String toString() {
        // Serializes with the Gson instance AppHelper supplies, so output uses the serialized
        // names; for example, recordfound prints under the key RecordFound.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
