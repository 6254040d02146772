/*
 * Holds a card number and an MR number as strings, which Gson maps to the JSON keys CardNumber and
 * MRNumber; toString returns that JSON text.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.SerializedName;

public class RequestModel {

    @SerializedName("CardNumber")
    public String CardNumber;

    @SerializedName("MRNumber")
    public String MRNumber;

    public String getCardNumber() {
        return CardNumber;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    @Override
    public String toString() {
        // Serializes with the Gson instance AppHelper supplies, so printing or logging this object
        // shows JSON rather than the default class name and hash.
        return  AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
