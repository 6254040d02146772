/*
 * Holds the Context passed at construction in a final field, so it is never replaced.
 */
package app.conf.interpretation;

import android.content.Context;

/**
 * A list entry that keeps the context it was made in.
 */
public class BaseContextItem {
    public final Context context;

    public BaseContextItem(Context context) {
        this.context = context;
    }
}
