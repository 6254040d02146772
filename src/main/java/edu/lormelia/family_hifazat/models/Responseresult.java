/*
 * Holds two strings that Gson fills from the JSON keys RecordFound and RecordMessage; a field
 * stays null when its key is absent.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responseresult {
    @SerializedName("RecordFound")
    @Expose
    public String recordfound;

    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;



    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }
}
