/*
 * Relays a tap on an entry of a dialog built from an ActionSheetBuilder to
 * DialogHost.handleGroupClick, passing the host and buddy group given at construction together
 * with the tapped entry.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;

import com.zipow.videobox.ptapp.mm.MMZoomBuddyGroup;

public class BuddyGroupClickListener implements DialogInterface.OnClickListener {
    public final MMZoomBuddyGroup group;
    public final ActionSheetBuilder items;
    public final DialogHost host;

    public BuddyGroupClickListener(
        DialogHost host,
        ActionSheetBuilder items,
        MMZoomBuddyGroup group
    ) {
        this.host = host;
        this.items = items;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which indexes items.items. Each entry must be a DialogHost.BuddyGroupItem, or the cast
        // throws ClassCastException.
        DialogHost.BuddyGroupItem item = (DialogHost.BuddyGroupItem) items.items.get(which);
        // All three fields are final and set once in the constructor, so every tap on this dialog
        // acts on the same host and group.
        DialogHost.handleGroupClick(this.host, this.group, item);
    }
}
