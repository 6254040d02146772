/*
 * Holds one payment request as a flat set of string fields and turns it into JSON through the Gson
 * instance returned by AppHelper.getGsonWithoutDateTimeAdapter(). Each field carries @Expose and a
 * @SerializedName equal to its own name, so the JSON keys stay fixed even if a Java field is
 * renamed. Callers can assign the public fields directly or go through the matching setters. Both
 * write the same field, so there is no separate state to keep in sync.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfoModel {

    /**
     * The nine Source* fields describe where the request comes from. SourceDate is a plain String,
     * so whatever text is set is passed on as is, with no date parsing or formatting in this
     * class.
     */
    @Expose
    @SerializedName("SourceDate")
    public String SourceDate;
    @Expose
    @SerializedName("SourceApp")
    public String SourceApp;
    @Expose
    @SerializedName("SourceResource")
    public String SourceResource;
    @Expose
    @SerializedName("SourceLocation")
    public String SourceLocation;
    @Expose
    @SerializedName("SourceVisitID")
    public String SourceVisitID;
    @Expose
    @SerializedName("SourcePurpose")
    public String SourcePurpose;
    @Expose
    @SerializedName("SourceType")
    public String SourceType;
    @Expose
    @SerializedName("SourceModule")
    public String SourceModule;
    @Expose
    @SerializedName("SourceMethod")
    public String SourceMethod;
    /**
     * These are the payer's name, contact and address fields. None of them is validated, trimmed
     * or normalised here, so the caller is responsible for their format.
     */
    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("EmailAddress")
    public String EmailAddress;
    @Expose
    @SerializedName("Address")
    public String Address;
    @Expose
    @SerializedName("City")
    public String City;
    @Expose
    @SerializedName("CellPhoneNumber")
    public String CellPhoneNumber;
    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;
    @Expose
    @SerializedName("RequestNumber")
    public String RequestNumber;
    /**
     * RequestAmount is text rather than a number, so no rounding, currency scale or range check
     * happens here. For example, "1500.50" set through setRequestAmount is handed to Gson as that
     * exact string.
     */
    @Expose
    @SerializedName("RequestAmount")
    public String RequestAmount;
    @Expose
    @SerializedName("CountryID")
    public String CountryID;

    public String getSourceDate() {
        return SourceDate;
    }

    public String getSourceApp() {
        return SourceApp;
    }

    public String getSourceResource() {
        return SourceResource;
    }

    public String getSourceLocation() {
        return SourceLocation;
    }

    public String getSourceVisitID() {
        return SourceVisitID;
    }

    public String getSourcePurpose() {
        return SourcePurpose;
    }

    public String getSourceType() {
        return SourceType;
    }

    public String getSourceModule() {
        return SourceModule;
    }

    public String getSourceMethod() {
        return SourceMethod;
    }

    public String getName() {
        return Name;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getAddress() {
        return Address;
    }

    public String getCity() {
        return City;
    }

    public String getCellPhoneNumber() {
        return CellPhoneNumber;
    }

    public String getMRNumber() {
        return MRNumber;
    }

    public String getRequestNumber() {
        return RequestNumber;
    }

    public String getRequestAmount() {
        return RequestAmount;
    }

    public String getCountryID() {
        return CountryID;
    }

    /**
     * Setters only assign and accept null without any check, so they behave the same as writing
     * the public fields directly.
     */
    public void setSourceDate(String sourceDate) {
        SourceDate = sourceDate;
    }

    public void setSourceApp(String sourceApp) {
        SourceApp = sourceApp;
    }

    public void setSourceResource(String sourceResource) {
        SourceResource = sourceResource;
    }

    public void setSourceLocation(String sourceLocation) {
        SourceLocation = sourceLocation;
    }

    public void setSourceVisitID(String sourceVisitID) {
        SourceVisitID = sourceVisitID;
    }

    public void setSourcePurpose(String sourcePurpose) {
        SourcePurpose = sourcePurpose;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public void setSourceModule(String sourceModule) {
        SourceModule = sourceModule;
    }

    public void setSourceMethod(String sourceMethod) {
        SourceMethod = sourceMethod;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        CellPhoneNumber = cellPhoneNumber;
    }

    /**
     * The parameter shadows the field, so the this. prefix is needed. A bare MRNumber = MRNumber
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    public void setRequestNumber(String requestNumber) {
        RequestNumber = requestNumber;
    }

    public void setRequestAmount(String requestAmount) {
        RequestAmount = requestAmount;
    }

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    @Override
    public String toString() {
        // Returns JSON rather than a short summary, so logging or concatenating this object writes
        // out the contact details and other field values in the form produced by the helper's
        // Gson.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }


}
