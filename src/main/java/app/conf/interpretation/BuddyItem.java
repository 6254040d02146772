/*
 * getView reuses the passed row when it is a TextView, otherwise builds a new one, and labels it
 * with the screen name or, when that is null, with getFallbackName.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A contact row of the buddy list: the contact's id and name, shown by its e-mail address when it
 * has no name.
 */
public class BuddyItem {
    public String buddyId;
    public String screenName;
    public String email;

    public String getBuddyId() {
        return buddyId;
    }

    public String getFallbackName() {
        return email;
    }

    public View getView(Context context, View convertView) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Only null falls back; an empty screen name gives an empty row.
        view.setText(screenName != null ? screenName : getFallbackName());
        return view;
    }
}
