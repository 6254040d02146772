/*
 * Holds one chat in the channel list and builds its row. The row shows the name, with the unread
 * count and the marked-unread count added together after it.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One chat of the channel list: its name, unread counts, star and times.
 */
public class SessionListItem {
    public String sessionId;
    public String displayName;
    public int unreadCount;
    public int markUnreadCount;
    public long lastMessageTime;
    public long draftTime;
    public boolean starred;

    public boolean isStarredSession() {
        return starred;
    }

    public long getDraftTime() {
        return draftTime;
    }

    /** A row with the name, and the unread count after it when there is one. */
    public View getView(Context context, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new row is inflated from
        // the platform's simple_list_item_1.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Example: 2 unread plus 1 marked unread shows "Name (3)"; a sum of 0 or less shows the
        // name alone.
        int unread = unreadCount + markUnreadCount;
        view.setText(unread > 0 ? displayName + " (" + unread + ")" : displayName);
        return view;
    }
}
