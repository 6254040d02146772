/*
 * Receives one visit's JSON object through Gson, with @SerializedName mapping each mixed-case key
 * onto a lowercase public field. Three onboarding status strings sit in a static nested class that
 * arrives as its own nested object. An instance is reached as the visitDetail member of
 * UserDetailModel. Accessors are plain field reads and writes, with no validation or conversion.
 */
package edu.lormelia.family_hifazat.models.receiving_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitDetail implements Serializable {

    @Expose
    @SerializedName("VisitID")
    public String visitid;

    @Expose
    @SerializedName("VisitStateID")
    public String visitstateid;

    @Expose
    @SerializedName("VisitTypeID")
    public String visittypeid;

    @Expose
    @SerializedName("LocationID")
    public String locationid;

    /**
     * Dates and times arrive as raw strings: VisitDTTM, DischargeDecisionDateDB and
     * strDischargeDecisionDate are kept exactly as received, with no parsing here.
     */
    @Expose
    @SerializedName("VisitDTTM")
    public String visitdttm;

    @Expose
    @SerializedName("RoomBed")
    public String roombed;

    @Expose
    @SerializedName("FacilityID")
    public String facilityid;

    @Expose
    @SerializedName("DischargeDecisionStatus")
    public String dischargedecisionstatus;

    @Expose
    @SerializedName("DischargeDecisionDateDB")
    public String dischargedecisiondatedb;

    @Expose
    @SerializedName("strDischargeDecisionDate")
    public String strdischargedecisiondate;

    @Expose
    @SerializedName("DischargeDecisionMessage")
    public String dischargedecisionmessage;

    /**
     * This is the only primitive in the class, so a missing IsPatientExists reads as false rather
     * than null.
     */
    @Expose
    @SerializedName("IsPatientExists")
    public boolean ispatientexists;

    /**
     * UserDetailModel types these same keys as Object, but this class expects strings. Gson turns
     * a JSON number or boolean into its text form here, but fails on an object or array.
     */
    @Expose
    @SerializedName("RecordFound")
    public String recordfound;

    @Expose
    @SerializedName("RecordMessage")
    public String recordmessage;

    @Expose
    @SerializedName("PatientOnboardStatusMessageList")
    public Patientonboardstatusmessagelist patientonboardstatusmessagelist;

    /**
     * Holds the three onboarding messages of the PatientOnboardStatusMessageList object. Being
     * static, it needs no VisitDetail instance to exist and is serializable on its own.
     */
    public static class Patientonboardstatusmessagelist implements Serializable {

        @Expose
        @SerializedName("ONBOARD")
        public String onboard;

        @SerializedName("DD")
        public String DD;

        @Expose
        @SerializedName("PD")
        public String PD;

        public String getDD() {
            return DD;
        }

        public String getOnboard() {
            return onboard;
        }

        public String getPD() {
            return PD;
        }

        public void setDD(String DD) {
            this.DD = DD;
        }

        public void setOnboard(String onboard) {
            this.onboard = onboard;
        }

        public void setPD(String PD) {
            this.PD = PD;
        }
    }

    public String getDischargedecisiondatedb() {
        return dischargedecisiondatedb;
    }

    public String getDischargedecisionmessage() {
        return dischargedecisionmessage;
    }

    public String getDischargedecisionstatus() {
        return dischargedecisionstatus;
    }

    public String getFacilityid() {
        return facilityid;
    }

    /**
     * Returns the primitive directly, so the result is never null.
     */
    public boolean getIspatientexists() {
        return ispatientexists;
    }

    public String getLocationid() {
        return locationid;
    }

    /**
     * Null when the reply has no onboarding object, so read through it only after a null check.
     */
    public Patientonboardstatusmessagelist getPatientonboardstatusmessagelist() {
        return patientonboardstatusmessagelist;
    }

    public String getRecordfound() {
        return recordfound;
    }

    public String getRecordmessage() {
        return recordmessage;
    }

    public String getRoombed() {
        return roombed;
    }

    public String getStrdischargedecisiondate() {
        return strdischargedecisiondate;
    }

    public String getVisitdttm() {
        return visitdttm;
    }

    public String getVisitid() {
        return visitid;
    }

    public String getVisitstateid() {
        return visitstateid;
    }

    public String getVisittypeid() {
        return visittypeid;
    }

    public void setDischargedecisiondatedb(String dischargedecisiondatedb) {
        this.dischargedecisiondatedb = dischargedecisiondatedb;
    }

    public void setDischargedecisionmessage(String dischargedecisionmessage) {
        this.dischargedecisionmessage = dischargedecisionmessage;
    }

    public void setDischargedecisionstatus(String dischargedecisionstatus) {
        this.dischargedecisionstatus = dischargedecisionstatus;
    }

    public void setFacilityid(String facilityid) {
        this.facilityid = facilityid;
    }

    public void setIspatientexists(boolean ispatientexists) {
        this.ispatientexists = ispatientexists;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setPatientonboardstatusmessagelist(Patientonboardstatusmessagelist patientonboardstatusmessagelist) {
        this.patientonboardstatusmessagelist = patientonboardstatusmessagelist;
    }

    public void setRecordfound(String recordfound) {
        this.recordfound = recordfound;
    }

    public void setRecordmessage(String recordmessage) {
        this.recordmessage = recordmessage;
    }

    public void setRoombed(String roombed) {
        this.roombed = roombed;
    }

    public void setStrdischargedecisiondate(String strdischargedecisiondate) {
        this.strdischargedecisiondate = strdischargedecisiondate;
    }

    public void setVisitdttm(String visitdttm) {
        this.visitdttm = visitdttm;
    }

    public void setVisitid(String visitid) {
        this.visitid = visitid;
    }

    public void setVisitstateid(String visitstateid) {
        this.visitstateid = visitstateid;
    }

    public void setVisittypeid(String visittypeid) {
        this.visittypeid = visittypeid;
    }

}
