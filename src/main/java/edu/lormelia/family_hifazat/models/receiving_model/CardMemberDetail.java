/*
 * Carries a card number and the family members listed under it as JSON fields. A caller builds one
 * from just the number, and the reply fills the member list.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.util.AppHelper;

/**
 * A card and its family members; sent with only the card number to fetch the members.
 */
public class CardMemberDetail {
    @SerializedName("CardNumber")
    @Expose
    public String cardNumber;
    @SerializedName("FamilyMembersList")
    @Expose
    public ArrayList<UserDetailModel> familyMembersList = new ArrayList<>();

    public CardMemberDetail(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public ArrayList<UserDetailModel> getFamilyMembersList() {
        return familyMembersList;
    }

    @Override
    public String toString() {
        // Renders the object as JSON through the app's Gson, using the same keys as the JSON it is
        // read from.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
