/*
 * Holds a single public Date field with no behaviour of its own.
 */
package app.model.dates;

import java.util.Date;

public class DateHolderA {
    public Date date;
}
