package app.chat.buddygrid;

import android.content.DialogInterface;

/**
 * Dialog click listener that hands the file item to its view holder.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {

    /**
     * File view holder instance.
     */
    public final MessageViewHolder owner;
    /**
     * File item the dialog was shown for.
     */
    public final FileItem target;

    public PositiveClickListener(MessageViewHolder context, FileItem source) {
        this.owner = context;
        this.target = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Whichever button was pressed, the stored file item is deleted through the view holder.
        MessageViewHolder.deleteFile(this.owner, this.target);
    }

}
