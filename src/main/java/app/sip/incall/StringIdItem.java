/*
 * Menu item that takes text before id and passes them to MenuItem2 in the reverse order.
 */
package app.sip.incall;

import app.ui.alert.MenuItem2;

public class StringIdItem extends MenuItem2 {

    public StringIdItem(String text, int id) {
        super(id, text);
    }

}
