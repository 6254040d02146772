/*
 * Builds the payload for tying a device to a card: card number, device id, device token and
 * operating system, under upper-case JSON keys. It can be filled in one step with the
 * four-argument constructor, or field by field through setters after the empty constructor.
 * toString turns it into JSON with AppHelper.getGsonWithoutDateTimeAdapter.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertRegisteredDeviceModel {

    @Expose
    @SerializedName("REGCARDNO")
    public String regcardno;
    @Expose
    @SerializedName("DEVICEID")
    public String deviceid;
    @Expose
    @SerializedName("DEVICETOKEN")
    public String devicetoken;
    @Expose
    @SerializedName("DEVICEOS")
    public String deviceos;


    /**
     * The arguments are positional and all Strings, so swapping two of them still compiles; the
     * order is card number, device id, device token, OS.
     */
    public InsertRegisteredDeviceModel(String regcardno, String deviceid, String devicetoken, String deviceos) {
        this.regcardno = regcardno;
        this.deviceid = deviceid;
        this.devicetoken = devicetoken;
        this.deviceos = deviceos;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public InsertRegisteredDeviceModel() {

    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public String getRegcardno() {
        return regcardno;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setRegcardno(String regcardno) {
        this.regcardno = regcardno;
    }


    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
