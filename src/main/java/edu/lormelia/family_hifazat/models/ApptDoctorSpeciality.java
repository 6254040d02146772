/*
 * Holds one speciality record as eight String fields bound to JSON keys, plus a transient
 * selection flag kept only in memory. The accessors are plain reads and writes, and the class
 * declares no toString, so printing it does not produce JSON.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApptDoctorSpeciality {

    @Expose
    @SerializedName("Active")
    public String Active;
    /**
     * Description and SpecialityID are independent strings; nothing here ties a description to its
     * ID.
     */
    @Expose
    @SerializedName("Description")
    public String Description;
    @Expose
    @SerializedName("LastFileDateTime")
    public String LastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String LastFileTerminal;
    @Expose
    @SerializedName("LastFileUser")
    public String LastFileUser;
    @Expose
    @SerializedName("RecordFound")
    public String RecordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String RecordMessage;
    /**
     * SpecialityID is text, so an ID sent as a JSON number is stored as its digits, for example 12
     * becomes "12".
     */
    @Expose
    @SerializedName("SpecialityID")
    public String SpecialityID;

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

    public String getRecordFound() {
        return RecordFound;
    }

    public String getRecordMessage() {
        return RecordMessage;
    }

    public String getSpecialityID() {
        return SpecialityID;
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

    public void setRecordFound(String recordFound) {
        RecordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        RecordMessage = recordMessage;
    }

    public void setSpecialityID(String specialityID) {
        SpecialityID = specialityID;
    }

    /**
     * Declared before its field; declaration order in the class does not affect behaviour.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * transient keeps this flag out of Gson and Java serialization by default. Every object built
     * through the no-argument constructor starts with it false.
     */
    public transient boolean isSelected = false;
}
