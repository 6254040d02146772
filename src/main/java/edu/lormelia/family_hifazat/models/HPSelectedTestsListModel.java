/*
 * Holds one entry of a selected-tests list as plain String fields. Gson fills these fields from
 * JSON, and writes them back out, using the key named in each field's @SerializedName. No value is
 * parsed here, including the date-time one, so callers do any conversion themselves. The fields
 * are public and also wrapped by getters and setters, so either route reads and writes the same
 * state. toString renders the object as JSON through the Gson instance that AppHelper supplies.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPSelectedTestsListModel {

    /**
     * Gson matches JSON keys case-sensitively, so these annotation strings, not the field names,
     * decide what binds; a key absent from the input leaves its field null.
     */
    @Expose
    @SerializedName("HPRequestNumber")
    public String hprequestnumber;

    @Expose
    @SerializedName("LastFileDttm")
    public String lastfiledttm;

    @Expose
    @SerializedName("LastFileTerminalId")
    public String lastfileterminalid;

    @Expose
    @SerializedName("LastFileUserId")
    public String lastfileuserid;

    /**
     * The capitalised field name has no effect on the JSON key, which comes only from the
     * annotation.
     */
    @Expose
    @SerializedName("Mnemonic")
    public String Mnemonic;

    @Expose
    @SerializedName("RequestedTestProcID")
    public String requestedtestprocid;

    @Expose
    @SerializedName("RequestTestProcStatus")
    public String requesttestprocstatus;

    @Expose
    @SerializedName("TestDescription")
    public String testdescription;

    public String getHprequestnumber() {
        return hprequestnumber;
    }

    public String getLastfiledttm() {
        return lastfiledttm;
    }

    public String getLastfileterminalid() {
        return lastfileterminalid;
    }

    public String getLastfileuserid() {
        return lastfileuserid;
    }

    public String getMnemonic() {
        return Mnemonic;
    }

    public String getRequestedtestprocid() {
        return requestedtestprocid;
    }

    public String getRequesttestprocstatus() {
        return requesttestprocstatus;
    }

    public String getTestdescription() {
        return testdescription;
    }

    public void setHprequestnumber(String hprequestnumber) {
        this.hprequestnumber = hprequestnumber;
    }

    public void setLastfiledttm(String lastfiledttm) {
        this.lastfiledttm = lastfiledttm;
    }

    public void setLastfileterminalid(String lastfileterminalid) {
        this.lastfileterminalid = lastfileterminalid;
    }

    public void setLastfileuserid(String lastfileuserid) {
        this.lastfileuserid = lastfileuserid;
    }

    public void setMnemonic(String mnemonic) {
        Mnemonic = mnemonic;
    }

    public void setRequestedtestprocid(String requestedtestprocid) {
        this.requestedtestprocid = requestedtestprocid;
    }

    public void setRequesttestprocstatus(String requesttestprocstatus) {
        this.requesttestprocstatus = requesttestprocstatus;
    }

    public void setTestdescription(String testdescription) {
        this.testdescription = testdescription;
    }

    /**
     * Output goes through AppHelper's Gson, so printing or logging an instance shows its fields as
     * JSON.
     */
    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
