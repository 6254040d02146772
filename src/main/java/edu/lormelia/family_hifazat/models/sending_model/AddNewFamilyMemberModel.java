/*
 * Holds one family member record as a flat set of public String fields, plus one attachment list,
 * that Gson fills from JSON or writes to JSON using the key given in each @SerializedName. Besides
 * names, relationship, addresses, contact numbers, identity and membership data, it carries
 * verification state, a token, sequence and request numbers, attachments and the RecordFound and
 * RecordMessage result fields. The fields can be read and written directly or through getters and
 * setters that do nothing but return or assign them. toString runs the whole object through a Gson
 * instance from AppHelper, so its output is JSON rather than a short summary.
 */
package edu.lormelia.family_hifazat.models.sending_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import edu.lormelia.family_hifazat.models.FMAttachments;

import java.util.ArrayList;

/**
 * There is no declared constructor, so Gson or a caller starts from the implicit one, where every
 * instance field, attachmentList included, is null until something assigns it.
 */
public class AddNewFamilyMemberModel {
    /**
     * Being static, this value is skipped by Gson's default exclusion of static fields and never
     * appears as a JSON key.
     */
    public static final long serialVersionUID = 7812790311771109026L;
    @Expose
    @SerializedName("RecordFound")
    public String recordFound;
    @Expose
    @SerializedName("RecordMessage")
    public String recordMessage;
    /**
     * The key is matched exactly, leading underscore included, so a JSON property named token
     * without it would not land here.
     */
    @Expose
    @SerializedName("_token")
    public String token;
    /**
     * Starting as null matches the default; a missing AttachmentList key leaves it null and a JSON
     * null sets it to null, so code reading it must check before iterating, and Gson builds each
     * element as an FMAttachments from its JSON object.
     */
    @Expose
    @SerializedName("AttachmentList")
    public ArrayList<FMAttachments> attachmentList = null;
    @Expose
    @SerializedName("SequenceNumber")
    public String sequenceNumber;
    @Expose
    @SerializedName("MemberURN")
    public String memberURN;
    @Expose
    @SerializedName("RequestNumber")
    public String requestNumber;
    @Expose
    @SerializedName("VerificationStatusID")
    public String verificationStatusID;
    @Expose
    @SerializedName("VerificationStatusDescription")
    public String verificatioNStatusDescription;
    @Expose
    @SerializedName("VerificationRemarks")
    public String verificationRemaRks;
    @Expose
    @SerializedName("VerificationUser")
    public String verificationUser;
    @Expose
    @SerializedName("VerificationDateTime")
    public String verificationDateTime;
    /**
     * Flags are kept as text: Gson's String adapter also accepts a JSON boolean or number and
     * stores its text, so true arrives as "true" and 1 as "1", and comparisons must be done on
     * those strings; on output the value is written as a JSON string.
     */
    @Expose
    @SerializedName("IsAlreadyVerified")
    public String isAlreadyVerified;
    /**
     * The JSON key comes from the annotation, not the field name, so this capitalised field still
     * maps to MemberEntity and renaming the field leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("MemberEntity")
    public String MemberEntity;
    @Expose
    @SerializedName("AttachmentEntity")
    public String AttachmentEntity;
    @Expose
    @SerializedName("FirstName")
    public String firstName;
    @Expose
    @SerializedName("MiddleName")
    public String middleName;
    @Expose
    @SerializedName("LastName")
    public String lastName;
    /**
     * Name is a separate value from FirstName, MiddleName and LastName; nothing in this class
     * builds one from the others, so each is only what was received or assigned.
     */
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("RelationshipID")
    public String relationshipID;
    @Expose
    @SerializedName("RelationshipDescription")
    public String relationshipDEscription;
    @Expose
    @SerializedName("PermanentAddress")
    public String permanentAddress;
    @Expose
    @SerializedName("PermanentCity")
    public String permanentCity;
    @Expose
    @SerializedName("PermanentCountryID")
    public String permanentCountryID;
    @Expose
    @SerializedName("PermanentCountryDescription")
    public String permanentCountryDescription;
    @Expose
    @SerializedName("CurrentAddress")
    public String currentAddress;
    @Expose
    @SerializedName("CurrentCity")
    public String currentCity;
    @Expose
    @SerializedName("CurrentCountryID")
    public String currentCountryID;
    @Expose
    @SerializedName("CurrentCountryDescription")
    public String currentCountryDescription;
    @Expose
    @SerializedName("CellPhoneNumber")
    public String cellPhoneNumber;
    @Expose
    @SerializedName("EmailAddress")
    public String emailAddress;
    @Expose
    @SerializedName("CNICNumber")
    public String cNICNumber;
    @Expose
    @SerializedName("PassportNumber")
    public String passportNumber;
    @Expose
    @SerializedName("LandlineNumber")
    public String landlineNumber;
    @Expose
    @SerializedName("ProfileImage")
    public String profileImage;
    @Expose
    @SerializedName("ProfileImagePath")
    public String profileImagePath;
    @Expose
    @SerializedName("AllowAccToPrivilege")
    public String allowAccToPrivilege;
    @Expose
    @SerializedName("AllowAccToPortal")
    public String allowAccToPortal;
    @Expose
    @SerializedName("Active")
    public String actiVe;
    /**
     * The key is matched character for character, the space included, so only a JSON property
     * spelled exactly that way fills this field.
     */
    @Expose
    @SerializedName("CompleteCurrentAd dress")
    public String completeCurrentAdDress;
    @Expose
    @SerializedName("CompletePermanentAddress")
    public String completePermanentAddress;
    /**
     * Age is held as received text; nothing here parses it or derives formattedAge from it.
     */
    @Expose
    @SerializedName("Age")
    public String age;
    @Expose
    @SerializedName("BirthDate")
    public String birthDate;
    @Expose
    @SerializedName("Gender")
    public String gender;
    @Expose
    @SerializedName("MRNumber")
    public String mRNumber;
    @Expose
    @SerializedName("CardNumber")
    public String cardNumber;
    @Expose
    @SerializedName("NationalityID")
    public String nationalityID;
    /**
     * The JSON key has no ID suffix even though the field does, so searching the JSON for
     * NationalityTypeID finds nothing that maps here.
     */
    @Expose
    @SerializedName("NationalityType")
    public String nationalityTypeID;
    @Expose
    @SerializedName("NationalityTypeDescription")
    public String nationalityTypeDescription;
    @Expose
    @SerializedName("MembershipTypeID")
    public String membershipTypeID;
    @Expose
    @SerializedName("MembershipTypeDescription")
    public String membershipTypeDescription;
    /**
     * As with the complete current address key, the space is part of the key and must match
     * exactly.
     */
    @Expose
    @SerializedName("LastFile DateTime")
    public String lastFileDateTime;
    @Expose
    @SerializedName("LastFileUser")
    public String lastFileUser;
    @Expose
    @SerializedName("LastFileTerminal")
    public String lastFileTerminal;
    @Expose
    @SerializedName("NationalityDescription")
    public String nationalityDeScription;
    /**
     * strBirthDate and BirthDate are independent keys; the class does not convert one into the
     * other, so each holds only what the JSON or a caller supplied.
     */
    @Expose
    @SerializedName("strBirthDate")
    public String strBirthDate;
    @Expose
    @SerializedName("GenderDescription")
    public String genderDescription;
    @Expose
    @SerializedName("IsCellNumberAvailable")
    public String isCellNumberAvailable;
    @Expose
    @SerializedName("IsEmailAvailable")
    public String isEmailAvailable;
    @Expose
    @SerializedName("OtherRelationshipID")
    public String otherRelationshipID;
    @Expose
    @SerializedName("MRStatus")
    public String mrstatus;
    @Expose
    @SerializedName("IsConsentReceived")
    public String isConsentReceived;

    /**
     * This field has no annotations: under an expose-only Gson it is neither read nor written,
     * otherwise it travels under the key formattedAge; in either case it is filled only by
     * setFormattedAge or a direct assignment.
     */
    public String formattedAge;



    /**
     * Gson reads and writes the fields directly by reflection, not through these accessors, so any
     * logic added to a getter or setter will not run during JSON conversion.
     */
    public String getActiVe() {
        return actiVe;
    }

    public String getAge() {
        return age;
    }

    public String getAllowAccToPortal() {
        return allowAccToPortal;
    }

    public String getAllowAccToPrivilege() {
        return allowAccToPrivilege;
    }

    public String getAttachmentEntity() {
        return AttachmentEntity;
    }

    public ArrayList<FMAttachments> getAttachmentList() {
        return attachmentList;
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

    public String getCompleteCurrentAdDress() {
        return completeCurrentAdDress;
    }

    public String getCompletePermanentAddress() {
        return completePermanentAddress;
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

    public String getFirstName() {
        return firstName;
    }

    public String getFormattedAge() {
        return formattedAge;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderDescription() {
        return genderDescription;
    }

    public String getIsAlreadyVerified() {
        return isAlreadyVerified;
    }

    public String getIsCellNumberAvailable() {
        return isCellNumberAvailable;
    }

    public String getIsConsentReceived() {
        return isConsentReceived;
    }

    public String getIsEmailAvailable() {
        return isEmailAvailable;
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

    public String getLastName() {
        return lastName;
    }

    public String getMRNumber() {
        return mRNumber;
    }

    public String getMemberEntity() {
        return MemberEntity;
    }

    public String getMemberURN() {
        return memberURN;
    }

    public String getMembershipTypeDescription() {
        return membershipTypeDescription;
    }

    public String getMembershipTypeID() {
        return membershipTypeID;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMrstatus() {
        return mrstatus;
    }

    public String getName() {
        return name;
    }

    public String getNationalityDeScription() {
        return nationalityDeScription;
    }

    public String getNationalityID() {
        return nationalityID;
    }

    public String getNationalityTypeDescription() {
        return nationalityTypeDescription;
    }

    public String getNationalityTypeID() {
        return nationalityTypeID;
    }

    public String getOtherRelationshipID() {
        return otherRelationshipID;
    }

    public String getPassportNumber() {
        return passportNumber;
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

    public String getPermanentCountryID() {
        return permanentCountryID;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public String getRecordFound() {
        return recordFound;
    }

    public String getRecordMessage() {
        return recordMessage;
    }

    public String getRelationshipDEscription() {
        return relationshipDEscription;
    }

    public String getRelationshipID() {
        return relationshipID;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getStrBirthDate() {
        return strBirthDate;
    }

    public String getToken() {
        return token;
    }

    public String getVerificatioNStatusDescription() {
        return verificatioNStatusDescription;
    }

    public String getVerificationDateTime() {
        return verificationDateTime;
    }

    public String getVerificationRemaRks() {
        return verificationRemaRks;
    }

    public String getVerificationStatusID() {
        return verificationStatusID;
    }

    public String getVerificationUser() {
        return verificationUser;
    }

    public void setActiVe(String actiVe) {
        this.actiVe = actiVe;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllowAccToPortal(String allowAccToPortal) {
        this.allowAccToPortal = allowAccToPortal;
    }

    public void setAllowAccToPrivilege(String allowAccToPrivilege) {
        this.allowAccToPrivilege = allowAccToPrivilege;
    }

    /**
     * The field name starts with a capital while the parameter does not, which is why no this. is
     * needed; if the field were renamed to match the parameter, this line would assign the
     * parameter to itself and the field would stay unchanged.
     */
    public void setAttachmentEntity(String attachmentEntity) {
        AttachmentEntity = attachmentEntity;
    }

    /**
     * The list reference itself is stored, not a copy, so later changes the caller makes to that
     * list show up here and in the JSON from toString.
     */
    public void setAttachmentList(ArrayList<FMAttachments> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The parameter is capitalised differently from the field cNICNumber, so the assignment goes
     * through this. to reach the field.
     */
    public void setCNICNumber(String CNICNumber) {
        this.cNICNumber = CNICNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setCompleteCurrentAdDress(String completeCurrentAdDress) {
        this.completeCurrentAdDress = completeCurrentAdDress;
    }

    public void setCompletePermanentAddress(String completePermanentAddress) {
        this.completePermanentAddress = completePermanentAddress;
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

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFormattedAge(String formattedAge) {
        this.formattedAge = formattedAge;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderDescription(String genderDescription) {
        this.genderDescription = genderDescription;
    }

    public void setIsAlreadyVerified(String isAlreadyVerified) {
        this.isAlreadyVerified = isAlreadyVerified;
    }

    public void setIsCellNumberAvailable(String isCellNumberAvailable) {
        this.isCellNumberAvailable = isCellNumberAvailable;
    }

    public void setIsConsentReceived(String isConsentReceived) {
        this.isConsentReceived = isConsentReceived;
    }

    public void setIsEmailAvailable(String isEmailAvailable) {
        this.isEmailAvailable = isEmailAvailable;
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

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMRNumber(String MRNumber) {
        this.mRNumber = MRNumber;
    }

    /**
     * Same capitalisation arrangement as setAttachmentEntity: the capitalised field name is what
     * keeps this from being a self-assignment.
     */
    public void setMemberEntity(String memberEntity) {
        MemberEntity = memberEntity;
    }

    public void setMemberURN(String memberURN) {
        this.memberURN = memberURN;
    }

    public void setMembershipTypeDescription(String membershipTypeDescription) {
        this.membershipTypeDescription = membershipTypeDescription;
    }

    public void setMembershipTypeID(String membershipTypeID) {
        this.membershipTypeID = membershipTypeID;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMrstatus(String mrstatus) {
        this.mrstatus = mrstatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityDeScription(String nationalityDeScription) {
        this.nationalityDeScription = nationalityDeScription;
    }

    public void setNationalityID(String nationalityID) {
        this.nationalityID = nationalityID;
    }

    public void setNationalityTypeDescription(String nationalityTypeDescription) {
        this.nationalityTypeDescription = nationalityTypeDescription;
    }

    public void setNationalityTypeID(String nationalityTypeID) {
        this.nationalityTypeID = nationalityTypeID;
    }

    public void setOtherRelationshipID(String otherRelationshipID) {
        this.otherRelationshipID = otherRelationshipID;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }

    public void setPermanentCountryDescription(String permanentCountryDescription) {
        this.permanentCountryDescription = permanentCountryDescription;
    }

    public void setPermanentCountryID(String permanentCountryID) {
        this.permanentCountryID = permanentCountryID;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = profileImagePath;
    }

    public void setRecordFound(String recordFound) {
        this.recordFound = recordFound;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public void setRelationshipDEscription(String relationshipDEscription) {
        this.relationshipDEscription = relationshipDEscription;
    }

    public void setRelationshipID(String relationshipID) {
        this.relationshipID = relationshipID;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setStrBirthDate(String strBirthDate) {
        this.strBirthDate = strBirthDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerificatioNStatusDescription(String verificatioNStatusDescription) {
        this.verificatioNStatusDescription = verificatioNStatusDescription;
    }

    public void setVerificationDateTime(String verificationDateTime) {
        this.verificationDateTime = verificationDateTime;
    }

    public void setVerificationRemaRks(String verificationRemaRks) {
        this.verificationRemaRks = verificationRemaRks;
    }

    public void setVerificationStatusID(String verificationStatusID) {
        this.verificationStatusID = verificationStatusID;
    }

    public void setVerificationUser(String verificationUser) {
        this.verificationUser = verificationUser;
    }

    /**
     * Each call serializes the current field values afresh, so logging or string concatenation
     * prints the full record, contact and identity fields included, as JSON shaped by whatever
     * settings that Gson instance carries, such as whether null fields are written.
     */
    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
