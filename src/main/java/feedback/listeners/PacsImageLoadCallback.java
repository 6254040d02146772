package feedback.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.main.core.imageloader.engine.listener.ImageLoadListener;
import app.main.core.imageloader.engine.result.ImageResult;
import app.main.core.imageloader.engine.request.ImageRequest;

import edu.lormelia.family_hifazat.adapters.recyleradapters.PacsDescriptionAdapter;

/**
 * Shows a loaded bitmap in one row; the progress bar is hidden on both success and failure.
 */
public class PacsImageLoadCallback implements ImageLoadListener<Bitmap> {
    public final PacsDescriptionAdapter.ViewHolder holder;

    public PacsImageLoadCallback(PacsDescriptionAdapter pacsDescriptionAdapter, PacsDescriptionAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(ImageRequest request, ImageResult<Bitmap> result) {
        if (holder == null)
            return;
        holder.imgPacs.setImageBitmap(result.data);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(ImageRequest request, Throwable t) {
        // On failure the image view keeps whatever it showed before; only the progress bar
        // changes.
        holder.progressBar.setVisibility(View.GONE);
    }
}
