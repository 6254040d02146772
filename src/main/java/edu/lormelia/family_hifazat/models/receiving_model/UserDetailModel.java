/*
 * Holds one person's record from a JSON reply, with Gson filling the public fields by their
 * @SerializedName keys and parsing the nested visit object into a VisitDetail. Besides the mapped
 * fields, it carries two fields without JSON keys and two transient selection flags that live only
 * in memory. Accessors read and write fields directly, with no checks or conversion. toString
 * serializes the whole object, including the nested visit, through the helper Gson.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailModel implements Serializable {

    /**
     * Every value arrives as a String, even ones that read as numbers or dates such as Age and
     * BirthDate, so any arithmetic or date parsing is up to the caller.
     */
    @SerializedName("Active")
    @Expose
    public String active;
    @SerializedName("Age")
    @Expose
    public String age;
    @SerializedName("BirthDate")
    @Expose
    public String birthDate;
    @SerializedName("CNICNumber")
    @Expose
    public String cNICNumber;
    @SerializedName("CardNumber")
    @Expose
    public String cardNumber;
    @SerializedName("CellPhoneNumber")
    @Expose
    public String cellPhoneNumber;
    @SerializedName("CompleteCurrentAddress")
    @Expose
    public String completeCurrentAddress;
    /**
     * The JSON key, not this field's spelling, decides what Gson reads, so the field can be
     * renamed freely while the key must stay "CompleteAge".
     */
    @SerializedName("CompleteAge")
    @Expose
    public String Completeage;


    @SerializedName("CurrentAddress")
    @Expose
    public String currentAddress;
    @SerializedName("CurrentCity")
    @Expose
    public String currentCity;
    @SerializedName("CurrentCountryDescription")
    @Expose
    public String currentCountryDescription;
    @SerializedName("CurrentCountryID")
    @Expose
    public String currentCountryID;
    @SerializedName("EmailAddress")
    @Expose
    public String emailAddress;

    /**
     * The JSON key is "AdmissionID" even though the field and its accessors say
     * feeBackAdmissionID, so search by the key when tracing where the value comes from.
     */
    @SerializedName("AdmissionID")
    @Expose
    public String feeBackAdmissionID;

    @SerializedName("Gender")
    @Expose
    public String gender;
    @SerializedName("GenderDescription")
    @Expose
    public String genderDescription;
    /**
     * Primitive booleans default to false, so a reply that omits these keys cannot be told apart
     * from one that sends false.
     */
    @SerializedName("IsAccToPortalAllowed")
    @Expose
    public boolean isAccToPortalAllowed;
    @SerializedName("IsAccToPrivilegeAllowed")
    @Expose
    public boolean isAccToPrivilegeAllowed;
    @SerializedName("LandlineNumber")
    @Expose
    public String landlineNumber;
    @SerializedName("LastFileDateTime")
    @Expose
    public String lastFileDateTime;
    @SerializedName("LastFileTerminal")
    @Expose
    public String lastFileTerminal;
    @SerializedName("LastFileUser")
    @Expose
    public String lastFileUser;
    @SerializedName("MRNumber")
    @Expose
    public String mRNumber;
    @SerializedName("NewMRNumber")
    @Expose
    public String newMRNumber;
    @SerializedName("PermanentAddress")
    @Expose
    public String permanentAddress;
    @SerializedName("PermanentCity")
    @Expose
    public String permanentCity;
    @SerializedName("PermanentCountryDescription")
    @Expose
    public String permanentCountryDescription;
    @SerializedName("PermanentCountryID")
    @Expose
    public String permanentCountryID;
    /**
     * Typed as Object, so Gson fills these with whatever JSON type arrives: a String for text, a
     * Double for any number, a Boolean, a LinkedTreeMap for an object or an ArrayList for an
     * array. Callers must check the type before casting. VisitDetail declares the same RecordFound
     * and RecordMessage keys as String.
     */
    @SerializedName("RecordFound")
    @Expose
    public Object recordFound;
    @SerializedName("RecordMessage")
    @Expose
    public Object recordMessage;
    @SerializedName("RequestedDateTime")
    @Expose
    public String requestedDateTime;
    @SerializedName("_token")
    @Expose
    public Object token;
    /**
     * Parsed as a nested object into VisitDetail, and left null when the key is absent or null, so
     * reads through getVisitDetail() need a null check.
     */
    @SerializedName("VisitDetail")
    @Expose
    public VisitDetail visitDetail;

    @SerializedName("Name")
    @Expose
    public String name;

    @SerializedName("MemberEntity")
    @Expose
    public String MemberEntity;

    @SerializedName("RequestStatusDescription")
    @Expose
    public String RequestStatusDescription;

    @SerializedName("RelationshipDescription")
    @Expose
    public String relationshipDescription;
    @SerializedName("ProfileImage")
    @Expose
    public String profileImage;

    public String otherName;
    public String otherRelationsip;

    /**
     * transient keeps the two selection flags out of Java serialization and, with Gson's default
     * exclusion of transient fields, out of parsing and toString output. They start false on each
     * new instance, and a Java-deserialized copy also reads them as false.
     */
    public transient boolean isSelected = false;
    public transient boolean isSelectedBTG = false;

    /**
     * Gson can use this no-argument constructor when parsing, which lets field initializers such
     * as the selection flags run.
     */
    public UserDetailModel() {
    }

    /**
     * Builds a partial record from the three given values. Every other field stays null or false,
     * so code reading addresses, numbers or visitDetail from such an instance must handle those
     * defaults.
     */
    public UserDetailModel(String name, String relationshipDescription, String profileImage) {
        this.name = name;
        this.relationshipDescription = relationshipDescription;
        this.profileImage = profileImage;
    }

    public String getActive() {
        return active;
    }

    public String getAge() {
        return age;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCNICNumber() {
        return cNICNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getCompleteCurrentAddress() {
        return completeCurrentAddress;
    }

    public String getCompleteage() {
        return Completeage;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentCountryDescription() {
        return currentCountryDescription;
    }

    public String getCurrentCountryID() {
        return currentCountryID;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFeeBackAdmissionID() {
        return feeBackAdmissionID;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderDescription() {
        return genderDescription;
    }

    public String getLandlineNumber() {
        return landlineNumber;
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

    public String getMRNumber() {
        return mRNumber;
    }

    public String getMemberEntity() {
        return MemberEntity;
    }

    public String getName() {
        return name;
    }

    public String getNewMRNumber() {
        return newMRNumber;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getOtherRelationsip() {
        return otherRelationsip;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPermanentCity() {
        return permanentCity;
    }

    public String getPermanentCountryDescription() {
        return permanentCountryDescription;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public Object getRecordFound() {
        return recordFound;
    }

    public Object getRecordMessage() {
        return recordMessage;
    }

    public String getRelationshipDescription() {
        return relationshipDescription;
    }

    public String getRequestStatusDescription() {
        return RequestStatusDescription;
    }

    public String getRequestedDateTime() {
        return requestedDateTime;
    }

    public VisitDetail getVisitDetail() {
        return visitDetail;
    }

    /**
     * Reports the in-memory flag only, which Java serialization does not carry, so a copy read
     * back starts false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSelectedBTG() {
        return isSelectedBTG;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCNICNumber(String cNICNumber) {
        this.cNICNumber = cNICNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    /**
     * Assigns the capitalised field directly, which is possible because the parameter name differs
     * from it in case.
     */
    public void setCompleteage(String completeage) {
        Completeage = completeage;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public void setCurrentCountryDescription(String currentCountryDescription) {
        this.currentCountryDescription = currentCountryDescription;
    }

    public void setCurrentCountryID(String currentCountryID) {
        this.currentCountryID = currentCountryID;
    }

    public void setFeeBackAdmissionID(String feeBackAdmissionID) {
        this.feeBackAdmissionID = feeBackAdmissionID;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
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

    public void setMRNumber(String mRNumber) {
        this.mRNumber = mRNumber;
    }

    public void setMemberEntity(String memberEntity) {
        MemberEntity = memberEntity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewMRNumber(String newMRNumber) {
        this.newMRNumber = newMRNumber;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setOtherRelationsip(String otherRelationsip) {
        this.otherRelationsip = otherRelationsip;
    }

    public void setRecordFound(Object recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(Object recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedBTG(boolean selectedBTG) {
        isSelectedBTG = selectedBTG;
    }

    @Override
    public String toString() {
        // Serializes with the shared helper Gson, so the string uses JSON keys such as
        // "CNICNumber" and nests the visit as its own object. It includes every mapped value, such
        // as phone and card numbers, wherever the result is logged or displayed.
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
