/*
 * Maps one company entry of a corporate list response through Gson, keeping every value, Active
 * and RecordFound included, as the raw JSON string. The Java fields use lowerCamel names while the
 * response keys are capitalized, so each @SerializedName links the two. Getters come first and
 * setters last, each only reading or assigning its field.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CorporateListModel
{
    public String getActive() {
        return active;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getFacility() {
        return facility;
    }

    public String getLastFileDateTime() {
        return lastFileDateTime;
    }

    public String getLastFileTerminal() {
        return lastFileTerminal;
    }

    public String getLastFileUser() {
        return lastFileUser;
    }

    public String getName() {
        return name;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    @Expose
    @SerializedName("Active")
    public String active;
    @Expose
    @SerializedName("CompanyCode")
    public String companyCode;
    @Expose
    @SerializedName("Facility")
    public String facility;
    @Expose
    @SerializedName("LastFileDateTime")
    public String lastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String lastFileTerminal;
    @Expose
    @SerializedName("LastFileUser")
    public String lastFileUser;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordMessage;

    /**
     * The setters use this. because each parameter has the same name as the field it assigns.
     */
    public void setActive(String active) {
        this.active = active;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        this.lastFileDateTime = lastFileDateTime;
    }

    public void setLastFileTerminal(String lastFileTerminal) {
        this.lastFileTerminal = lastFileTerminal;
    }

    public void setLastFileUser(String lastFileUser) {
        this.lastFileUser = lastFileUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }
}
