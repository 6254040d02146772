/*
 * Holds one city entry from the "lstCity" array of HPLabsAndCityListModel: its id, display name
 * and owning province id, all kept as strings. toString returns the JSON form through AppHelper's
 * Gson instead of a default object reference.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HPCityListModel {

    @Expose
    @SerializedName("CityId")
    public String cityid;
    @Expose
    @SerializedName("Description")
    public String description;
    /**
     * Links the city to a province only by id; no province object is held here.
     */
    @Expose
    @SerializedName("ProvinceId")
    public String provinceid;

    public String getCityid() {
        return cityid;
    }

    public String getDescription() {
        return description;
    }

    public String getProvinceid() {
        return provinceid;
    }


    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
