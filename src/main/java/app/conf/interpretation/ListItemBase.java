/*
 * Subclasses fill number and name in load from the given context and expose them through getNumber
 * and getLabel.
 */
package app.conf.interpretation;

import android.content.Context;

/**
 * A phone-number row: the number and its name, loaded from the row's source.
 */
public abstract class ListItemBase {
    public String number;
    public String name;

    public abstract void load(Context context);

    public abstract String getNumber();

    public abstract String getLabel();
}
