/*
 * Holds a list of alert message models, a position in that list and a flag. The constructor sets
 * all three, and they stay public for callers to change.
 */
package app.ui.dialogs;

import edu.lormelia.family_hifazat.models.AppointmentAlertMessageModel;

import java.util.ArrayList;

public class AppointmentAlertMessages {
    public ArrayList<AppointmentAlertMessageModel> messages;
    public int position;
    public boolean flag = false;


    public AppointmentAlertMessages(ArrayList<AppointmentAlertMessageModel> messages, int position, boolean flag) {
        this.messages = messages;
        this.position = position;
        this.flag = flag;
    }
}
