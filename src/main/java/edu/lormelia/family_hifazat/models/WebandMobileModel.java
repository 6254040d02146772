/*
 * Gson maps one JSON object with ImageURL, Link and Title keys onto three strings. Any key the
 * JSON lacks leaves its field null, and the accessors only read or replace the fields.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebandMobileModel {
    @SerializedName("ImageURL")
    @Expose
    public String imageurl;
    @SerializedName("Link")
    @Expose
    public String link;
    @SerializedName("Title")
    @Expose
    public String title;

    public String getImageurl() {
        return imageurl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
