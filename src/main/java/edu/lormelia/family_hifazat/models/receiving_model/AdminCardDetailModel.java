/*
 * Holds one card record that Gson fills from a JSON object whose keys are the @SerializedName
 * values; for example the key "CardNumber" lands in cardnumber and "_token" lands in Token. The
 * fields are public and also have plain getters and setters, so reading or writing either way has
 * the same effect, and no method here checks, trims or converts a value. Four fields are ints and
 * FamilyMembersList is a List<String>. Every other value, including flags, dates and amounts,
 * stays as the raw string the server sent. toString turns the object back into JSON with the same
 * key names, through the Gson instance AppHelper supplies.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson creates it normally and runs field
 * initializers before copying JSON values in; any key absent from the JSON leaves its field at
 * null for objects and 0 for ints.
 */
public class AdminCardDetailModel {

    @SerializedName("AdminCode")
    @Expose
    public String admincode;
    /**
     * Primitive int: a missing or JSON null "AllowedMembers" leaves 0, which callers cannot tell
     * apart from a real zero. A string value that does not parse as an integer makes Gson fail the
     * whole parse instead of skipping this field.
     */
    @SerializedName("AllowedMembers")
    @Expose
    public int allowedmembers;
    @SerializedName("AdditionalMembersonCard")
    @Expose
    public int additionalmembersoncard;
    /**
     * The yes/no style fields are typed String, so a JSON boolean true arrives as the text "true",
     * while a JSON number or other text arrives exactly as sent; compare values as strings, not as
     * booleans.
     */
    @SerializedName("AllowAccToPrivilege")
    @Expose
    public String allowacctoprivilege;
    @SerializedName("AllowAccToPortal")
    @Expose
    public String allowacctoportal;
    @SerializedName("CardHolderName")
    @Expose
    public String cardholdername;
    @SerializedName("CardNumber")
    @Expose
    public String cardnumber;
    /**
     * Date and time fields are kept as unparsed strings in whatever format the server uses, so
     * ordering or comparing them needs parsing elsewhere first.
     */
    @SerializedName("CardIssueDateTime")
    @Expose
    public String cardissuedatetime;
    @SerializedName("CardExpiryDateTime")
    @Expose
    public String cardexpirydatetime;
    @SerializedName("CardEmailAddress")
    @Expose
    public String cardemailaddress;
    @SerializedName("CardCellPhoneNumber")
    @Expose
    public String cardcellphonenumber;
    @SerializedName("CellPhoneVerified")
    @Expose
    public String cellphoneverified;
    /**
     * Password, ConfirmPassword, DPassword, TempSMSCode and PasswordResetCode are ordinary exposed
     * fields, so they are read from and written back into JSON like every other field, including
     * in the toString output.
     */
    @SerializedName("Password")
    @Expose
    public String password;
    @SerializedName("ConfirmPassword")
    @Expose
    public String confirmpassword;
    @SerializedName("TempSMSCode")
    @Expose
    public String tempsmscode;
    @SerializedName("EmailVerified")
    @Expose
    public String emailverified;
    @SerializedName("Active")
    @Expose
    public String active;
    @SerializedName("CardStatusID")
    @Expose
    public String cardstatusid;
    @SerializedName("DPassword")
    @Expose
    public String dpassword;
    @SerializedName("CardTypeID")
    @Expose
    public String cardtypeid;
    @SerializedName("CardTypeDescription")
    @Expose
    public String cardtypedescription;
    @SerializedName("PaymentMethod")
    @Expose
    public String paymentmethod;
    @SerializedName("IsAdmin")
    @Expose
    public String isadmin;
    @SerializedName("IsComplimentaryCard")
    @Expose
    public String iscomplimentarycard;
    @SerializedName("InitialEmailSent")
    @Expose
    public String initialemailsent;
    @SerializedName("CardCreationDateTime")
    @Expose
    public String cardcreationdatetime;
    @SerializedName("BirthDate")
    @Expose
    public String birthdate;
    @SerializedName("LastFileDateTime")
    @Expose
    public String lastfiledatetime;
    @SerializedName("LastFileUser")
    @Expose
    public String lastfileuser;
    @SerializedName("LastFileTerminal")
    @Expose
    public String lastfileterminal;
    @SerializedName("PortalAccessStatus")
    @Expose
    public String portalaccessstatus;
    @SerializedName("Subscriber")
    @Expose
    public String subscriber;
    /**
     * Kept as text, not as a number, so arithmetic on the amount needs an explicit parse that can
     * fail on empty or non-numeric input.
     */
    @SerializedName("PaymentAmount")
    @Expose
    public String paymentamount;
    @SerializedName("IsPaymentReceived")
    @Expose
    public String ispaymentreceived;
    @SerializedName("Remarks")
    @Expose
    public String remarks;
    @SerializedName("ComplimentaryRemarks")
    @Expose
    public String complimentaryremarks;
    @SerializedName("strIndex")
    @Expose
    public String strindex;
    @SerializedName("IsFoundingMember")
    @Expose
    public String isfoundingmember;
    @SerializedName("ResetCodeSentDttm")
    @Expose
    public String resetcodesentdttm;
    @SerializedName("PasswordSetDateTime")
    @Expose
    public String passwordsetdatetime;
    @SerializedName("StrResetCodeSentDttm")
    @Expose
    public String strresetcodesentdttm;
    @SerializedName("MotherName")
    @Expose
    public String mothername;
    @SerializedName("PasswordResetCode")
    @Expose
    public String passwordresetcode;
    /**
     * RecordFound and RecordMessage come back with the record itself, so a response with no match
     * still yields an object; check these before trusting the other fields.
     */
    @SerializedName("RecordFound")
    @Expose
    public String recordfound;
    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;
    /**
     * Int like AllowedMembers and AdditionalMembersonCard; all three default to 0 when the key is
     * missing, and nothing here keeps them consistent with familymemberslist's size.
     */
    @SerializedName("CardMembersCount")
    @Expose
    public int cardmemberscount;
    /**
     * Explicitly starts as null, and Gson sets it only when the key is present, so
     * getFamilymemberslist can return null as well as an empty list; callers must handle both
     * before iterating.
     */
    @SerializedName("FamilyMembersList")
    @Expose
    public List<String> familymemberslist = null;
    @SerializedName("SelectedMemberMRNumber")
    @Expose
    public String selectedmembermrnumber;
    @SerializedName("TempURL")
    @Expose
    public String tempurl;
    /**
     * The Java name starts with a capital letter while the JSON key is "_token"; serialization
     * follows the annotation, so only the getter and setter names depend on the Java spelling.
     */
    @SerializedName("_token")
    @Expose
    public String Token;

    /**
     * Getters return the stored reference with no copy or default, so a null field comes back as
     * null.
     */
    public String getActive() {
        return active;
    }

    /**
     * Returns 0 both for a JSON zero and for a missing key.
     */
    public int getAdditionalmembersoncard() {
        return additionalmembersoncard;
    }

    public String getAdmincode() {
        return admincode;
    }

    public String getAllowacctoportal() {
        return allowacctoportal;
    }

    public String getAllowacctoprivilege() {
        return allowacctoprivilege;
    }

    public int getAllowedmembers() {
        return allowedmembers;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCardcellphonenumber() {
        return cardcellphonenumber;
    }

    public String getCardcreationdatetime() {
        return cardcreationdatetime;
    }

    public String getCardemailaddress() {
        return cardemailaddress;
    }

    public String getCardexpirydatetime() {
        return cardexpirydatetime;
    }

    public String getCardholdername() {
        return cardholdername;
    }

    public String getCardissuedatetime() {
        return cardissuedatetime;
    }

    /**
     * Reports the server's count and is not computed from familymemberslist.
     */
    public int getCardmemberscount() {
        return cardmemberscount;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public String getCardstatusid() {
        return cardstatusid;
    }

    public String getCardtypedescription() {
        return cardtypedescription;
    }

    public String getCardtypeid() {
        return cardtypeid;
    }

    public String getCellphoneverified() {
        return cellphoneverified;
    }

    public String getComplimentaryremarks() {
        return complimentaryremarks;
    }

    public String getConfirmpassword() {
        return confirmpassword;
    }

    public String getDpassword() {
        return dpassword;
    }

    public String getEmailverified() {
        return emailverified;
    }

    /**
     * Returns the same list object the field holds, so changes made through the returned list show
     * up in this model and in its toString output.
     */
    public List<String> getFamilymemberslist() {
        return familymemberslist;
    }

    public String getInitialemailsent() {
        return initialemailsent;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public String getIscomplimentarycard() {
        return iscomplimentarycard;
    }

    public String getIsfoundingmember() {
        return isfoundingmember;
    }

    public String getIspaymentreceived() {
        return ispaymentreceived;
    }

    public String getLastfiledatetime() {
        return lastfiledatetime;
    }

    public String getLastfileterminal() {
        return lastfileterminal;
    }

    public String getLastfileuser() {
        return lastfileuser;
    }

    public String getMothername() {
        return mothername;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordresetcode() {
        return passwordresetcode;
    }

    public String getPasswordsetdatetime() {
        return passwordsetdatetime;
    }

    public String getPaymentamount() {
        return paymentamount;
    }

    public String getPaymentmethod() {
        return paymentmethod;
    }

    public String getPortalaccessstatus() {
        return portalaccessstatus;
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResetcodesentdttm() {
        return resetcodesentdttm;
    }

    public String getSelectedmembermrnumber() {
        return selectedmembermrnumber;
    }

    public String getStrindex() {
        return strindex;
    }

    public String getStrresetcodesentdttm() {
        return strresetcodesentdttm;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public String getTempsmscode() {
        return tempsmscode;
    }

    public String getTempurl() {
        return tempurl;
    }

    public String getToken() {
        return Token;
    }

    /**
     * Setters store the argument as given, with no null check or format check, and there is no
     * change notification, so other code sees the new value only when it reads the field again.
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * An int setter, so a caller holding the value as text must parse it first.
     */
    public void setAdditionalmembersoncard(int additionalmembersoncard) {
        this.additionalmembersoncard = additionalmembersoncard;
    }

    public void setAdmincode(String admincode) {
        this.admincode = admincode;
    }

    public void setAllowacctoportal(String allowacctoportal) {
        this.allowacctoportal = allowacctoportal;
    }

    public void setAllowacctoprivilege(String allowacctoprivilege) {
        this.allowacctoprivilege = allowacctoprivilege;
    }

    public void setAllowedmembers(int allowedmembers) {
        this.allowedmembers = allowedmembers;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCardcellphonenumber(String cardcellphonenumber) {
        this.cardcellphonenumber = cardcellphonenumber;
    }

    public void setCardcreationdatetime(String cardcreationdatetime) {
        this.cardcreationdatetime = cardcreationdatetime;
    }

    public void setCardemailaddress(String cardemailaddress) {
        this.cardemailaddress = cardemailaddress;
    }

    public void setCardexpirydatetime(String cardexpirydatetime) {
        this.cardexpirydatetime = cardexpirydatetime;
    }

    public void setCardholdername(String cardholdername) {
        this.cardholdername = cardholdername;
    }

    public void setCardissuedatetime(String cardissuedatetime) {
        this.cardissuedatetime = cardissuedatetime;
    }

    public void setCardmemberscount(int cardmemberscount) {
        this.cardmemberscount = cardmemberscount;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setCardstatusid(String cardstatusid) {
        this.cardstatusid = cardstatusid;
    }

    public void setCardtypedescription(String cardtypedescription) {
        this.cardtypedescription = cardtypedescription;
    }

    public void setCardtypeid(String cardtypeid) {
        this.cardtypeid = cardtypeid;
    }

    public void setCellphoneverified(String cellphoneverified) {
        this.cellphoneverified = cellphoneverified;
    }

    public void setComplimentaryremarks(String complimentaryremarks) {
        this.complimentaryremarks = complimentaryremarks;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }

    public void setDpassword(String dpassword) {
        this.dpassword = dpassword;
    }

    public void setEmailverified(String emailverified) {
        this.emailverified = emailverified;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list are
     * visible here; passing null makes the key serialize according to the Gson instance's null
     * setting.
     */
    public void setFamilymemberslist(List<String> familymemberslist) {
        this.familymemberslist = familymemberslist;
    }

    public void setInitialemailsent(String initialemailsent) {
        this.initialemailsent = initialemailsent;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public void setIscomplimentarycard(String iscomplimentarycard) {
        this.iscomplimentarycard = iscomplimentarycard;
    }

    public void setIsfoundingmember(String isfoundingmember) {
        this.isfoundingmember = isfoundingmember;
    }

    public void setIspaymentreceived(String ispaymentreceived) {
        this.ispaymentreceived = ispaymentreceived;
    }

    public void setLastfiledatetime(String lastfiledatetime) {
        this.lastfiledatetime = lastfiledatetime;
    }

    public void setLastfileterminal(String lastfileterminal) {
        this.lastfileterminal = lastfileterminal;
    }

    public void setLastfileuser(String lastfileuser) {
        this.lastfileuser = lastfileuser;
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordresetcode(String passwordresetcode) {
        this.passwordresetcode = passwordresetcode;
    }

    public void setPasswordsetdatetime(String passwordsetdatetime) {
        this.passwordsetdatetime = passwordsetdatetime;
    }

    public void setPaymentamount(String paymentamount) {
        this.paymentamount = paymentamount;
    }

    public void setPaymentmethod(String paymentmethod) {
        this.paymentmethod = paymentmethod;
    }

    public void setPortalaccessstatus(String portalaccessstatus) {
        this.portalaccessstatus = portalaccessstatus;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResetcodesentdttm(String resetcodesentdttm) {
        this.resetcodesentdttm = resetcodesentdttm;
    }

    public void setSelectedmembermrnumber(String selectedmembermrnumber) {
        this.selectedmembermrnumber = selectedmembermrnumber;
    }

    public void setStrindex(String strindex) {
        this.strindex = strindex;
    }

    public void setStrresetcodesentdttm(String strresetcodesentdttm) {
        this.strresetcodesentdttm = strresetcodesentdttm;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

    public void setTempsmscode(String tempsmscode) {
        this.tempsmscode = tempsmscode;
    }

    public void setTempurl(String tempurl) {
        this.tempurl = tempurl;
    }

    /**
     * The parameter name differs from the field only by case, so the plain assignment already
     * targets the field and needs no this prefix.
     */
    public void setToken(String token) {
        Token = token;
    }

    /**
     * Serializes this whole object, with every exposed field, to JSON under the annotated key
     * names, so the output can be parsed back into an AdminCardDetailModel. Whether null fields
     * appear and how values are formatted depends on how the Gson from AppHelper.getGsonWithDates
     * is configured.
     */
    @Override
    public String toString() {
        return AppHelper.getGsonWithDates().toJson(this);
    }


}
