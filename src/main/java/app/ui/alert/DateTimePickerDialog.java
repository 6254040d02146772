/*
 * A platform DatePickerDialog whose selectable range is applied just before it is shown.
 */
package app.ui.alert;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * A date picker whose range is set when it is shown.
 */
public class DateTimePickerDialog extends DatePickerDialog {
   public DateTimePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
      super(context, listener, year, month, dayOfMonth);
   }

   /**
    * Shows the picker limited to maxDate; a minDate of 0 leaves the start open.
    */
   public void show(long maxDate, long minDate) {
      this.getDatePicker().setMaxDate(maxDate);
      // Both dates are epoch milliseconds, as DatePicker takes them. A negative minDate is skipped
      // too, while maxDate is always applied.
      if (minDate > 0L) {
         this.getDatePicker().setMinDate(minDate);
      }

      this.show();
   }
}
