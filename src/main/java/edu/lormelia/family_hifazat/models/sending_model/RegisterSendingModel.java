/*
 * Gathers the top-level registration payload: app version, device ID, a RegisterRequestModel, a
 * Subscriber and an AddNewFamilyMemberModel, each tied by @SerializedName to a capitalized JSON
 * key. Callers fill it through the setters and then serialize it. toString turns the whole object
 * graph into JSON, so the nested objects appear as nested JSON objects under their own keys.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterSendingModel {
    @SerializedName("AppVersion")
    @Expose
    public String appVersion;
    @SerializedName("DeviceID")
    @Expose
    public String deviceID;
    @SerializedName("RegisterRequest")
    @Expose
    public RegisterRequestModel registerRequest;
    @SerializedName("Subscriber")
    @Expose
    public Subscriber subscriber;

    /**
     * The JSON key is "Member", not the field name, so renaming this field keeps the wire format
     * unchanged, while changing the annotation would change it.
     */
    @SerializedName("Member")
    @Expose
    public AddNewFamilyMemberModel addNewFamilyMemberModel;

    public AddNewFamilyMemberModel getAddNewFamilyMemberModel() {
        return addNewFamilyMemberModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public RegisterRequestModel getRegisterRequest() {
        return registerRequest;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setAddNewFamilyMemberModel(AddNewFamilyMemberModel addNewFamilyMemberModel) {
        this.addNewFamilyMemberModel = addNewFamilyMemberModel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setRegisterRequest(RegisterRequestModel registerRequest) {
        this.registerRequest = registerRequest;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public String toString() {
        // Returns JSON rather than a readable debug string, built by the Gson instance from
        // AppHelper, so logging this object prints the full payload, and null fields follow that
        // instance's null handling.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

}
