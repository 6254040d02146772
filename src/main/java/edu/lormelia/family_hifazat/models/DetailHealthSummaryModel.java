/*
 * A Gson model for one summary row: its four fields are mapped to server keys and read through
 * getters only.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One row of the health summary: a title, and either a link to a record section
 * (LinkToHistory "true", section name in the link) or messages for the detail dialog.
 */
public class DetailHealthSummaryModel {

    @SerializedName("SummaryTitle")
    @Expose
    public String summaryTitle;

    /**
     * Kept as a string rather than a boolean, so callers compare its text.
     */
    @SerializedName("LinkToHistory")
    @Expose
    public String linkToHistory;

    @SerializedName("WebandMobileModel")
    @Expose
    public WebandMobileModel webandMobileModel;

    /**
     * Starts empty, so a response without this key leaves an empty list rather than null.
     */
    @SerializedName("DetailedMessageMobile")
    @Expose
    public ArrayList<ShortMessageMobile> detailedMessageMobile = new ArrayList<>();

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public String getLinkToHistory() {
        return linkToHistory;
    }

    public WebandMobileModel getWebandMobileModel() {
        return webandMobileModel;
    }

    public ArrayList<ShortMessageMobile> getDetailedMessageMobile() {
        return detailedMessageMobile;
    }
}
