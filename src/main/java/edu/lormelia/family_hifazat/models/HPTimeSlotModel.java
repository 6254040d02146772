/*
 * Carries one time-slot record as ten String fields that Gson maps from and to JSON by the keys in
 * their @SerializedName annotations. Nothing is parsed or checked here: cut-off times, timestamps
 * and the record flag all stay raw text, and a missing key leaves its field null. The getters and
 * setters only read and write the public fields. toString renders the object back to JSON through
 * AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPTimeSlotModel {

    /**
     * Keys match character for character and by case, so these spellings must stay as written for
     * the values to bind.
     */
    @Expose
    @SerializedName("CuttoffTimeFormated")
    public String cuttoffTimeFormated;

    @Expose
    @SerializedName("LastFileDTTM")
    public String lastFileDTTM;

    /**
     * The key here is LastFileTerminalID; a payload using LastFileTerminalId would leave this
     * field null.
     */
    @Expose
    @SerializedName("LastFileTerminalID")
    public String lastFileTerminalID;

    @Expose
    @SerializedName("LastFileUserId")
    public String lastFileUserId;

    @Expose
    @SerializedName("MaxCuttofTime")
    public  String maxCuttofTime;

    @Expose
    @SerializedName("MinCuttoffTime")
    public String minCuttoffTime;

    /**
     * RecordFound is kept as text, so callers compare strings rather than read a boolean.
     */
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;

    @Expose
    @SerializedName("RecordMessage")
    public  String recordMessage;

    /**
     * sLastFileDTTM is a different key from LastFileDTTM; each fills only its own field.
     */
    @Expose
    @SerializedName("sLastFileDTTM")
    public String sLastFileDTTM;

    @Expose
    @SerializedName("Urn")
    public String urn;

    public String getCuttoffTimeFormated() {
        return cuttoffTimeFormated;
    }

    public String getLastFileDTTM() {
        return lastFileDTTM;
    }

    public String getLastFileTerminalID() {
        return lastFileTerminalID;
    }

    public String getLastFileUserId() {
        return lastFileUserId;
    }

    public String getMaxCuttofTime() {
        return maxCuttofTime;
    }

    public String getMinCuttoffTime() {
        return minCuttoffTime;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getSLastFileDTTM() {
        return sLastFileDTTM;
    }

    public String getUrn() {
        return urn;
    }

    public void setCuttoffTimeFormated(String cuttoffTimeFormated) {
        this.cuttoffTimeFormated = cuttoffTimeFormated;
    }

    public void setLastFileDTTM(String lastFileDTTM) {
        this.lastFileDTTM = lastFileDTTM;
    }

    public void setLastFileTerminalID(String lastFileTerminalID) {
        this.lastFileTerminalID = lastFileTerminalID;
    }

    public void setLastFileUserId(String lastFileUserId) {
        this.lastFileUserId = lastFileUserId;
    }

    public void setMaxCuttofTime(String maxCuttofTime) {
        this.maxCuttofTime = maxCuttofTime;
    }

    public void setMinCuttoffTime(String minCuttoffTime) {
        this.minCuttoffTime = minCuttoffTime;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setSLastFileDTTM(String sLastFileDTTM) {
        this.sLastFileDTTM = sLastFileDTTM;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
