/*
 * Carries one medicine of the patient in both directions: Gson fills it from the server's list,
 * and the same fields, set through the setters, can be turned back into JSON. Frequency and route
 * each travel as an id together with its description, so changing one without the other leaves the
 * pair disagreeing. Dates are raw strings, and the two flags are primitive booleans.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.util.AppHelper;

/**
 * One medicine of the patient (current or past); the first row of a list carries the medicine limit flag.
 */
public class MedicationProfileModel implements Serializable {

    /**
     * MRNumber names the patient the medicine belongs to; a missing key leaves it null.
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
    @SerializedName("Medicationid")
    public String Medicationid;

    @Expose
    @SerializedName("Medicinename")
    public String Medicinename;

    /**
     * The frequency id and its description use the same JSON keys as FrequencyIDsModel, so values
     * taken from that list fit here unchanged.
     */
    @Expose
    @SerializedName("Rxmedfrequencyid")
    public String Rxmedfrequencyid;

    @Expose
    @SerializedName("Rxmedfrequencydescription")
    public String Rxmedfrequencydescription;

    /**
     * The route id pairs with Routedescription in the same way, and both are text.
     */
    @Expose
    @SerializedName("RouteID")
    public String RouteID;

    @Expose
    @SerializedName("Routedescription")
    public String Routedescription;

    /**
     * The start and stop times are text as sent. Nothing here checks that the stop comes after the
     * start, and a missing stop reads null.
     */
    @Expose
    @SerializedName("Startdatetime")
    public String Startdatetime;

    @Expose
    @SerializedName("Stopdatetime")
    public String Stopdatetime;

    @Expose
    @SerializedName("Note")
    public String Note;

    /**
     * As a primitive boolean this reads false when the key is missing, so an absent flag and a
     * false flag look the same.
     */
    @Expose
    @SerializedName("Lifetimemedication")
    public boolean Lifetimemedication;

    /**
     * Because the flag rides on the first row of a list, an empty list gives no row to read it
     * from.
     */
    @Expose
    @SerializedName("Medicineexceedlimit")
    public boolean Medicineexceedlimit;

    public String getMedicationid() {
        return Medicationid;
    }

    public void setMedicationid(String Medicationid) {
        this.Medicationid = Medicationid;
    }

    public String getMedicinename() {
        return Medicinename;
    }

    public void setMedicinename(String Medicinename) {
        this.Medicinename = Medicinename;
    }

    public String getRxmedfrequencyid() {
        return Rxmedfrequencyid;
    }

    public void setRxmedfrequencyid(String Rxmedfrequencyid) {
        this.Rxmedfrequencyid = Rxmedfrequencyid;
    }

    public String getRxmedfrequencydescription() {
        return Rxmedfrequencydescription;
    }

    public void setRxmedfrequencydescription(String Rxmedfrequencydescription) {
        this.Rxmedfrequencydescription = Rxmedfrequencydescription;
    }

    public String getRouteID() {
        return RouteID;
    }

    public void setRouteID(String RouteID) {
        this.RouteID = RouteID;
    }

    public String getRoutedescription() {
        return Routedescription;
    }

    public void setRoutedescription(String Routedescription) {
        this.Routedescription = Routedescription;
    }

    public String getStartdatetime() {
        return Startdatetime;
    }

    public void setStartdatetime(String Startdatetime) {
        this.Startdatetime = Startdatetime;
    }

    public String getStopdatetime() {
        return Stopdatetime;
    }

    public void setStopdatetime(String Stopdatetime) {
        this.Stopdatetime = Stopdatetime;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    /**
     * Returns the flag as stored; Gson reads and writes the field itself, not this getter.
     */
    public boolean getLifetimemedication() {
        return Lifetimemedication;
    }

    public void setLifetimemedication(boolean Lifetimemedication) {
        this.Lifetimemedication = Lifetimemedication;
    }

    public boolean getMedicineexceedlimit() {
        return Medicineexceedlimit;
    }

    public void setMedicineexceedlimit(boolean Medicineexceedlimit) {
        this.Medicineexceedlimit = Medicineexceedlimit;
    }

    @Override
    public String toString() {
        return AppHelper.getGsonWithoutDateTimeAdapter().toJson(this);
    }
}
