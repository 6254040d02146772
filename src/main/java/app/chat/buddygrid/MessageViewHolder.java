/*
 * Holds the views of one file message row and the file it shows. A long press opens an options
 * sheet with a single Delete entry. Choosing it asks for confirmation, and the confirmed delete
 * goes to the file content manager, which hides the row on success.
 */
package app.chat.buddygrid;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;

import app.resources.CallHistoryStringRes;
import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.MenuItem2;

/**
 * A file message's row: its download progress and failure views, and its options (delete, after
 * a confirmation).
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The only action the sheet offers; onSelectActionItem checks for it.
     */
    public static final int ACTION_DELETE = 1;

    public static class ActionItem extends MenuItem2 {
        public ActionItem(int action, String label) {
            super(action, label);
        }
    }

    public View progressView;
    public View downloadFailedView;
    public TextView downloadFailedText;
    /**
     * Set by whoever binds the row; while it is null, Delete does nothing.
     */
    public FileItem file;

    public MessageViewHolder(@NonNull View itemView, View progressView, View downloadFailedView, TextView downloadFailedText) {
        super(itemView);
        this.progressView = progressView;
        this.downloadFailedView = downloadFailedView;
        this.downloadFailedText = downloadFailedText;
        // Set once in the constructor, so the listener stays when the holder is reused for another
        // file.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showOptions();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    public void showOptions() {
        // The false flag is passed on to the sheet builder, whose meaning is defined there.
        ActionSheetBuilder<ActionItem> options = new ActionSheetBuilder<>(itemView.getContext(), false);
        options.add(new ActionItem(ACTION_DELETE, itemView.getContext().getString(CallHistoryStringRes.zm_btn_delete)));
        new AlertDialog.Builder(itemView.getContext()).setAdapter(options, new OptionClickListener(this, options)).show();
    }

    public static void onSelectActionItem(MessageViewHolder holder, ActionItem item) {
        // Other actions, or a row with no file yet, bring up no dialog.
        if (item.getAction() == ACTION_DELETE && holder.file != null) {
            // Delete removes the file, so it is confirmed first; Cancel has no listener and only
            // closes the dialog.
            new AlertDialog.Builder(holder.itemView.getContext())
                    .setMessage(lib.ui.resources.StringRes.zm_msg_delete_file_warning_89710)
                    .setPositiveButton(CallHistoryStringRes.zm_btn_delete, new PositiveClickListener(holder, holder.file))
                    .setNegativeButton(lib.ui.resources.StringRes.zm_btn_cancel, null)
                    .show();
        }
    }

    public static void deleteFile(MessageViewHolder holder, FileItem file) {
        MMFileContentMgr contentMgr = PTApp.getInstance().getZoomFileContentMgr();
        // The row is hidden only when a content manager exists and reports the delete as done;
        // otherwise it stays as it was.
        if (contentMgr != null && contentMgr.deleteFile(file.webId)) {
            // GONE rather than INVISIBLE, so the row gives up its space.
            holder.itemView.setVisibility(View.GONE);
        }
    }
}
