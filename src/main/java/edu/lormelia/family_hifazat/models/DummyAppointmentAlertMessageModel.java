/*
 * Wraps a list of AppointmentAlertMessageModel in the field healthindicatorlist, which starts null
 * until the setter or direct field access replaces it.
 */
package edu.lormelia.family_hifazat.models;

import java.util.ArrayList;

public class DummyAppointmentAlertMessageModel {
    public ArrayList<AppointmentAlertMessageModel> healthindicatorlist = null;

    public ArrayList<AppointmentAlertMessageModel> getHealthindicatorlist() {
        return healthindicatorlist;
    }

    public void setHealthindicatorlist(ArrayList<AppointmentAlertMessageModel> healthindicatorlist) {
        this.healthindicatorlist = healthindicatorlist;
    }
}
