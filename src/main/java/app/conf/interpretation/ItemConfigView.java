/*
 * Pairs a Context, passed to BaseContextItem, with a ContactSelectItem kept in the public settings
 * field.
 */
package app.conf.interpretation;

import android.content.Context;

import app.chat.buddygrid.ContactSelectItem;

public class ItemConfigView extends BaseContextItem {
    public ContactSelectItem settings;

    public ItemConfigView(Context c, ContactSelectItem settings) {
        super(c);
        this.settings = settings;
    }
}
