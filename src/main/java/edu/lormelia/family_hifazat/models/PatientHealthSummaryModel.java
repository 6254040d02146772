/*
 * Serves vital signs in both directions: Gson reads a patient's indicators and their readings from
 * JSON, and newReading builds the shape a save sends, one indicator holding one reading. The
 * indicator id is the VitalType's enum name, so the server and the enum must spell each vital the
 * same way. getLatestValue relies on the list's order and takes index 0 as the newest. The nested
 * types are static, so they can be created without an outer instance.
 */
package edu.lormelia.family_hifazat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import e.a.a.enums.VitalType;

import java.util.ArrayList;

/**
 * One vital of a patient: the indicator (id = a VitalType name, and its unit) and its readings,
 * latest first. A save sends a list of these with one reading each.
 */
public class PatientHealthSummaryModel {

    @SerializedName("MRNumber")
    @Expose
    public String mrnumber;

    @SerializedName("Healthindicator")
    @Expose
    public HealthIndicator healthindicator;

    /**
     * Code that adds readings must keep the latest first, or getLatestValue returns the wrong one.
     */
    @SerializedName("Healthindicatorlist")
    @Expose
    public ArrayList<HealthIndicatorValue> healthindicatorlist;

    /**
     * One new reading of one vital, as a save sends it.
     */
    public static PatientHealthSummaryModel newReading(String mrNumber, VitalType vitalType, String value, String entryType) {
        // Only the id is set on the indicator, so its description and unit stay null. The
        // reading's unit and entry date are also left unset.
        PatientHealthSummaryModel model = new PatientHealthSummaryModel();
        model.mrnumber = mrNumber;
        model.healthindicator = new HealthIndicator();
        // name() gives the enum constant's declared name, so a constant declared X sends "X";
        // renaming a constant changes what is sent.
        model.healthindicator.healthindicatorid = vitalType.name();
        HealthIndicatorValue reading = new HealthIndicatorValue();
        reading.healthindicatorvalue = value;
        reading.entrytype = entryType;
        // A new list is made on every call, so one model never shares its readings with another.
        model.healthindicatorlist = new ArrayList<>();
        model.healthindicatorlist.add(reading);
        return model;
    }

    /**
     * The latest reading, or null when there is none.
     */
    public HealthIndicatorValue getLatestValue() {
        // The null check comes before isEmpty because a missing key leaves the list null. An empty
        // list also gives null, so callers need only one check.
        return healthindicatorlist == null || healthindicatorlist.isEmpty() ? null : healthindicatorlist.get(0);
    }

    public String getMrnumber() {
        return mrnumber;
    }

    public void setMrnumber(String mrnumber) {
        this.mrnumber = mrnumber;
    }

    public HealthIndicator getHealthindicator() {
        return healthindicator;
    }

    public void setHealthindicator(HealthIndicator healthindicator) {
        this.healthindicator = healthindicator;
    }

    public ArrayList<HealthIndicatorValue> getHealthindicatorlist() {
        return healthindicatorlist;
    }

    public void setHealthindicatorlist(ArrayList<HealthIndicatorValue> healthindicatorlist) {
        this.healthindicatorlist = healthindicatorlist;
    }

    /**
     * The indicator as the server describes it: id, display description and unit.
     */
    public static class HealthIndicator {

        @SerializedName("Healthindicatorid")
        @Expose
        public String healthindicatorid;

        @SerializedName("Description")
        @Expose
        public String description;

        @SerializedName("Unit")
        @Expose
        public String unit;

        public String getHealthindicatorid() {
            return healthindicatorid;
        }

        public void setHealthindicatorid(String healthindicatorid) {
            this.healthindicatorid = healthindicatorid;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The indicator's unit and a reading's unit are separate fields, each read from its own
         * level of the JSON.
         */
        public String getUnit() {
            return unit;
        }
    }

    /**
     * One reading. The server stamps its unit and date; the entry type says how it was taken.
     */
    public static class HealthIndicatorValue {

        /**
         * The value is text, so a reading such as "120" must be parsed before any arithmetic, and
         * a non-numeric entry fails that parse.
         */
        @SerializedName("Healthindicatorvalue")
        @Expose
        public String healthindicatorvalue;

        @SerializedName("Unit")
        @Expose
        public String unit;

        @SerializedName("Entrytype")
        @Expose
        public String entrytype;

        /**
         * There is no setter, and newReading leaves this null, so it holds a date only once the
         * server has sent one back.
         */
        @SerializedName("Entrydttm")
        @Expose
        public String entrydttm;

        public String getHealthindicatorvalue() {
            return healthindicatorvalue;
        }

        public void setHealthindicatorvalue(String healthindicatorvalue) {
            this.healthindicatorvalue = healthindicatorvalue;
        }

        public String getUnit() {
            return unit;
        }

        public String getEntrytype() {
            return entrytype;
        }

        public void setEntrytype(String entrytype) {
            this.entrytype = entrytype;
        }

        public String getEntrydttm() {
            return entrydttm;
        }
    }
}
