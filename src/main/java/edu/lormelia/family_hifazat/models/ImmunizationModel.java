/*
 * Carries one vaccination record between the server's JSON and the app. Gson maps each key to a
 * field through @SerializedName, and toString renders the object back to JSON through AppHelper's
 * Gson. Every date is kept as a raw string, so any parsing or formatting is left to the caller.
 * When the same type serves the route list or the record check, only some fields are filled and
 * the rest stay null.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One vaccine of the patient; the route list and the record check use it too (Description, RouteID, ImmunizationRecordFound).
 */
public class ImmunizationModel implements Serializable {

    /**
     * MRNumber ties the record to a patient; as with every field here, a key absent from the JSON
     * leaves it null.
     */
    @Expose
    @SerializedName("MRNumber")
    public String MRNumber;

    public String getMRNumber() {
        return MRNumber;
    }

    public void setMRNumber(String MRNumber) {
        this.MRNumber = MRNumber;
    }

    @Expose
    @SerializedName("Immunizationid")
    public String Immunizationid;

    @Expose
    @SerializedName("Description")
    public String Description;

    /**
     * RouteID is text, so a route is matched by string equality; the route list fills it together
     * with Description.
     */
    @Expose
    @SerializedName("RouteID")
    public String RouteID;

    /**
     * The given date and the planned date are separate strings, and either may be null when its
     * key is absent.
     */
    @Expose
    @SerializedName("Vaccinateddate")
    public String Vaccinateddate;

    @Expose
    @SerializedName("Vaccinationplandate")
    public String Vaccinationplandate;

    @Expose
    @SerializedName("Location")
    public String Location;

    @Expose
    @SerializedName("Note")
    public String Note;

    /**
     * A primitive boolean reads false when the key is missing, so false cannot tell "absent" apart
     * from "not found".
     */
    @Expose
    @SerializedName("IsImmunizationRecordFound")
    public boolean IsImmunizationRecordFound;

    public String getImmunizationid() {
        return Immunizationid;
    }

    public void setImmunizationid(String Immunizationid) {
        this.Immunizationid = Immunizationid;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getRouteID() {
        return RouteID;
    }

    public void setRouteID(String RouteID) {
        this.RouteID = RouteID;
    }

    public String getVaccinateddate() {
        return Vaccinateddate;
    }

    public void setVaccinateddate(String Vaccinateddate) {
        this.Vaccinateddate = Vaccinateddate;
    }

    public String getVaccinationplandate() {
        return Vaccinationplandate;
    }

    public void setVaccinationplandate(String Vaccinationplandate) {
        this.Vaccinationplandate = Vaccinationplandate;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public boolean isImmunizationRecordFound() {
        return IsImmunizationRecordFound;
    }

    public void setImmunizationRecordFound(boolean IsImmunizationRecordFound) {
        this.IsImmunizationRecordFound = IsImmunizationRecordFound;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
