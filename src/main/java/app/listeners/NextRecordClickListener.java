/*
 * Steps the activity's series index forward and shows that series; clicks do nothing while
 * offline, and stepping forward re-enables the previous-series button.
 */
package app.listeners;

import android.view.View;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.activities.PacsActivity;

/**
 * Moves to the next series of images when the network is available.
 */
public class NextRecordClickListener implements View.OnClickListener {

    public final PacsActivity activity;

    public NextRecordClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (!AppHelper.checkNetworkAvailable(activity, true)) return;

        if (activity.currentSeriesIndex < activity.seriesList.size()) {

            activity.currentSeriesIndex++;
            // The index is already incremented here, so from the last of 3 series (index 2) it
            // becomes 3 and returns without disabling; the next click, with index 3 equal to the
            // size, takes the else branch and disables the button.
            if (activity.seriesList.size() <= activity.currentSeriesIndex)
                return;
            if (activity.seriesList.get(activity.currentSeriesIndex) != null) {
                activity.currentSeries = activity.seriesList.get(activity.currentSeriesIndex);
                activity.showSeries(activity.currentSeries);
            }

            if (!activity.btnPreviousSeries.isEnabled()) {
                activity.btnPreviousSeries.setAlpha(1f);
                activity.btnPreviousSeries.setEnabled(true);
            }

        } else {
            activity.btnNextSeries.setEnabled(false);
            activity.btnNextSeries.setAlpha(0.4f);
        }

    }

}
