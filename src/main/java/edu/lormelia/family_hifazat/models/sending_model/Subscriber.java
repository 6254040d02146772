/*
 * Describes one subscriber as a flat set of Gson-mapped fields: identity numbers, contact details,
 * current and permanent address, nationality, two access flags and a list of Attachmentlist
 * entries. Each field pairs a JSON key fixed by @SerializedName with a getter and setter that only
 * read or assign it, with no validation or conversion. Dates, IDs and phone numbers are all kept
 * as strings, so their format is whatever the caller sets. RegisterSendingModel nests one of these
 * under the "Subscriber" key.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subscriber {
    /**
     * The key is "AttachmentList" even though the Java name uses a lowercase l, and a list left
     * unset stays null rather than becoming empty.
     */
    @SerializedName("AttachmentList")
    @Expose
    public List<Attachmentlist> attachmentlist;
    /**
     * Kept as a plain string, so no date parsing or formatting happens here; the value goes out
     * exactly as the caller set it.
     */
    @SerializedName("BirthDate")
    @Expose
    public String birthdate;
    @SerializedName("CellPhoneNumber")
    @Expose
    public String cellphonenumber;
    @SerializedName("CNICNumber")
    @Expose
    public String cnicnumber;
    @SerializedName("CurrentAddress")
    @Expose
    public String currentaddress;
    @SerializedName("CurrentCity")
    @Expose
    public String currentcity;
    @SerializedName("CurrentCountryID")
    @Expose
    public String currentcountryid;
    @SerializedName("EmailAddress")
    @Expose
    public String emailaddress;
    @SerializedName("Gender")
    @Expose
    public String gender;
    /**
     * Primitive booleans default to false, so unlike the string fields these two always have a
     * value, false until a setter is called.
     */
    @SerializedName("IsAccToPortalAllowed")
    @Expose
    public boolean isacctoportalallowed;
    @SerializedName("IsAccToPrivilegeAllowed")
    @Expose
    public boolean isacctoprivilegeallowed;
    @SerializedName("LandlineNumber")
    @Expose
    public String landlinenumber;

    /**
     * Unlike its neighbours this field starts with a capital letter; the JSON key comes from the
     * annotation, so the Java spelling matters only to code that reads the field directly.
     */
    @SerializedName("MemberEntity")
    @Expose
    public String MemberEntity;

    @SerializedName("MRNumber")
    @Expose
    public String MRNumber;

    @SerializedName("MRStatus")
    @Expose
    public String mrstatus;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("NationalityID")
    @Expose
    public String nationalityid;
    /**
     * Its camel-cased Java name differs in style from most fields here, but as with the others the
     * JSON key is set by the annotation, not the field name.
     */
    @SerializedName("PassportNumber")
    @Expose
    public String passportNumber;
    @SerializedName("PermanentAddress")
    @Expose
    public String permanentaddress;
    @SerializedName("PermanentCity")
    @Expose
    public String permanentcity;
    @SerializedName("PermanentCountryID")
    @Expose
    public String permanentcountryid;
    @SerializedName("SequenceNumber")
    @Expose
    public String sequencenumber;

    public List<Attachmentlist> getAttachmentlist() {
        return attachmentlist;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCellphonenumber() {
        return cellphonenumber;
    }

    public String getCnicnumber() {
        return cnicnumber;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public String getCurrentcity() {
        return currentcity;
    }

    public String getCurrentcountryid() {
        return currentcountryid;
    }

    public String getEmailaddress() {
        return emailaddress;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Gson reads fields, not getters, so getter names such as this get-prefixed boolean accessor
     * have no effect on the JSON keys.
     */
    public boolean getIsacctoportalallowed() {
        return isacctoportalallowed;
    }

    public boolean getIsacctoprivilegeallowed() {
        return isacctoprivilegeallowed;
    }

    public String getLandlinenumber() {
        return landlinenumber;
    }


    public String getMRNumber() {
        return MRNumber;
    }

    public String getMemberEntity() {
        return MemberEntity;
    }

    public String getMrstatus() {
        return mrstatus;
    }

    public String getName() {
        return name;
    }

    public String getNationalityid() {
        return nationalityid;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPermanentaddress() {
        return permanentaddress;
    }

    public String getPermanentcity() {
        return permanentcity;
    }

    public String getPermanentcountryid() {
        return permanentcountryid;
    }

    public String getSequencenumber() {
        return sequencenumber;
    }

    /**
     * Assigns the caller's list itself, so later changes to that list show up in this subscriber
     * and in any JSON made afterwards.
     */
    public void setAttachmentlist(List<Attachmentlist> attachmentlist) {
        this.attachmentlist = attachmentlist;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCellphonenumber(String cellphonenumber) {
        this.cellphonenumber = cellphonenumber;
    }

    public void setCnicnumber(String cnicnumber) {
        this.cnicnumber = cnicnumber;
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public void setCurrentcity(String currentcity) {
        this.currentcity = currentcity;
    }

    public void setCurrentcountryid(String currentcountryid) {
        this.currentcountryid = currentcountryid;
    }

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsacctoportalallowed(boolean isacctoportalallowed) {
        this.isacctoportalallowed = isacctoportalallowed;
    }

    public void setIsacctoprivilegeallowed(boolean isacctoprivilegeallowed) {
        this.isacctoprivilegeallowed = isacctoprivilegeallowed;
    }

    public void setLandlinenumber(String landlinenumber) {
        this.landlinenumber = landlinenumber;
    }


    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    /**
     * No this prefix is needed because the parameter name differs in case from the field
     * MemberEntity.
     */
    public void setMemberEntity(String memberEntity) {
        MemberEntity = memberEntity;
    }

    public void setMrstatus(String mrstatus) {
        this.mrstatus = mrstatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityid(String nationalityid) {
        this.nationalityid = nationalityid;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPermanentaddress(String permanentaddress) {
        this.permanentaddress = permanentaddress;
    }

    public void setPermanentcity(String permanentcity) {
        this.permanentcity = permanentcity;
    }

    public void setPermanentcountryid(String permanentcountryid) {
        this.permanentcountryid = permanentcountryid;
    }

    /**
     * Like every setter in this class, it accepts null or empty strings without any check.
     */
    public void setSequencenumber(String sequencenumber) {
        this.sequencenumber = sequencenumber;
    }
}
