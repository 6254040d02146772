/*
 * Holds one id, type and content triple read by Gson from same-named JSON keys.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.SerializedName;

public class Content {
    /**
     * An absent key leaves id at 0.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;
}
