/*
 * Holds one parsed server reply about a test request: patient and contact details, preferred date
 * and time slot, a status, the user and time of each workflow step, the selected tests with their
 * total charge, and response code and message values. Gson fills the public fields by matching
 * each @SerializedName key exactly. The getters and setters read and write those same fields, so
 * code that touches a field directly and code that goes through an accessor see the same value.
 * toString turns the object back into JSON through the Gson instance returned by AppHelper. No
 * method here calls another or needs a call order.
 */
package edu.lormelia.family_hifazat.models;

import app.util.AppHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A plain data holder with an implicit no-argument constructor and no validation, so every field
 * stays null (or 0 for the int) until Gson or a caller sets it.
 */
public class HPResponseOfTestChargesModel {
    /**
     * Every identifier here is declared as String, so Gson stores the JSON value without numeric
     * parsing and leading zeros in a key such as this one survive a round trip.
     */
    @SerializedName("HPRequestNumber")
    @Expose
    public String hprequestnumber;
    @SerializedName("HPStatusID")
    @Expose
    public String hpstatusid;
    @SerializedName("FHCardNumber")
    @Expose
    public String fhcardnumber;
    @SerializedName("PatientName")
    @Expose
    public String patientname;
    @SerializedName("AgeGender")
    @Expose
    public String agegender;
    /**
     * BirthDate and sBirthDate are separate keys in separate fields, and the class never converts
     * one into the other; setting one leaves its partner unchanged. The same plain/"s" pairing
     * repeats below for preferred, request, scheduled, acknowledged, assigned, completion and
     * cancelled times.
     */
    @SerializedName("BirthDate")
    @Expose
    public String birthdate;
    @SerializedName("sBirthDate")
    @Expose
    public String sbirthdate;
    @SerializedName("CellPhone")
    @Expose
    public String cellphone;
    @SerializedName("EmailAddress")
    @Expose
    public String emailaddress;
    @SerializedName("Address")
    @Expose
    public String address;
    @SerializedName("PreferredDate")
    @Expose
    public String preferreddate;
    @SerializedName("sPreferredDate")
    @Expose
    public String spreferreddate;
    @SerializedName("PreferredTimeSlot")
    @Expose
    public String preferredtimeslot;
    @SerializedName("Gender")
    @Expose
    public String gender;
    @SerializedName("ResponseType")
    @Expose
    public String responsetype;
    @SerializedName("ResponseMessage")
    @Expose
    public String responsemessage;
    @SerializedName("ConfirmMessage")
    @Expose
    public String confirmmessage;
    /**
     * A nested object that Gson builds from the ResponseResult key's own fields; it stays null
     * when the key is absent or null.
     */
    @SerializedName("ResponseResult")
    @Expose
    public Responseresult responseresult;
    /**
     * The only primitive field. A missing key leaves it at 0, so 0 cannot be told apart from "not
     * sent". Gson reads a quoted number such as "200" as 200 but fails the parse on a non-numeric
     * value such as "abc".
     */
    @SerializedName("ResponseCode")
    @Expose
    public int responsecode;
    @SerializedName("updateKey")
    @Expose
    public String updatekey;
    /**
     * The explicit null matches Java's default. The list is null when the key is missing or null,
     * and an empty list only for an empty JSON array, so callers must null-check before iterating.
     */
    @SerializedName("lstStatusTrail")
    @Expose
    public List<HPStatusTrailModel> lststatustrail = null;
    @SerializedName("lstSelectedTests")
    @Expose
    public List<HPSelectedTestsListModel> lstselectedtests = null;
    /**
     * The total charge is kept as text, so any sum or comparison needs the caller to parse it
     * first.
     */
    @SerializedName("TotalTestCharges")
    @Expose
    public String totaltestcharges;
    @SerializedName("RequestDateTime")
    @Expose
    public String requestdatetime;
    @SerializedName("sRequestDateTime")
    @Expose
    public String srequestdatetime;
    @SerializedName("ScheduledByUserId")
    @Expose
    public String scheduledbyuserid;
    @SerializedName("RequestScheduledDateTime")
    @Expose
    public String requestscheduleddatetime;
    @SerializedName("sRequestScheduledDateTime")
    @Expose
    public String srequestscheduleddatetime;
    @SerializedName("AcknowledgedByUserID")
    @Expose
    public String acknowledgedbyuserid;
    @SerializedName("AcknowledgedDateTime")
    @Expose
    public String acknowledgeddatetime;
    @SerializedName("sAcknowledgedDateTime")
    @Expose
    public String sacknowledgeddatetime;
    @SerializedName("AssignedbyUserID")
    @Expose
    public String assignedbyuserid;
    @SerializedName("AssignedtoCollectionUnit")
    @Expose
    public String assignedtocollectionunit;
    /**
     * The key is spelled with three s's and must stay exactly so to match the incoming JSON,
     * because Gson's key matching is case- and spelling-sensitive. The field and accessor names
     * follow that spelling, but renaming them would not change the key.
     */
    @SerializedName("AsssignedDateTime")
    @Expose
    public String asssigneddatetime;
    @SerializedName("sAsssignedDateTime")
    @Expose
    public String sasssigneddatetime;
    @SerializedName("ScheduledDateTime")
    @Expose
    public String scheduleddatetime;
    @SerializedName("sScheduledDateTime")
    @Expose
    public String sscheduleddatetime;
    @SerializedName("CompletionDateTime")
    @Expose
    public String completiondatetime;
    @SerializedName("sCompletionDateTime")
    @Expose
    public String scompletiondatetime;
    @SerializedName("CancelledByUserID")
    @Expose
    public String cancelledbyuserid;
    @SerializedName("CancelledbyDateTime")
    @Expose
    public String cancelledbydatetime;
    @SerializedName("sCancelledbyDateTime")
    @Expose
    public String scancelledbydatetime;
    @SerializedName("UserRemarks")
    @Expose
    public String userremarks;
    @SerializedName("LastFileUserId")
    @Expose
    public String lastfileuserid;
    @SerializedName("LastFileTerminalID")
    @Expose
    public String lastfileterminalid;
    @SerializedName("LastFileDttm")
    @Expose
    public String lastfiledttm;
    @SerializedName("sLabRequestCreationDateTime")
    @Expose
    public String slabrequestcreationdatetime;
    /**
     * The sTAT* keys map to fields without the leading "s" (statrequested, statscheduled and so
     * on). The Java name and the JSON key differ only in that letter and case.
     */
    @SerializedName("sTATRequested")
    @Expose
    public String statrequested;
    @SerializedName("sTATScheduled")
    @Expose
    public String statscheduled;
    @SerializedName("sTATAcknowledged")
    @Expose
    public String statacknowledged;
    @SerializedName("sTATAssigned")
    @Expose
    public String statassigned;
    @SerializedName("sTATCompleted")
    @Expose
    public String statcompleted;
    @SerializedName("RecordFound")
    @Expose
    public String recordfound;
    @SerializedName("RecordMessage")
    @Expose
    public String recordmessage;
    @SerializedName("PatientUnitNumber")
    @Expose
    public String patientunitnumber;
    @SerializedName("LabRequestNumber")
    @Expose
    public String labrequestnumber;
    @SerializedName("LabRequestCreatedByUserID")
    @Expose
    public String labrequestcreatedbyuserid;
    @SerializedName("LabRequestCreationDateTime")
    @Expose
    public String labrequestcreationdatetime;
    @SerializedName("PhlebotomistUserID")
    @Expose
    public String phlebotomistuserid;
    /**
     * postHPStatusID is a separate key and field from HPStatusID; nothing here keeps the two in
     * step.
     */
    @SerializedName("postHPStatusID")
    @Expose
    public String posthpstatusid;
    @SerializedName("ResidentialStreetAddress")
    @Expose
    public String residentialstreetaddress;
    @SerializedName("ResidentialCity")
    @Expose
    public String residentialcity;
    @SerializedName("RequestSource")
    @Expose
    public String requestsource;
    @SerializedName("sTATCancelled")
    @Expose
    public String statcancelled;
    @SerializedName("sTATGenerated")
    @Expose
    public String statgenerated;
    @SerializedName("sTATOverall")
    @Expose
    public String statoverall;

    /**
     * Each getter returns its field as-is, with no defaulting, so a key absent from the reply
     * comes back as null.
     */
    public String getAcknowledgedbyuserid() {
        return acknowledgedbyuserid;
    }

    public String getAcknowledgeddatetime() {
        return acknowledgeddatetime;
    }

    public String getAddress() {
        return address;
    }

    public String getAgegender() {
        return agegender;
    }

    public String getAssignedbyuserid() {
        return assignedbyuserid;
    }

    public String getAssignedtocollectionunit() {
        return assignedtocollectionunit;
    }

    public String getAsssigneddatetime() {
        return asssigneddatetime;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCancelledbydatetime() {
        return cancelledbydatetime;
    }

    public String getCancelledbyuserid() {
        return cancelledbyuserid;
    }

    public String getCellphone() {
        return cellphone;
    }

    /**
     * Reads the CompletedByUserID field declared after toString; a field's position in the class
     * body does not limit where methods can use it.
     */
    public String getCompletedbyuserid() {
        return completedbyuserid;
    }

    public String getCompletiondatetime() {
        return completiondatetime;
    }

    public String getConfirmmessage() {
        return confirmmessage;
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

    /**
     * The accessor name follows the element type rather than the field or key name. It returns the
     * stored list reference itself, so changes made through the result change this object's list.
     */
    public List<HPStatusTrailModel> getHPStatusTrailModel() {
        return lststatustrail;
    }

    public String getHprequestnumber() {
        return hprequestnumber;
    }

    public String getHpstatusid() {
        return hpstatusid;
    }

    public String getLabrequestcreatedbyuserid() {
        return labrequestcreatedbyuserid;
    }

    public String getLabrequestcreationdatetime() {
        return labrequestcreationdatetime;
    }

    public String getLabrequestnumber() {
        return labrequestnumber;
    }

    public String getLastfiledttm() {
        return lastfiledttm;
    }

    public String getLastfileterminalid() {
        return lastfileterminalid;
    }

    public String getLastfileuserid() {
        return lastfileuserid;
    }

    /**
     * Like the status-trail getter, this returns the live list reference, which is null if the
     * reply had no lstSelectedTests.
     */
    public List<HPSelectedTestsListModel> getLstselectedtests() {
        return lstselectedtests;
    }

    public String getPatientname() {
        return patientname;
    }

    public String getPatientunitnumber() {
        return patientunitnumber;
    }

    public String getPhlebotomistuserid() {
        return phlebotomistuserid;
    }

    public String getPosthpstatusid() {
        return posthpstatusid;
    }

    public String getPreferreddate() {
        return preferreddate;
    }

    public String getPreferredtimeslot() {
        return preferredtimeslot;
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public String getRequestdatetime() {
        return requestdatetime;
    }

    public String getRequestscheduleddatetime() {
        return requestscheduleddatetime;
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

    /**
     * Returns 0 both for a reply whose code was 0 and for one without a ResponseCode key.
     */
    public int getResponsecode() {
        return responsecode;
    }

    public String getResponsemessage() {
        return responsemessage;
    }

    public Responseresult getResponseresult() {
        return responseresult;
    }

    public String getResponsetype() {
        return responsetype;
    }

    public String getSacknowledgeddatetime() {
        return sacknowledgeddatetime;
    }

    public String getSasssigneddatetime() {
        return sasssigneddatetime;
    }

    public String getSbirthdate() {
        return sbirthdate;
    }

    public String getScancelledbydatetime() {
        return scancelledbydatetime;
    }

    public String getScheduledbyuserid() {
        return scheduledbyuserid;
    }

    public String getScheduleddatetime() {
        return scheduleddatetime;
    }

    public String getScompletiondatetime() {
        return scompletiondatetime;
    }

    public String getSlabrequestcreationdatetime() {
        return slabrequestcreationdatetime;
    }

    public String getSpreferreddate() {
        return spreferreddate;
    }

    public String getSrequestdatetime() {
        return srequestdatetime;
    }

    public String getSrequestscheduleddatetime() {
        return srequestscheduleddatetime;
    }

    public String getSscheduleddatetime() {
        return sscheduleddatetime;
    }

    public String getStatacknowledged() {
        return statacknowledged;
    }

    public String getStatassigned() {
        return statassigned;
    }

    public String getStatcancelled() {
        return statcancelled;
    }

    public String getStatcompleted() {
        return statcompleted;
    }

    public String getStatgenerated() {
        return statgenerated;
    }

    public String getStatoverall() {
        return statoverall;
    }

    public String getStatrequested() {
        return statrequested;
    }

    public String getStatscheduled() {
        return statscheduled;
    }

    public String getTotaltestcharges() {
        return totaltestcharges;
    }

    public String getUpdatekey() {
        return updatekey;
    }

    public String getUserremarks() {
        return userremarks;
    }

    /**
     * Setters store the argument unchanged, null included, with no checks or trimming. Because the
     * fields are also public, a later direct assignment overwrites whatever a setter stored.
     */
    public void setAcknowledgedbyuserid(String acknowledgedbyuserid) {
        this.acknowledgedbyuserid = acknowledgedbyuserid;
    }

    public void setAcknowledgeddatetime(String acknowledgeddatetime) {
        this.acknowledgeddatetime = acknowledgeddatetime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgegender(String agegender) {
        this.agegender = agegender;
    }

    public void setAssignedbyuserid(String assignedbyuserid) {
        this.assignedbyuserid = assignedbyuserid;
    }

    public void setAssignedtocollectionunit(String assignedtocollectionunit) {
        this.assignedtocollectionunit = assignedtocollectionunit;
    }

    public void setAsssigneddatetime(String asssigneddatetime) {
        this.asssigneddatetime = asssigneddatetime;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCancelledbydatetime(String cancelledbydatetime) {
        this.cancelledbydatetime = cancelledbydatetime;
    }

    public void setCancelledbyuserid(String cancelledbyuserid) {
        this.cancelledbyuserid = cancelledbyuserid;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCompletedbyuserid(String completedbyuserid) {
        this.completedbyuserid = completedbyuserid;
    }

    public void setCompletiondatetime(String completiondatetime) {
        this.completiondatetime = completiondatetime;
    }

    public void setConfirmmessage(String confirmmessage) {
        this.confirmmessage = confirmmessage;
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

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up in this object and in toString output.
     */
    public void setHPStatusTrailModel(List<HPStatusTrailModel> lststatustrail) {
        this.lststatustrail = lststatustrail;
    }

    public void setHprequestnumber(String hprequestnumber) {
        this.hprequestnumber = hprequestnumber;
    }

    public void setHpstatusid(String hpstatusid) {
        this.hpstatusid = hpstatusid;
    }

    public void setLabrequestcreatedbyuserid(String labrequestcreatedbyuserid) {
        this.labrequestcreatedbyuserid = labrequestcreatedbyuserid;
    }

    public void setLabrequestcreationdatetime(String labrequestcreationdatetime) {
        this.labrequestcreationdatetime = labrequestcreationdatetime;
    }

    public void setLabrequestnumber(String labrequestnumber) {
        this.labrequestnumber = labrequestnumber;
    }

    public void setLastfiledttm(String lastfiledttm) {
        this.lastfiledttm = lastfiledttm;
    }

    public void setLastfileterminalid(String lastfileterminalid) {
        this.lastfileterminalid = lastfileterminalid;
    }

    public void setLastfileuserid(String lastfileuserid) {
        this.lastfileuserid = lastfileuserid;
    }

    public void setLstselectedtests(List<HPSelectedTestsListModel> lstselectedtests) {
        this.lstselectedtests = lstselectedtests;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public void setPatientunitnumber(String patientunitnumber) {
        this.patientunitnumber = patientunitnumber;
    }

    public void setPhlebotomistuserid(String phlebotomistuserid) {
        this.phlebotomistuserid = phlebotomistuserid;
    }

    public void setPosthpstatusid(String posthpstatusid) {
        this.posthpstatusid = posthpstatusid;
    }

    public void setPreferreddate(String preferreddate) {
        this.preferreddate = preferreddate;
    }

    public void setPreferredtimeslot(String preferredtimeslot) {
        this.preferredtimeslot = preferredtimeslot;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setRequestdatetime(String requestdatetime) {
        this.requestdatetime = requestdatetime;
    }

    public void setRequestscheduleddatetime(String requestscheduleddatetime) {
        this.requestscheduleddatetime = requestscheduleddatetime;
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

    /**
     * Writes the primitive code; there is no way to set it back to "absent", only to a number such
     * as 0.
     */
    public void setResponsecode(int responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsemessage(String responsemessage) {
        this.responsemessage = responsemessage;
    }

    public void setResponseresult(Responseresult responseresult) {
        this.responseresult = responseresult;
    }

    public void setResponsetype(String responsetype) {
        this.responsetype = responsetype;
    }

    public void setSacknowledgeddatetime(String sacknowledgeddatetime) {
        this.sacknowledgeddatetime = sacknowledgeddatetime;
    }

    public void setSasssigneddatetime(String sasssigneddatetime) {
        this.sasssigneddatetime = sasssigneddatetime;
    }

    public void setSbirthdate(String sbirthdate) {
        this.sbirthdate = sbirthdate;
    }

    public void setScancelledbydatetime(String scancelledbydatetime) {
        this.scancelledbydatetime = scancelledbydatetime;
    }

    public void setScheduledbyuserid(String scheduledbyuserid) {
        this.scheduledbyuserid = scheduledbyuserid;
    }

    public void setScheduleddatetime(String scheduleddatetime) {
        this.scheduleddatetime = scheduleddatetime;
    }

    public void setScompletiondatetime(String scompletiondatetime) {
        this.scompletiondatetime = scompletiondatetime;
    }

    public void setSlabrequestcreationdatetime(String slabrequestcreationdatetime) {
        this.slabrequestcreationdatetime = slabrequestcreationdatetime;
    }

    public void setSpreferreddate(String spreferreddate) {
        this.spreferreddate = spreferreddate;
    }

    public void setSrequestdatetime(String srequestdatetime) {
        this.srequestdatetime = srequestdatetime;
    }

    public void setSrequestscheduleddatetime(String srequestscheduleddatetime) {
        this.srequestscheduleddatetime = srequestscheduleddatetime;
    }

    public void setSscheduleddatetime(String sscheduleddatetime) {
        this.sscheduleddatetime = sscheduleddatetime;
    }

    public void setStatacknowledged(String statacknowledged) {
        this.statacknowledged = statacknowledged;
    }

    public void setStatassigned(String statassigned) {
        this.statassigned = statassigned;
    }

    public void setStatcancelled(String statcancelled) {
        this.statcancelled = statcancelled;
    }

    public void setStatcompleted(String statcompleted) {
        this.statcompleted = statcompleted;
    }

    public void setStatgenerated(String statgenerated) {
        this.statgenerated = statgenerated;
    }

    public void setStatoverall(String statoverall) {
        this.statoverall = statoverall;
    }

    public void setStatrequested(String statrequested) {
        this.statrequested = statrequested;
    }

    public void setStatscheduled(String statscheduled) {
        this.statscheduled = statscheduled;
    }

    public void setTotaltestcharges(String totaltestcharges) {
        this.totaltestcharges = totaltestcharges;
    }

    public void setUpdatekey(String updatekey) {
        this.updatekey = updatekey;
    }

    public void setUserremarks(String userremarks) {
        this.userremarks = userremarks;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }

    /**
     * Declared after the methods but mapped and accessed like every other field; its getter and
     * setter appear in their alphabetical places above.
     */
    @SerializedName("CompletedByUserID")
    @Expose
    public String completedbyuserid;

}
