/*
 * Callback interface that passes a listener one selected Calendar date.
 */
package app.callback;

import java.util.Calendar;

public interface CalendarCallback
{
    public void onCalendarPicked(Calendar selectedDate);
}
