/*
 * Describes this device for the server as eleven string fields, each written under its upper-case
 * JSON key. Callers fill it through the setters and serialize it whole. Every value, including
 * screen size, versions and location, is text, so each must be formatted before it is set.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This device as registered with the server: its id, the card logged in on it, its kind and
 * versions, push token and location. Kept in the preferences and sent with the login.
 */
public class RegisteredDeviceModel {
    /**
     * Gson maps each field by its SerializedName value, so these upper-case keys must match the
     * server's names exactly.
     */
    @Expose
    @SerializedName("DEVICEID")
    public String deviceid;
    /**
     * Holds the card number as text; a field never set stays null, and Gson leaves null fields out
     * of the JSON by default.
     */
    @Expose
    @SerializedName("REGCARDNO")
    public String regcardno;
    @Expose
    @SerializedName("DEVICETYPE")
    public String devicetype;
    @Expose
    @SerializedName("DEVICEOS")
    public String deviceos;
    @Expose
    @SerializedName("DEVICESCREENSIZE")
    public String devicescreensize;
    @Expose
    @SerializedName("DEVICEMANUFACTURER")
    public String devicemanufacturer;
    @Expose
    @SerializedName("DEVICEMODEL")
    public String devicemodel;
    @Expose
    @SerializedName("DEVICEOSVERSION")
    public String deviceosversion;
    @Expose
    @SerializedName("APPVERSION")
    public String appVersion;
    /**
     * Stays null until a token is set, so a device object sent before that carries no token key.
     */
    @Expose
    @SerializedName("DEVICETOKEN")
    public String devicetoken;
    /**
     * The location is a single string, so any coordinates must be joined into text by the caller.
     */
    @Expose
    @SerializedName("DEVICELOCATION")
    public String deviceLocation;

    /**
     * These are plain accessors with no checks: any string, whether empty or null, is stored and
     * returned as given.
     */
    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getRegcardno() {
        return regcardno;
    }

    public void setRegcardno(String regcardno) {
        this.regcardno = regcardno;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public String getDevicescreensize() {
        return devicescreensize;
    }

    public void setDevicescreensize(String devicescreensize) {
        this.devicescreensize = devicescreensize;
    }

    public String getDevicemanufacturer() {
        return devicemanufacturer;
    }

    public void setDevicemanufacturer(String devicemanufacturer) {
        this.devicemanufacturer = devicemanufacturer;
    }

    public String getDevicemodel() {
        return devicemodel;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public String getDeviceosversion() {
        return deviceosversion;
    }

    public void setDeviceosversion(String deviceosversion) {
        this.deviceosversion = deviceosversion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }
}
