/*
 * Holds one device record as twelve public String fields: a RecordFound/RecordMessage status pair,
 * plus a card number and device attributes. Gson fills the fields from the JSON keys named in
 * @SerializedName. The getters and setters only read and write those same fields, so direct field
 * access and accessor calls see the same state. There is no constructor logic, validation or
 * conversion. Every value, including the timestamp and screen size, stays as the raw text the JSON
 * held, and a key missing from the JSON leaves its field null.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminDisplayDevicesModel {

    /**
     * RecordFound and RecordMessage sit beside the data fields in each model shown here, so a
     * status flag and its message arrive in the same object as the record rather than in a
     * wrapper.
     */
    @SerializedName("RecordFound")
    @Expose
    public String recordfound;

    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;

    /**
     * Kept as a String with no date parsing, so any format the JSON carries passes through
     * unchanged, and comparing two values compares text, not instants.
     */
    @SerializedName("LastFileDttm")
    @Expose
    public String lastFileDttm;

    @SerializedName("RegCardNo")
    @Expose
    public String regcardno;

    @SerializedName("DeviceID")
    @Expose
    public String deviceid;

    @SerializedName("DeviceOS")
    @Expose
    public String deviceos;

    @SerializedName("DeviceOSVersion")
    @Expose
    public String deviceosversion;

    @SerializedName("DeviceScreenSize")
    @Expose
    public String devicescreensize;

    @SerializedName("DeviceLocation")
    @Expose
    public String devicelocation;

    @SerializedName("DeviceType")
    @Expose
    public String devicetype;

    @SerializedName("DeviceModel")
    @Expose
    public String devicemodel;

    @SerializedName("DeviceManufacturer")
    @Expose
    public String devicemanufacturer;

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public String getLastFileDttm() {
        return lastFileDttm;
    }

    public String getRegcardno() {
        return regcardno;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public String getDeviceosversion() {
        return deviceosversion;
    }

    public String getDevicescreensize() {
        return devicescreensize;
    }

    public String getDevicelocation() {
        return devicelocation;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getDevicemodel() {
        return devicemodel;
    }

    public String getDevicemanufacturer() {
        return devicemanufacturer;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setLastFileDttm(String lastFileDttm) {
        this.lastFileDttm = lastFileDttm;
    }

    public void setRegcardno(String regcardno) {
        this.regcardno = regcardno;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public void setDeviceosversion(String deviceosversion) {
        this.deviceosversion = deviceosversion;
    }

    public void setDevicescreensize(String devicescreensize) {
        this.devicescreensize = devicescreensize;
    }

    public void setDevicelocation(String devicelocation) {
        this.devicelocation = devicelocation;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public void setDevicemanufacturer(String devicemanufacturer) {
        this.devicemanufacturer = devicemanufacturer;
    }
}
