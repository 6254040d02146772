/*
 * Advances the PACS viewer to the next image of the current series, refreshing the image view, its
 * "N of M" label and the progress bar from the activity's shared index and URL list.
 */
package app.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.activities.PacsActivity;

public class NextPageClickListener implements View.OnClickListener {

    public final PacsActivity activity;

    public NextPageClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With getMax() of 10, clicks advance the index up to 10; only a click made at index 10 or
        // beyond disables and dims the button.
        if (activity.currentImageIndex > activity.currentSeries.getMax() - 1) {
            activity.btnNextImage.setEnabled(false);
            activity.btnNextImage.setAlpha(0.4f);
        } else {
            if (!activity.btnPreviousImage.isEnabled()) {
                activity.btnPreviousImage.setAlpha(1f);
                activity.btnPreviousImage.setEnabled(true);
            }
            activity.currentImageIndex++;
            if (activity.imageUrls.get(activity.currentImageIndex) != null) {
                activity.loadImage(activity.imageView, activity.imageUrls.get(activity.currentImageIndex).toString(), true);
                // Integer addition runs before string concatenation, so index 4 shows "5 of" the
                // list size.
                activity.tvImageCount.setText(activity.currentImageIndex + 1 + " of " + activity.imageUrls.size());
                activity.imageProgressBar.setProgress(activity.currentImageIndex + 1);
            }
        }

    }

}
