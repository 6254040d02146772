/*
 * Holds one JSON record describing a person, a request and a visit, with each field bound to its
 * JSON key by @SerializedName. Every value, dates, ids and status included, stays a String, so no
 * parsing or validation happens here, and keys absent from the JSON leave their fields null. The
 * getters and setters only read and write the matching public field. There is no toString
 * override, so printing an instance yields the default Object text rather than JSON.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabOSRModel {

    /**
     * The message and found flag are both text, and the class does not implement IsRecordFound, so
     * checks on the flag compare the string.
     */
    @SerializedName("RecordMessage")
    @Expose
    public String recordMessage;
    @SerializedName("RecordFound")
    @Expose
    public String recordFound;

    /**
     * The name parts and the combined Name arrive as separate keys, and nothing here joins or
     * reconciles them, so Name may disagree with the first, middle and last names.
     */
    @SerializedName("MiddleName")
    @Expose
    public String middleName;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    /**
     * Date of birth is kept exactly as received with no format imposed, so callers needing a date
     * must parse it.
     */
    @SerializedName("DateOfBirth")
    @Expose
    public String dateOfBirth;
    @SerializedName("Gender")
    @Expose
    public String gender;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("HomePhone")
    @Expose
    public String homePhone;
    @SerializedName("UnitNumber")
    @Expose
    public String unitNumber;
    @SerializedName("RequestNumber")
    @Expose
    public String requestNumber;
    /**
     * StatusID is held as a String, so any leading zeros or letters in the received code are kept
     * as sent.
     */
    @SerializedName("StatusID")
    @Expose
    public String statusID;
    @SerializedName("Location")
    @Expose
    public String location;
    @SerializedName("VisitID")
    @Expose
    public String visitID;
    /**
     * VisitDTTM and RequestDateAndTime stay unparsed strings, so ordering them by time needs a
     * parse unless their text format happens to sort lexically.
     */
    @SerializedName("VisitDTTM")
    @Expose
    public String visitDTTM;
    @SerializedName("SelfPayeeReceivable")
    @Expose
    public String selfPayeeReceivable;
    @SerializedName("RequestDateAndTime")
    @Expose
    public String requestDateAndTime;

    public String getMiddleName() {
        return middleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getStatusID() {
        return statusID;
    }

    public String getLocation() {
        return location;
    }

    public String getVisitID() {
        return visitID;
    }

    public String getVisitDTTM() {
        return visitDTTM;
    }

    public String getSelfPayeeReceivable() {
        return selfPayeeReceivable;
    }

    public String getRequestDateAndTime() {
        return requestDateAndTime;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getRecordFound() {
        return recordFound;
    }

    /**
     * Setters overwrite without checks, so null or empty values are accepted and stored as given.
     */
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVisitID(String visitID) {
        this.visitID = visitID;
    }

    public void setVisitDTTM(String visitDTTM) {
        this.visitDTTM = visitDTTM;
    }

    public void setSelfPayeeReceivable(String selfPayeeReceivable) {
        this.selfPayeeReceivable = selfPayeeReceivable;
    }

    public void setRequestDateAndTime(String requestDateAndTime) {
        this.requestDateAndTime = requestDateAndTime;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }
}
