/*
 * Holds one location row from a clinical appointment lookup, mapped by Gson from keys such as
 * Location and Description, all kept as strings. An in-memory selection flag sits beside the JSON
 * fields so a picker can mark one row. Values come either from Gson or from the eight-argument
 * constructor, after which plain getters and setters reach them.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClinicalApptLocationModel
{
    /**
     * Transient keeps the flag out of Gson reads and writes; it starts false and changes only
     * through setSelected.
     */
    public transient boolean isSelected = false;

    @Expose
    @SerializedName("Location")
    public String Location;
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("LastFileDateTime")
    public String LastFileDateTime;
    @Expose
    @SerializedName("LastFileUser")
    public String LastFileUser;
    @Expose
    @SerializedName("LastFileTerminal")
    public String LastFileTerminal;
    @Expose
    @SerializedName("Active")
    public String Active;
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;

    /**
     * Gson does not call this constructor, so parsed instances get their fields from JSON alone.
     * The argument order is location, description, date time, user, terminal, active, record
     * found, record message; every argument is a String, so swapping two of them still compiles
     * and only shows up as wrong data.
     */
    public ClinicalApptLocationModel(String location, String description, String lastFileDateTime, String lastFileUser, String lastFileTerminal, String active, String recordFound, String recordMessage)
    {
        Location = location;
        Description = description;
        LastFileDateTime = lastFileDateTime;
        LastFileUser = lastFileUser;
        LastFileTerminal = lastFileTerminal;
        Active = active;
        RecordFound = recordFound;
        RecordMessage = recordMessage;
    }

    public String getActive() {
        return Active;
    }

    public String getDescription() {
        return Description;
    }

    public String getLastFileDateTime() {
        return LastFileDateTime;
    }

    public String getLastFileTerminal() {
        return LastFileTerminal;
    }

    public String getLastFileUser() {
        return LastFileUser;
    }

    public String getLocation() {
        return Location;
    }

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    /**
     * Returns the UI selection flag only; it says nothing about the record's Active value.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(String active) {
        Active = active;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        LastFileDateTime = lastFileDateTime;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        LastFileTerminal = lastFileTerminal;
    }

    public void setLastFileUser(String lastFileUser) {
        LastFileUser = lastFileUser;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
