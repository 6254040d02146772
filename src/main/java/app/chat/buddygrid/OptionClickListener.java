/*
 * Handles a choice in an action sheet dialog by treating the clicked index as a position in the
 * builder's item list. It forwards the matching action item, together with the message row, to
 * MessageViewHolder.onSelectActionItem.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;

/**
 * Bound to one message row and one set of options when the sheet is shown.
 */
public class OptionClickListener implements DialogInterface.OnClickListener {
    public final MessageViewHolder holder;
    public final ActionSheetBuilder items;

    public OptionClickListener(MessageViewHolder holder, ActionSheetBuilder options) {
        this.holder = holder;
        this.items = options;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // Assumes items matches the displayed order and holds only ActionItem entries
        MessageViewHolder.ActionItem item = (MessageViewHolder.ActionItem) items.items.get(index);
        MessageViewHolder.onSelectActionItem(holder, item);
    }
}
