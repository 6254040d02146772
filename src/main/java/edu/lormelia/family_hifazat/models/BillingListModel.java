/*
 * Holds one billing line (category, title and amount) together with record-status, audit and
 * patient-on-board fields, each mapped to a JSON key by @SerializedName. Most field names start in
 * lowercase while the keys are capitalized, so renaming a field leaves its JSON key unchanged as
 * long as the annotation stays. Every value is a String, including Amount and the
 * IsPatientOnBoardDttm timestamp, and no arithmetic or date parsing happens here.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingListModel {

    @SerializedName("Category")
    @Expose
    public String category;

    @SerializedName("Title")
    @Expose
    public String title;

    /**
     * Amount is text, so any totals need parsing by the caller, and a non-numeric value passes
     * through here without complaint.
     */
    @SerializedName("Amount")
    @Expose
    public String amount;

    @SerializedName("Active")
    @Expose
    public String active;

    @SerializedName("RecordFound")
    @Expose
    public String recordFound;

    @SerializedName("RecordMessage")
    @Expose
    public String recordMessage;

    @SerializedName("LastFileUser")
    @Expose
    public String lastFileUser;

    @SerializedName("LastFileTerminal")
    @Expose
    public String lastFileTerminal;

    @SerializedName("LastFileDateTime")
    @Expose
    public String lastFileDateTime;

    /**
     * These two fields keep capitalized Java names, unlike the rest of the class, so their setters
     * assign without "this." because the parameter names differ only in case.
     */
    @SerializedName("IsPatientOnBoard")
    @Expose
    public String IsPatientOnBoard;

    @SerializedName("IsPatientOnBoardDttm")
    @Expose
    public String IsPatientOnBoardDttm;

    /**
     * Because this field is static, Gson's default serialization skips it, so it never appears in
     * an instance's JSON.
     */
    public final static long serialVersionUID = 8324740217237196542L;

    public String getActive() {
        return active;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getIsPatientOnBoard() {
        return IsPatientOnBoard;
    }

    public String getIsPatientOnBoardDttm() {
        return IsPatientOnBoardDttm;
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

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIsPatientOnBoard(String isPatientOnBoard) {
        IsPatientOnBoard = isPatientOnBoard;
    }

    public void setIsPatientOnBoardDttm(String isPatientOnBoardDttm) {
        IsPatientOnBoardDttm = isPatientOnBoardDttm;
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

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
