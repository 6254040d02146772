/*
 * Collects login credentials plus three device records under the keys AccessLog, Device and
 * RegisteredDevice. The constructor sets only the card number and password. The mother name and
 * the three RegisteredDeviceModel fields stay null until their setters run. toString renders the
 * result with AppHelper.getGsonWithDates.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.SerializedName;

public class LoginApiModel {

    /**
     * Three fields share the RegisteredDeviceModel type, so the compiler cannot catch a record
     * passed to the wrong setter; each must get the record meant for its own key.
     */
    @SerializedName("AccessLog")
    public RegisteredDeviceModel accessLog;
    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("Device")
    public RegisteredDeviceModel device;
    @SerializedName("MotherName")
    public String motherName;
    @SerializedName("Password")
    public String password;
    @SerializedName("RegisteredDevice")
    public RegisteredDeviceModel registeredDevice;

    public LoginApiModel(String cardNumber, String password) {
        this.cardNumber = cardNumber;
        this.password = password;
    }

    public RegisteredDeviceModel getAccessLog() {
        return accessLog;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public RegisteredDeviceModel getDevice() {
        return device;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getPassword() {
        return password;
    }

    public RegisteredDeviceModel getRegisteredDevice() {
        return registeredDevice;
    }

    public void setAccessLog(RegisteredDeviceModel accessLog) {
        this.accessLog = accessLog;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDevice(RegisteredDeviceModel device) {
        this.device = device;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegisteredDevice(RegisteredDeviceModel registeredDevice) {
        this.registeredDevice = registeredDevice;
    }


    @Override
    public String toString() {
        // Every field is part of this JSON output, the password among them.
        return AppHelper.getGsonWithDates().toJson(this);
    }
}
