/*
 * Holds an access time window, MR number, name, password and card number as public String fields
 * that Gson maps to the JSON keys in each @SerializedName. setCardNumber writes one value into
 * three fields, and toString renders the object as JSON through AppHelper.getGsonWithDates.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.SerializedName;

public class AdminSendingModel {

    @SerializedName("AccessFromDateTime")
    public String accessFromDateTime;
    @SerializedName("AccessToDateTime")
    public String accessToDateTime;
    @SerializedName("MRNumber")
    public String mrNumber;
    @SerializedName("Name")
    public String name;
    @SerializedName("Password")
    public String password;
    @SerializedName("RegCardNumber")
    public String regCardNumber;
    @SerializedName("RegCardNo")
    public String regCardNo;
    @SerializedName("CardNumber")
    public String cardNumber;


    public String getAccessFromDateTime() {
        return accessFromDateTime;
    }

    public String getAccessToDateTime() {
        return accessToDateTime;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMrNumber() {
        return mrNumber;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public void setAccessFromDateTime(String accessFromDateTime) {
        this.accessFromDateTime = accessFromDateTime;
    }

    public void setAccessToDateTime(String accessToDateTime) {
        this.accessToDateTime = accessToDateTime;
    }

    /**
     * Setting "123" puts "123" into CardNumber, RegCardNumber and RegCardNo; regCardNumber and
     * regCardNo have no setters of their own, so writing any of the three fields directly breaks
     * this match.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        this.regCardNumber = cardNumber;
        this.regCardNo = cardNumber;
    }

    public void setMrNumber(String mrNumber) {
        this.mrNumber = mrNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithDates().toJson(this);
    }
}
