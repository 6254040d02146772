/*
 * Fills the time-slot choices of HPAppointmentDetails for a chosen date, always clearing the slot
 * list first. When the reply has no slots, the time field is disabled and shows the server's
 * message. Otherwise the field is cleared and enabled, and one SpinnerModel is added per slot
 * using its formatted cutoff time.
 */
package app.callbacks;

import app.util.AppHelper;

import com.google.gson.JsonObject;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HPAppointmentDetails;
import edu.lormelia.family_hifazat.models.HPGetTimeSlotfromDateModel;
import edu.lormelia.family_hifazat.models.HPTimeSlotModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class TimeSlotCallback implements ApiRequest.ApiCallback2 {
    private final HPAppointmentDetails details;

    public TimeSlotCallback(HPAppointmentDetails details) {
        this.details = details;
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> result) {
        HPGetTimeSlotfromDateModel timeSlotModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(result.result, HPGetTimeSlotfromDateModel.class);
        details.timeSlots.clear();
        // For example, an empty slot list with the message "No slots" leaves a disabled field
        // reading "No slots", while three slots enable the field and add three entries.
        if (timeSlotModel.getTimeSlots().isEmpty()) {
            details.txttimeSlot.setEnabled(false);
            details.txttimeSlot.setText(timeSlotModel.getTimeSlotRecordMessage());
        } else {
            details.txttimeSlot.setText("");
            details.txttimeSlot.setEnabled(true);
            for (int i = 0; i < timeSlotModel.getTimeSlots().size(); i++) {
                // Each element is cast to HPTimeSlotModel, so the reply's list must hold that
                // type.
                details.timeSlots.add(new SpinnerModel(((HPTimeSlotModel) timeSlotModel.getTimeSlots().get(i)).getCuttoffTimeFormated()));
            }
        }
    }

    @Override
    public void onFailure() {

    }
}
