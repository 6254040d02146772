/*
 * Handles a tap on an action-sheet entry for a chat row. The tapped index selects the matching
 * context-menu item from the builder's items, and that item is passed with the row view to
 * ConfChatItemView's handler.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;

import com.zipow.videobox.view.ConfChatItemView;

public class ChatItemClickListener implements DialogInterface.OnClickListener {
public final ConfChatItemView view;
public final ActionSheetBuilder options;

@Override
public void onClick(DialogInterface dlg, int which) {
    ConfChatItemView.ContextMenuItem item = (ConfChatItemView.ContextMenuItem)this.options.items.get(which);
    ConfChatItemView.onContextMenuItemClick(this.view, item);
}

public ChatItemClickListener(ConfChatItemView view, 
                        ActionSheetBuilder options
                        ) {
  super();
  this.view = view;
  this.options = options;
}
}
