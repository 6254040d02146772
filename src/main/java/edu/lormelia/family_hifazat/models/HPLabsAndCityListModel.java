/*
 * Bundles lab test selection data. The lstCity array becomes HPCityListModel entries, lstTest
 * becomes HPLabTestsListModel entries, and minDate, maxDate and maxTestSelect come along as
 * strings. isRecordFound derives its answer from the RecordFound string. routePositions is a local
 * int with no JSON mapping. toString returns the JSON form via AppHelper's Gson.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HPLabsAndCityListModel implements IsRecordFound{

    @Expose
    @SerializedName("RecordFound")
    public String recordfound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordmessage;
    @Expose
    @SerializedName("lstCity")
    public ArrayList<HPCityListModel> hpCityListModels = null;
    @Expose
    @SerializedName("lstTest")
    public ArrayList<HPLabTestsListModel> hpGetAllLabTests = null;
    @Expose
    @SerializedName("maxDate")
    public String maxdate;
    @Expose
    @SerializedName("maxTestSelect")
    public String maxtestselect;
    @Expose
    @SerializedName("minDate")
    public String mindate;

    /**
     * A plain int with no JSON annotations. It starts at 0 and changes only through
     * setRoutePositions or direct field access.
     */
    public int routePositions;

    public ArrayList<HPLabTestsListModel> getAllLabTests() {
        return hpGetAllLabTests;
    }

    public ArrayList<HPCityListModel> getHpCityListModels() {
        return hpCityListModels;
    }

    public String getMaxdate() {
        return maxdate;
    }

    public String getMaxtestselect() {
        return maxtestselect;
    }

    public String getMindate() {
        return mindate;
    }

    /**
     * Compares the raw RecordFound text with "true" exactly, so "true" gives true while "True" or
     * "1" give false.
     */
    @Override
    public boolean isRecordFound() {
        return getRecordfound().equals("true");
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public int getRoutePositions() {
        return routePositions;
    }

    public void setHpCityListModels(ArrayList<HPCityListModel> hpCityListModels) {
        this.hpCityListModels = hpCityListModels;
    }

    public void setMaxdate(String maxdate) {
        this.maxdate = maxdate;
    }

    public void setMaxtestselect(String maxtestselect) {
        this.maxtestselect = maxtestselect;
    }

    public void setMindate(String mindate) {
        this.mindate = mindate;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setRoutePositions(int routePositions) {
        this.routePositions = routePositions;
    }

    /**
     * Writes the same hpGetAllLabTests field that getAllLabTests reads.
     */
    public void settAllLabTests(ArrayList<HPLabTestsListModel> allLabTests) {
        this.hpGetAllLabTests = allLabTests;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

}
