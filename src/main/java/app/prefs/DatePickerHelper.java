/*
 * Wraps SimpleDateFormat and Calendar for form dates. parseDate and getDateAfterDays convert
 * between text and dates, using a fresh US-locale formatter on each call. showDatePicker opens a
 * dialog capped at a date relative to today. The dialog's callback goes through applyPickedDate,
 * which writes the day into a text field before passing it on to the caller's listener.
 */
package app.prefs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the app's forms: parsing and formatting in a given pattern, and the date picker that
 * writes the picked day into a field.
 */
public class DatePickerHelper {

    /** Stamp put in the names of saved reports, e.g. 15122026_143005. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.US);

    /**
     * The single clock read used by getCurrentDate and getDateAfterDays; showDatePicker's limit
     * reads the clock on its own.
     */
    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static Date getCurrentDate() {
        return new Date(currentMillis());
    }

    /**
     * The text as a date in the pattern, or null when it does not parse.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            // Returns null for text that does not match, or for a null text or pattern. Parsing
            // keeps the formatter's default leniency, so an out-of-range day in the text rolls
            // over into the next month instead of failing.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The date the given number of days from today, in the pattern.
     */
    public static String getDateAfterDays(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillis());
        // Adding to DAY_OF_MONTH carries across months and years; for example, adding 1 on a
        // month's last day gives the next month's first. Negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /**
     * Opens a picker on initialDate (today when null) that allows dates up to maxYearsFromToday
     * years from today (-18: born at least 18 years ago); the picked day goes into target and to
     * listener.
     */
    public static void showDatePicker(Context context, TextView target, String pattern, DatePickerDialog.OnDateSetListener listener,
                                      int maxYearsFromToday, Date initialDate) {
        Calendar calendar = Calendar.getInstance();
        if (initialDate != null) {
            // A null initialDate leaves the calendar at now.
            calendar.setTime(initialDate);
        }
        DatePickerDialog dialog = new DatePickerDialog(context,
                (picker, year, month, dayOfMonth) -> applyPickedDate(calendar, pattern, target, listener, picker, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar maxDate = Calendar.getInstance();
        // Example: maxYearsFromToday -18 caps the picker at today's date 18 years back, and 0 caps
        // it at today.
        maxDate.add(Calendar.YEAR, maxYearsFromToday);
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    /**
     * Sets the picked day on the calendar, writes it into target in the pattern and passes it on
     * to listener (when set).
     */
    public static void applyPickedDate(Calendar calendar, String pattern, TextView target, DatePickerDialog.OnDateSetListener listener,
                                       DatePicker picker, int year, int month, int dayOfMonth) {
        // month is 0-based, as both the dialog and Calendar count it; the calendar keeps the hour
        // and minute it already had.
        calendar.set(year, month, dayOfMonth);
        target.setText(new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime()));
        if (listener != null) {
            listener.onDateSet(picker, year, month, dayOfMonth);
        }
    }
}
