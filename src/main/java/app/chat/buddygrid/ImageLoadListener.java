/*
 * Reports the result of an image load to one message row. On failure it hides the progress view
 * and shows the failed view with its message. On success it hides only the progress view.
 */
package app.chat.buddygrid;

import android.view.View;

import com.zipow.videobox.util.GifException;
import com.zipow.videobox.util.ZMGlideRequestListener;

import app.resources.CallHistoryStringRes;

public class ImageLoadListener implements ZMGlideRequestListener {
    public final MessageViewHolder holder;

    public ImageLoadListener(MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(String url, GifException e) {
        holder.progressView.setVisibility(View.GONE);
        holder.downloadFailedView.setVisibility(View.VISIBLE);
        holder.downloadFailedText.setText(CallHistoryStringRes.zm_mm_msg_download_image_failed);
    }

    @Override
    public void onSuccess(String url) {
        holder.progressView.setVisibility(View.GONE);
    }
}
