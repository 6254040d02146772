/*
 * Glide callback for one PACS row image. On success it puts the bitmap into the row's imgPacs and
 * hides the progress bar. On failure it only hides the progress bar.
 */
package feedback.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import edu.lormelia.family_hifazat.adapters.recyleradapters.PacsDescriptionAdapter;

public class PacsImageLoadCallback implements RequestListener<Bitmap> {
    public final PacsDescriptionAdapter.ViewHolder holder;

    public PacsImageLoadCallback(PacsDescriptionAdapter pacsDescriptionAdapter, PacsDescriptionAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // With no holder there is nothing to update, so Glide's normal handling is left to run.
        if (holder == null)
            return false;
        holder.imgPacs.setImageBitmap(resource);
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide also deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The spinner is hidden on failure too, so it does not stay on screen when the image never
        // arrives.
        holder.progressBar.setVisibility(View.GONE);
        // False keeps Glide's default failure handling, such as any error placeholder.
        return false;
    }
}
