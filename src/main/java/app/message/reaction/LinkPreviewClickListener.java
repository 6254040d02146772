/*
 * Forwards a tap on a link preview row to the preview view's listener, along with the view's
 * message item and the LinkPreviewItem stored as the tapped view's tag.
 */
package app.message.reaction;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.buddygrid.LinkPreviewItem;

import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.message.MessageLinkPreviewView;

public class LinkPreviewClickListener implements View.OnClickListener {
    public final MessageLinkPreviewView linkPreviewView;

    public LinkPreviewClickListener(MessageLinkPreviewView linkPreviewView) {
        this.linkPreviewView = linkPreviewView;
    }

    @Override
    public void onClick(@NonNull View v) {
        // The listener is read at tap time, so one set after this object was made still receives
        // taps. With no listener, the tap is ignored.
        final AbsMessageView.OnClickLinkPreviewListener onClickLinkPreviewListener = linkPreviewView.getOnClickLinkPreviewListener();
        if (onClickLinkPreviewListener != null) {
            final Object tag = v.getTag();
            // A tag that is missing or of another type ends the tap without a callback.
            if (!(tag instanceof LinkPreviewItem)) {
                return;
            }
            onClickLinkPreviewListener.onClickLinkPreview(linkPreviewView.messageItem, (LinkPreviewItem) tag);
        }
    }
}
