/*
 * Runs the second half of a two-dialog crash-time choice. The picked date is written into the
 * fragment's shared calendar, then a time picker opens on that calendar's hour and minute, in the
 * device's 12- or 24-hour style.
 */
package app.sip.diagnostics;

import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

import app.ui.alert.TimePickerDialog;

/**
 * The crash-time picker's date step: the date chosen goes into the report's calendar and the time
 * picker follows; the time chosen there completes the crash time.
 */
public class ActionHandler implements android.app.DatePickerDialog.OnDateSetListener {
    public final SipDiagnosticsFragment fragment;

    public ActionHandler(SipDiagnosticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        final Calendar calendar = fragment.calendar;
        // The date lands in the calendar at once, so it stays even if the time picker is
        // cancelled; only a picked time refreshes the shown crash time and the submit button.
        calendar.set(year, month, dayOfMonth);
        fragment.timePicker = new TimePickerDialog(fragment.getActivity(), (timeView, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            fragment.updateCrashTime();
            fragment.diagnosticButton.setEnabled(fragment.canSubmit());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(fragment.getActivity()));
        // Clearing the field on dismiss keeps fragment.timePicker non-null only while a time
        // picker is showing.
        fragment.timePicker.setOnDismissListener(dialog -> fragment.timePicker = null);
        fragment.timePicker.show();
    }
}
