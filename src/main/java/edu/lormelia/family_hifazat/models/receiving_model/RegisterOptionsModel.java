/*
 * Holds one label and id pair read from the JSON keys Text and Value. The forms show the text and
 * send the value, and the setters let code build a pair locally.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a registration option list (country, gender, nationality, region, relation): the
 * text shown and the id sent back.
 */
public class RegisterOptionsModel implements Serializable {
    @SerializedName("Text")
    @Expose
    public String text;
    @SerializedName("Value")
    @Expose
    public String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
