/*
 * Steps the activity's series index back and shows that series, re-enabling the next-series
 * button; offline clicks return before any state changes.
 */
package app.listeners;

import android.view.View;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.activities.PacsActivity;

public class PreviousRecordClickListener implements View.OnClickListener {

    public final PacsActivity activity;

    public PreviousRecordClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (!AppHelper.checkNetworkAvailable(activity, true)) return;
        // From index 1 the index becomes 0 and series 0 is shown; only a click made at index 0
        // disables the button, so reaching the first series leaves it enabled until it is clicked
        // again.
        if (activity.currentSeriesIndex > 0) {
            activity.currentSeriesIndex -= 1;

            if (activity.seriesList.get(activity.currentSeriesIndex) != null) {
                activity.currentSeries = activity.seriesList.get(activity.currentSeriesIndex);
                activity.showSeries(activity.currentSeries);
            }

            if (!activity.btnNextSeries.isEnabled()) {
                activity.btnNextSeries.setAlpha(1f);
                activity.btnNextSeries.setEnabled(true);
            }

        } else {
            activity.btnPreviousSeries.setEnabled(false);
            activity.btnPreviousSeries.setAlpha(0.4f);
        }
    }

}
