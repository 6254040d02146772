/*
 * Holds a short message from the server as three JSON strings: a title, a main message and an
 * extra text under "MoreMessage". Plain getters and setters wrap the public fields that Gson
 * fills.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortMessageMobile {

    @Expose
    @SerializedName("Message")
    public String message;

    @Expose
    @SerializedName("MoreMessage")
    public String moremessage;

    @Expose
    @SerializedName("Title")
    public String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMoremessage() {
        return moremessage;
    }

    public void setMoremessage(String moremessage) {
        this.moremessage = moremessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
