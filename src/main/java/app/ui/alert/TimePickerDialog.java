/*
 * Only passes its arguments to the platform TimePickerDialog, where hourOfDay runs 0 to 23
 * whatever is24HourView says.
 */
package app.ui.alert;

import android.content.Context;

/**
 * The time picker shown after the date of a date-and-time choice.
 */
public class TimePickerDialog extends android.app.TimePickerDialog {
   public TimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
      super(context, listener, hourOfDay, minute, is24HourView);
   }
}
