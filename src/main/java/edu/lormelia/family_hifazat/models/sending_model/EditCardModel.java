/*
 * Carries a card number, an MR number and a token for a card edit request. toString renders the
 * object as JSON through the shared Gson from AppHelper.getGsonWithDates.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.SerializedName;

public class EditCardModel {

    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("MRNumber")
    public String mrnNumber;
    public String token;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMrnNumber() {
        return mrnNumber;
    }

    public String getToken() {
        return token;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setMrnNumber(String mrnNumber) {
        this.mrnNumber = mrnNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Returns JSON rather than a debug string, so logging or concatenating this object yields
        // the full body, token included.
        return AppHelper.getGsonWithDates().toJson(this);
    }
}
