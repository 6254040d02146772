/*
 * Declares how a cancelled upcoming appointment is handed over, so the history list can show it.
 */
package app.callback;

import edu.lormelia.family_hifazat.models.DoctorProfileModel;

/**
 * Receives an appointment that was cancelled on the upcoming list, so the history list can show it.
 */
public interface AppointmentListCallback
{
    void addCancelledAppointment(DoctorProfileModel model);
}
