/*
 * Carries a four-part response envelope as Strings bound to the JSON keys ResponseCode,
 * ResponseMessage, ResponseResult and ResponseType, with plain accessors. toString renders the
 * object back to JSON.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptAvailableSlotLoctionModel {
    @Expose
    @SerializedName("ResponseCode")
    public String ResponseCode;
    @Expose
    @SerializedName("ResponseMessage")
    public String ResponseMessage;
    @Expose
    @SerializedName("ResponseResult")
    public String ResponseResult;
    @Expose
    @SerializedName("ResponseType")
    public String ResponseType;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * ResponseResult is a String, so any nested payload must arrive as text and be parsed
     * separately. A JSON object or array under this key does not fit a String field, and Gson
     * would fail on it.
     */
    public String getResponseResult() {
        return ResponseResult;
    }

    public String getResponseType() {
        return ResponseType;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    public void setResponseResult(String responseResult) {
        ResponseResult = responseResult;
    }

    public void setResponseType(String responseType) {
        ResponseType = responseType;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
