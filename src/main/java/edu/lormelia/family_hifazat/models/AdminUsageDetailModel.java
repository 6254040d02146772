/*
 * Carries one access record decoded by Gson: a status pair, an integer URN, and string fields for
 * the card number, three access times, the device, a success flag, the app version and a login
 * code. Gson writes the public fields through the @SerializedName keys. The accessors are plain
 * reads and writes of those fields with no checks or conversion, so callers can use either route.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminUsageDetailModel {

    @SerializedName("RecordFound")
    @Expose
    public String recordfound;

    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;

    /**
     * This is the only primitive field, so a missing URN key leaves it 0 rather than null, and 0
     * cannot be told apart from an absent key; a non-numeric JSON value makes the Gson parse fail.
     */
    @SerializedName("URN")
    @Expose
    public int urn;

    @SerializedName("RegCardNumber")
    @Expose
    public String regcardnumber;

    /**
     * The three time strings are kept as sent; nothing here checks that the from value comes
     * before the to value, or that any of them parses as a date.
     */
    @SerializedName("AccessDateTime")
    @Expose
    public String accessdatetime;

    @SerializedName("AccessFromDateTime")
    @Expose
    public String accessfromdatetime;

    @SerializedName("AccessToDateTime")
    @Expose
    public String accesstodatetime;

    @SerializedName("DeviceID")
    @Expose
    public String deviceid;

    @SerializedName("DeviceOS")
    @Expose
    public String deviceos;

    /**
     * Success is a String, not a boolean, so callers compare text; a JSON true or false literal is
     * stored by Gson's String adapter as the text "true" or "false".
     */
    @SerializedName("IsSuccessful")
    @Expose
    public String issuccessful;

    @SerializedName("AppVersion")
    @Expose
    public String appversion;

    @SerializedName("LoginCode")
    @Expose
    public String logincode;

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public int getUrn() {
        return urn;
    }

    public String getRegcardnumber() {
        return regcardnumber;
    }

    public String getAccessdatetime() {
        return accessdatetime;
    }

    public String getAccessfromdatetime() {
        return accessfromdatetime;
    }

    public String getAccesstodatetime() {
        return accesstodatetime;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public String getIssuccessful() {
        return issuccessful;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getLogincode() {
        return logincode;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setUrn(int urn) {
        this.urn = urn;
    }

    public void setRegcardnumber(String regcardnumber) {
        this.regcardnumber = regcardnumber;
    }

    public void setAccessdatetime(String accessrdatetime) {
        this.accessdatetime = accessrdatetime;
    }

    public void setAccessfromdatetime(String accessfromdatetime) {
        this.accessfromdatetime = accessfromdatetime;
    }

    public void setAccesstodatetime(String accesstodatetime) {
        this.accesstodatetime = accesstodatetime;
    }


    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public void setIssuccessful(String issuccessful) {
        this.issuccessful = issuccessful;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setLogincode(String logincode) {
        this.logincode = logincode;
    }
}
