package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions between the server's formats and the ones the screens show.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /**
     * The date re-written from one pattern to another; text that does not parse comes back as it
     * was.
     */
    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        if (date == null) return null;
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Milliseconds from the first to the second "dd/MM/yyyy hh:mm" time; negative when the second
     * is earlier, 0 when either does not parse.
     */
    public static long elapsedMillis(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.US);
        try {
            return format.parse(to).getTime() - format.parse(from).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Now, as "dd/MM/yyyy hh:mm a".
     */
    public static String currentDateTime() {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date());
    }

    /**
     * A server time stamp ("dd/MM/yyyy HH:mm:ss" or "dd/MM/yyyy HH:mm") as "dd MMM yy".
     */
    public static String formatDateTime(String dateTime) {
        String converted = convertDateFormat(dateTime, "dd/MM/yyyy HH:mm", "dd MMM yy");
        return converted == null || !converted.equals(dateTime) ? converted : convertDateFormat(dateTime, "dd/MM/yyyy", "dd MMM yy");
    }

    /**
     * Whole years from the date (month zero-based, as the date picker gives it) to today.
     */
    public static String ageInYears(int year, int month, int dayOfMonth) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.MONTH) < month
                || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
            age--;
        }
        return String.valueOf(age);
    }
}
