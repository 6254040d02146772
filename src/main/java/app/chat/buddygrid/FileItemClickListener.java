/*
 * Forwards a tap on an action-sheet row to the files list view as the matching action item.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;

import com.zipow.videobox.view.mm.MMContentFilesListView;

public class FileItemClickListener implements DialogInterface.OnClickListener {

    public final MMContentFilesListView filesView;
    public final ActionSheetBuilder adapter;

    public FileItemClickListener(MMContentFilesListView filesView, ActionSheetBuilder adapter) {
        this.filesView = filesView;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        // The clicked index selects the row from the builder's items. Every item must be an
        // ActionItem, or the cast throws.
        MMContentFilesListView.ActionItem ptAction = (MMContentFilesListView.ActionItem)this.adapter.items.get(i);
        MMContentFilesListView.onActionItemSelected(this.filesView, ptAction);
    }
}
