/*
 * Holds the values a caller fills in for a test request and renders them as JSON: patient identity
 * and contact details, a residential address, a preferred date and time slot, remarks, the request
 * source, the last-file user and terminal, and a list of selected-test entries. Its JSON keys
 * largely match those of HPResponseOfTestChargesModel, but it carries only the "s"-prefixed date
 * keys and a different element type for lstSelectedTests. The public fields and the getter/setter
 * pairs share the same storage, and toString produces JSON through the Gson instance AppHelper
 * returns.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HPSaveModel {
    @SerializedName("PatientName")
    @Expose
    public String patientname;
    @SerializedName("FHCardNumber")
    @Expose
    public String fhcardnumber;
    @SerializedName("Gender")
    @Expose
    public String gender;
    @SerializedName("CellPhone")
    @Expose
    public String cellphone;
    @SerializedName("EmailAddress")
    @Expose
    public String emailaddress;
    @SerializedName("PatientUnitNumber")
    @Expose
    public String patientunitnumber;
    @SerializedName("UserRemarks")
    @Expose
    public String UserRemarks;
    /**
     * Only the "s"-prefixed birth and preferred date keys exist here, so whatever date text a
     * caller sets is written out as given.
     */
    @SerializedName("sBirthDate")
    @Expose
    public String sbirthdate;
    @SerializedName("sPreferredDate")
    @Expose
    public String spreferreddate;
    @SerializedName("ResidentialStreetAddress")
    @Expose
    public String residentialstreetaddress;
    @SerializedName("RequestSource")
    @Expose
    public String requestsource;
    @SerializedName("ResidentialCity")
    @Expose
    public String residentialcity;
    @SerializedName("PreferredTimeSlot")
    @Expose
    public String preferredtimeslot;
    @SerializedName("LastFileUserId")
    @Expose
    public String lastfileuserid;
    @SerializedName("LastFileTerminalID")
    @Expose
    public String lastfileterminalid;
    /**
     * Elements are HPTestIDModel, not the HPSelectedTestsListModel used in the reply model. The
     * list has no initializer, so it serializes according to the Gson instance's null handling
     * until a caller sets it.
     */
    @SerializedName("lstSelectedTests")
    @Expose
    public List<HPTestIDModel> lstselectedtests;

    public String getCellphone() {
        return cellphone;
    }

    public String getEmailaddress() {
        return emailaddress;
    }

    public String getFhcardnumber() {
        return fhcardnumber;
    }

    public String getGender() {
        return gender;
    }

    public String getLastfileterminalid() {
        return lastfileterminalid;
    }

    public String getLastfileuserid() {
        return lastfileuserid;
    }

    public List<HPTestIDModel> getLstselectedtests() {
        return lstselectedtests;
    }

    public String getPatientname() {
        return patientname;
    }

    public String getPatientunitnumber() {
        return patientunitnumber;
    }

    public String getPreferredtimeslot() {
        return preferredtimeslot;
    }

    public String getRequestsource() {
        return requestsource;
    }

    public String getResidentialcity() {
        return residentialcity;
    }

    public String getResidentialstreetaddress() {
        return residentialstreetaddress;
    }

    public String getSbirthdate() {
        return sbirthdate;
    }

    public String getSpreferreddate() {
        return spreferreddate;
    }

    /**
     * Returns the capitalised UserRemarks field.
     */
    public String getUserRemarks() {
        return UserRemarks;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public void setFhcardnumber(String fhcardnumber) {
        this.fhcardnumber = fhcardnumber;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastfileterminalid(String lastfileterminalid) {
        this.lastfileterminalid = lastfileterminalid;
    }

    public void setLastfileuserid(String lastfileuserid) {
        this.lastfileuserid = lastfileuserid;
    }

    public void setLstselectedtests(List<HPTestIDModel> lstselectedtests) {
        this.lstselectedtests = lstselectedtests;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public void setPatientunitnumber(String patientunitnumber) {
        this.patientunitnumber = patientunitnumber;
    }

    public void setPreferredtimeslot(String preferredtimeslot) {
        this.preferredtimeslot = preferredtimeslot;
    }

    public void setRequestsource(String requestsource) {
        this.requestsource = requestsource;
    }

    public void setResidentialcity(String residentialcity) {
        this.residentialcity = residentialcity;
    }

    public void setResidentialstreetaddress(String residentialstreetaddress) {
        this.residentialstreetaddress = residentialstreetaddress;
    }

    public void setSbirthdate(String sbirthdate) {
        this.sbirthdate = sbirthdate;
    }

    public void setSpreferreddate(String spreferreddate) {
        this.spreferreddate = spreferreddate;
    }

    /**
     * The parameter differs from the field only by case, so the bare assignment targets the field
     * without needing "this."
     */
    public void setUserRemarks(String userRemarks) {
        UserRemarks = userRemarks;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
