/*
 * Carries the application statistics response: a record-found flag kept as text, and the list
 * under "ApplicationStatisticsList", which Gson reads into Cardstatisticslist items. No method
 * here turns the flag into a boolean.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsModel {

    @Expose
    @SerializedName("RecordFound")
    public String recordfound;

    @Expose
    @SerializedName("ApplicationStatisticsList")
    public List<Cardstatisticslist> cardstatisticslist;

    public String getRecordfound() {
        return recordfound;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public List<Cardstatisticslist> getCardstatisticslist() {
        return cardstatisticslist;
    }

    public void setCardstatisticslist(List<Cardstatisticslist> cardstatisticslist) {
        this.cardstatisticslist = cardstatisticslist;
    }
}
