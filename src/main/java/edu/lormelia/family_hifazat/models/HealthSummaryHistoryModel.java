/*
 * Pairs two HealthIndicatorValue readings so that one history row can show them side by side. It
 * carries no Gson annotations and is not Serializable, so rows are built through the constructor.
 */
package edu.lormelia.family_hifazat.models;

/**
 * One history row: two readings taken together (height and weight, systolic and diastolic), or
 * one glucose reading with the second left null.
 */
public class HealthSummaryHistoryModel {

    public PatientHealthSummaryModel.HealthIndicatorValue firstValue;
    public PatientHealthSummaryModel.HealthIndicatorValue secondValue;

    /**
     * Both references are stored as given, with no copy, so a later change to either reading also
     * shows up in this row.
     */
    public HealthSummaryHistoryModel(PatientHealthSummaryModel.HealthIndicatorValue firstValue, PatientHealthSummaryModel.HealthIndicatorValue secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public PatientHealthSummaryModel.HealthIndicatorValue getFirstValue() {
        return firstValue;
    }

    public PatientHealthSummaryModel.HealthIndicatorValue getSecondValue() {
        return secondValue;
    }
}
