/*
 * Holds the server response to a time-slot lookup. The TimeSlots array becomes HPTimeSlotModel
 * objects, and alongside it come AllowedTestLimit, DaysLimit, a request cutoff time and several
 * response status strings. Every scalar value stays a string exactly as sent, so limits and times
 * must be parsed before they are used in arithmetic or comparisons. toString serializes the model
 * back to JSON through AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HPGetTimeSlotfromDateModel implements IsRecordFound{

    /**
     * The limits arrive as text, for example "3" rather than 3. Integer.parseInt is needed before
     * comparing them against a count, and a blank value would make that parse throw
     * NumberFormatException.
     */
    @Expose
    @SerializedName("AllowedTestLimit")
    public String allowedTestLimit;
    @Expose
    @SerializedName("DaysLimit")
    public String daysLimit;
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordMessage;
    /**
     * The cutoff time is kept unparsed in whatever format the server sends; no conversion happens
     * in this class.
     */
    @Expose
    @SerializedName("RequestCuttoffTime")
    public String requestCuttoffTime;
    @Expose
    @SerializedName("ResponseCode")
    public String responseCode;
    @Expose
    @SerializedName("ResponseMessage")
    public String responseMessage;
    @Expose
    @SerializedName("ResponseResult")
    public String responseResult;
    @Expose
    @SerializedName("ResponseType")
    public String responseType;
    /**
     * Comes from its own JSON key, separate from RecordMessage; the two messages are never
     * combined here.
     */
    @Expose
    @SerializedName("TimeSlotRecordMessage")
    public String timeSlotRecordMessage;
    /**
     * Stays null if the JSON has no TimeSlots key, so an absent list and an empty one differ: null
     * versus size 0.
     */
    @Expose
    @SerializedName("TimeSlots")
    public List<HPTimeSlotModel> timeSlots = null;

    public String getAllowedTestLimit() {
        return allowedTestLimit;
    }

    public String getDaysLimit() {
        return daysLimit;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getRequestCuttoffTime() {
        return requestCuttoffTime;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseResult() {
        return responseResult;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getTimeSlotRecordMessage() {
        return timeSlotRecordMessage;
    }

    public List<HPTimeSlotModel> getTimeSlots() {
        return timeSlots;
    }

    @Override
    public boolean isRecordFound() {
        return false;
    }

    public void setAllowedTestLimit(String allowedTestLimit) {
        this.allowedTestLimit = allowedTestLimit;
    }

    public void setDaysLimit(String daysLimit) {
        this.daysLimit = daysLimit;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setRequestCuttoffTime(String requestCuttoffTime) {
        this.requestCuttoffTime = requestCuttoffTime;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseResult(String responseResult) {
        this.responseResult = responseResult;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setTimeSlotRecordMessage(String timeSlotRecordMessage) {
        this.timeSlotRecordMessage = timeSlotRecordMessage;
    }

    public void setTimeSlots(List<HPTimeSlotModel> timeSlots) {
        this.timeSlots = timeSlots;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
