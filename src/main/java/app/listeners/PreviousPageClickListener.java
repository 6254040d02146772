/*
 * Moves the PACS viewer back one image within the current series, re-enabling the next-image
 * button and refreshing the image, its count label and the progress bar.
 */
package app.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.activities.PacsActivity;

public class PreviousPageClickListener implements View.OnClickListener {

    public final PacsActivity activity;

    public PreviousPageClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With getMin() of 0, a click at index 1 moves to index 0 and shows "1 of" the list size;
        // a click at index 0 disables and dims this button instead.
        if (activity.currentImageIndex > activity.currentSeries.getMin()) {
            if (!activity.btnNextImage.isEnabled()) {
                activity.btnNextImage.setAlpha(1f);
                activity.btnNextImage.setEnabled(true);
            }
            activity.currentImageIndex--;

            if (activity.imageUrls.get(activity.currentImageIndex) != null) {
                activity.loadImage(activity.imageView, activity.imageUrls.get(activity.currentImageIndex), true);
                activity.tvImageCount.setText(activity.currentImageIndex + 1 + " of " + activity.imageUrls.size());
                activity.imageProgressBar.setProgress(activity.currentImageIndex + 1);
            }
        } else {
            activity.btnPreviousImage.setEnabled(false);
            activity.btnPreviousImage.setAlpha(0.4f);
        }

    }

}
