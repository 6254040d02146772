/*
 * Toggles the zoom controls of an appointment row after five taps. The tap counter and the active
 * flag are stored on the adapter, so taps on any row add to the same count. The toggle only works
 * when zoom is enabled and the row is a confirmed telemedicine appointment with zoom state "D".
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalAppointmentAdapter;
import edu.lormelia.family_hifazat.models.DoctorProfileModel;

import app.util2.StringUtils;

public class ZoomButtonClickListener implements View.OnClickListener {
    public final ClinicalAppointmentAdapter.ViewHolder holder;
    public final ClinicalAppointmentAdapter adapter;
    public final DoctorProfileModel model;

    public ZoomButtonClickListener(ClinicalAppointmentAdapter adapter, DoctorProfileModel model, ClinicalAppointmentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isNullOrEmpty(adapter.zoomEnabled) && adapter.zoomEnabled.equals("Y")) {
            // Example: taps one to four only raise clickCount, and the fifth tap reaches the
            // checks below.
            adapter.clickCount = adapter.clickCount + 1;
            if (adapter.clickCount == 5) {
                if (model.getIsTeleMedicineClinic().equalsIgnoreCase("Y") && model.getAppointmentStatus().equalsIgnoreCase("Confirmed")) {
                    if (!adapter.zoomActive) {
                        if (model.getIsZoomButtonEnable().equalsIgnoreCase("D")) {
                            holder.contZoomDisabled.setVisibility(View.GONE);
                            holder.contZoom.setVisibility(View.VISIBLE);
                            // The count is reset here, so the second block sees 0 and cannot
                            // switch the controls back during the same tap.
                            adapter.zoomActive = true;
                            adapter.clickCount = 0;
                        }
                    }
                }
            }
            // This block is reached at 5 only when the first did not fire, meaning zoom was
            // already active; it hides the zoom controls again.
            if (adapter.clickCount == 5) {
                if (model.getIsTeleMedicineClinic().equalsIgnoreCase("Y") && model.getAppointmentStatus().equalsIgnoreCase("Confirmed")) {
                    if (adapter.zoomActive) {
                        if (model.getIsZoomButtonEnable().equalsIgnoreCase("D")) {
                            holder.contZoom.setVisibility(View.GONE);
                            holder.contZoomDisabled.setVisibility(View.VISIBLE);
                            adapter.zoomActive = false;
                            adapter.clickCount = 0;
                        }
                    }
                }
            }
            // A non-telemedicine row clears the count on every tap, so it can never reach five.
            if (model.getIsTeleMedicineClinic().equalsIgnoreCase("N")) {
                adapter.clickCount = 0;
            }
            // A fifth tap that changed nothing still sets the count to 0, so the count does not
            // climb past five.
            if (adapter.clickCount >= 5) {
                adapter.clickCount = 0;
            }
        }
    }
}
