/*
 * Handles a tap in an action sheet by mapping the tapped index to its IMMessageView.MessageItem
 * and passing that item, with the message view, to IMMessageView.onMessageItemSelected.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import com.zipow.videobox.view.IMMessageView;

import app.ui.alert.ActionSheetBuilder;

public class MessageItemClickListener implements DialogInterface.OnClickListener {
    public final IMMessageView messageView;
    public final ActionSheetBuilder items;

    public MessageItemClickListener(IMMessageView messageView, ActionSheetBuilder items) {
        this.messageView = messageView;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the builder's items list directly, so the order of the sheet must match
        // the order in which items were added.
        IMMessageView.MessageItem item = (IMMessageView.MessageItem)this.items.items.get(which);
        IMMessageView.onMessageItemSelected(this.messageView, item);
    }
}
