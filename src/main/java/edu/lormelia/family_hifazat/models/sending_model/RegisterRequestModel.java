/*
 * Mirrors a registration request record as a flat set of public fields, each bound to a JSON key
 * by @SerializedName, with a plain getter and setter per field. Almost every value is a String,
 * including IDs, flags and timestamps, so the class does no parsing, validation or type
 * conversion; whatever text a caller sets is what Gson writes. The only number is the additional
 * member count. Unlike the other models here that carry a toString, it defines none, so printing
 * an instance gives Object's default identity string rather than JSON.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequestModel {

    public static final long serialVersionUID = -8335797760633034400L;

    /**
     * The field name starts with a capital letter, unlike the rest. Its accessors are still
     * getConsentOption and setConsentOption, and its JSON key is ConsentOption.
     */
    @Expose
    @SerializedName("ConsentOption")
    public String ConsentOption;
    @Expose
    @SerializedName("Active")
    public String active;
    /**
     * A primitive int, so an unset count is 0 and never null, and any serializer always sees a
     * number here.
     */
    @Expose
    @SerializedName("AdditionalMemberCount")
    public int additionalmembercount;
    /**
     * The card type description and ID are held separately, and nothing in this class keeps them
     * consistent with each other.
     */
    @Expose
    @SerializedName("CardTypeDescription")
    public String cardTypeDescription;
    @Expose
    @SerializedName("CardTypeID")
    public String cardTypeID;
    /**
     * The field name has an odd capital E, but the JSON key is spelled IsPaymentReceived. The
     * field can be renamed without affecting the JSON, while changing the annotation changes the
     * key the receiving side sees.
     */
    @Expose
    @SerializedName("IsPaymentReceived")
    public String isPaymentREceived;
    /**
     * The flags here and below are Strings, so yes and no must be written in whatever form the
     * receiving side expects; this class checks none of them.
     */
    @Expose
    @SerializedName("IsInpersonRegistration")
    public String isinpersonregistration;
    @Expose
    @SerializedName("IsPaymentOnline")
    public String ispaymentonline;

    /**
     * LastFileDateTime, LastFileTerminal and LastFileUser are independent text fields; none of
     * them is filled in automatically.
     */
    @Expose
    @SerializedName("LastFileDateTime")
    public String lastFileDateTime;
    @Expose
    @SerializedName("LastFileTerminal")
    public String lastfileterminal;
    @Expose
    @SerializedName("LastFileUser")
    public String lastfileuser;
    /**
     * Member, Subscriber and Active are free text like the flags above, with no type or range
     * checks.
     */
    @Expose
    @SerializedName("Member")
    public String member;
    @Expose
    @SerializedName("MotherName")
    public String mothername;
    /**
     * RecordFound and RecordMessage are ordinary settable Strings, and nothing links the message
     * to the found value.
     */
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordMessage;

    @Expose
    @SerializedName("RegCardHolderName")
    public String regCardHolderName;
    @Expose
    @SerializedName("RegCardNumber")
    public String regCardNumber;
    /**
     * The field spells FiLing with a capital L, while its JSON key is RequestFilingDateTime.
     */
    @Expose
    @SerializedName("RequestFilingDateTime")
    public String requestFiLingDateTime;
    @Expose
    @SerializedName("RequestFilingUser")
    public String requestFilingUser;
    /**
     * The member list is a single String rather than a collection, so a caller must encode any
     * list into text before setting it here.
     */
    @Expose
    @SerializedName("RequestMembersList")
    public String requestMembersList;
    /**
     * Here the capital E is in the JSON key itself, RequestNumberRegisterREquest, so the key must
     * be kept exactly as written to match.
     */
    @Expose
    @SerializedName("RequestNumberRegisterREquest")
    public String requestNumberRegisterREquest;
    @Expose
    @SerializedName("RequestStatusID")
    public String requestStatusID;
    @Expose
    @SerializedName("RequestType")
    public String requestType;
    /**
     * The requesting step and the filing step each have their own user and timestamp, all as plain
     * Strings.
     */
    @Expose
    @SerializedName("RequestingDateTime")
    public String requestingDateTime;
    @Expose
    @SerializedName("RequestingUser")
    public String requestingUser;
    @Expose
    @SerializedName("ServiceTypeID")
    public String serviceTypeID;
    @Expose
    @SerializedName("Subscriber")
    public String subscriber;

    public String getActive() {
        return active;
    }

    public int getAdditionalmembercount() {
        return additionalmembercount;
    }

    public String getCardTypeDescription() {
        return cardTypeDescription;
    }

    public String getCardTypeID() {
        return cardTypeID;
    }

    public String getConsentOption() {
        return ConsentOption;
    }

    public String getIsPaymentREceived() {
        return isPaymentREceived;
    }

    public String getIsinpersonregistration() {
        return isinpersonregistration;
    }

    public String getIspaymentonline() {
        return ispaymentonline;
    }

    public String getLastFileDateTime() {
        return lastFileDateTime;
    }

    public String getLastfileterminal() {
        return lastfileterminal;
    }

    public String getLastfileuser() {
        return lastfileuser;
    }

    public String getMember() {
        return member;
    }

    public String getMothername() {
        return mothername;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getRegCardHolderName() {
        return regCardHolderName;
    }

    public String getRegCardNumber() {
        return regCardNumber;
    }

    public String getRequestFiLingDateTime() {
        return requestFiLingDateTime;
    }

    public String getRequestFilingUser() {
        return requestFilingUser;
    }

    public String getRequestMembersList() {
        return requestMembersList;
    }

    public String getRequestNumberRegisterREquest() {
        return requestNumberRegisterREquest;
    }

    public String getRequestStatusID() {
        return requestStatusID;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestingDateTime() {
        return requestingDateTime;
    }

    public String getRequestingUser() {
        return requestingUser;
    }

    public String getServiceTypeID() {
        return serviceTypeID;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAdditionalmembercount(int additionalmembercount) {
        this.additionalmembercount = additionalmembercount;
    }

    public void setCardTypeDescription(String cardTypeDescription) {
        this.cardTypeDescription = cardTypeDescription;
    }

    public void setCardTypeID(String cardTypeID) {
        this.cardTypeID = cardTypeID;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this.
     * Renaming the parameter to ConsentOption would make the line assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setConsentOption(String consentOption) {
        ConsentOption = consentOption;
    }

    public void setIsPaymentREceived(String isPaymentREceived) {
        this.isPaymentREceived = isPaymentREceived;
    }

    public void setIsinpersonregistration(String isinpersonregistration) {
        this.isinpersonregistration = isinpersonregistration;
    }

    public void setIspaymentonline(String ispaymentonline) {
        this.ispaymentonline = ispaymentonline;
    }

    public void setLastFileDateTime(String lastFileDateTime) {
        this.lastFileDateTime = lastFileDateTime;
    }

    public void setLastfileterminal(String lastfileterminal) {
        this.lastfileterminal = lastfileterminal;
    }

    public void setLastfileuser(String lastfileuser) {
        this.lastfileuser = lastfileuser;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setRegCardHolderName(String regCardHolderName) {
        this.regCardHolderName = regCardHolderName;
    }

    public void setRegCardNumber(String regCardNumber) {
        this.regCardNumber = regCardNumber;
    }

    /**
     * The accessor names follow the field's FiLing spelling, so callers must use
     * getRequestFiLingDateTime and setRequestFiLingDateTime.
     */
    public void setRequestFiLingDateTime(String requestFiLingDateTime) {
        this.requestFiLingDateTime = requestFiLingDateTime;
    }

    public void setRequestFilingUser(String requestFilingUser) {
        this.requestFilingUser = requestFilingUser;
    }

    public void setRequestMembersList(String requestMembersList) {
        this.requestMembersList = requestMembersList;
    }

    public void setRequestNumberRegisterREquest(String requestNumberRegisterREquest) {
        this.requestNumberRegisterREquest = requestNumberRegisterREquest;
    }

    public void setRequestStatusID(String requestStatusID) {
        this.requestStatusID = requestStatusID;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequestingDateTime(String requestingDateTime) {
        this.requestingDateTime = requestingDateTime;
    }

    public void setRequestingUser(String requestingUser) {
        this.requestingUser = requestingUser;
    }

    public void setServiceTypeID(String serviceTypeID) {
        this.serviceTypeID = serviceTypeID;
    }

    /**
     * Like every setter here, it stores the value as given; null and empty strings are accepted
     * without checks.
     */
    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }
}
