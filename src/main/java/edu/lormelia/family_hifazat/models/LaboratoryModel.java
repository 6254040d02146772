/*
 * Holds one laboratory order that Gson maps from JSON and toString prints back. Keys are matched
 * by @SerializedName, so a field name can differ from its key in case. Only four fields have
 * getters; visitID, MRNumber and requestNumber are read directly as public fields.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One laboratory order of the patient as the server sends it: the tests ordered, when, and its
 * specimen.
 */
public class LaboratoryModel implements Serializable {

    @Expose
    @SerializedName("Ordered")
    public String ordered;

    @Expose
    @SerializedName("OrderDate")
    public String orderDate;

    @Expose
    @SerializedName("SpecimenNumber")
    public String specimenNumber;

    @Expose
    @SerializedName("VisitID")
    public String visitID;

    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    @Expose
    @SerializedName("RequestNumber")
    public String requestNumber;

    /**
     * The balance message is carried as text, and it is null when the server leaves the key out.
     */
    @Expose
    @SerializedName("BalanceMessage")
    public String balanceMessage;

    public String getOrdered() {
        return ordered;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getSpecimenNumber() {
        return specimenNumber;
    }

    public String getBalanceMessage() {
        return balanceMessage;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
