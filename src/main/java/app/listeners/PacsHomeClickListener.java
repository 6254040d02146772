/*
 * Leaves the PACS viewer for the home screen when clicked, handing the navigation to the
 * activity's openActivity with HomeActivity as the target.
 */
package app.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.PacsActivity;

public class PacsHomeClickListener implements View.OnClickListener {

    public final PacsActivity activity;
    public PacsHomeClickListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(HomeActivity.class);
    }
}
