/*
 * Finishes cancelling an upcoming appointment once the server confirms it. When the parent
 * HPTabLayout exposes a history listener, the appointment at apptIndex is marked Cancelled in
 * place and stamped with the session user's name and the current time. It is then pushed to the
 * top of the history tab's list, whose empty view is hidden and whose search is shown. In every
 * case the upcoming fragment is detached and re-attached, and the entry is dropped from the
 * adapter's visible list.
 */
package app.callbacks;

import android.view.View;

import app.callback.HistoryListener;
import app.util.anim.DialogUtils2;
import app.util2.DateUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.HPHistoryFragment;
import edu.lormelia.family_hifazat.fragments.HPTabLayout;
import edu.lormelia.family_hifazat.fragments.HPUpcomingFragment;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class CancelApptCallback implements ApiRequest.ApiObjectCallback {
    private final HPUpcomingFragment upcomingFragment;
    /**
     * Position of the appointment in both upcomingAppts and the adapter's visibleAppointments. The
     * two lists must line up so the final removal hits the same entry.
     */
    private final int apptIndex;

    public CancelApptCallback(HPUpcomingFragment upcomingFragment, int apptIndex) {
        this.upcomingFragment = upcomingFragment;
        this.apptIndex = apptIndex;
    }

    @Override
    public void onSuccess(WebResponse<Object> result) {
        DialogUtils2.showToast(upcomingFragment.getContext(), "Your record has been cancelled");

        // The fragment must be hosted inside HPTabLayout, or this cast throws.
        HistoryListener historyListener = ((HPTabLayout) upcomingFragment.getParentFragment()).getListener();

        if (historyListener != null) {

            // Only the first status-trail entry is edited; it is treated as the current status.
            upcomingFragment.upcomingAppts.get(apptIndex).getlstStatusTrail()
                    .get(0).setStatus("Cancelled");
            ((HPStatusTrailModel) upcomingFragment.upcomingAppts.get(apptIndex).getlstStatusTrail()
                    .get(0)).setUser(upcomingFragment.session.getUserDetail().getName());
            ((HPStatusTrailModel) upcomingFragment.upcomingAppts.get(apptIndex).getlstStatusTrail()
                    .get(0)).setStatusdatetime(DateUtils2.currentDateTime());
            ((HPStatusTrailModel) upcomingFragment.upcomingAppts.get(apptIndex).getlstStatusTrail()
                    .get(0)).setSstatusdatetime(DateUtils2.currentDateTime());

            // Move the cancelled appointment to the top of the history list
            HPUpcomingApptModel cancelledAppt = upcomingFragment.upcomingAppts.get(apptIndex);
            // The listener is cast to HistoryUpdateListener, whose historyFragment field gives
            // direct access to the history tab's views and list.
            HPHistoryFragment historyFragment = ((HPHistoryFragment.HistoryUpdateListener) historyListener).historyFragment;
            historyFragment.emptyView.setVisibility(View.GONE);
            historyFragment.emptyView.setText("");
            historyFragment.edtSearchBar.setVisibility(View.VISIBLE);
            historyFragment.imgSearch.setVisibility(View.VISIBLE);
            // Index 0 puts the cancelled appointment first, and the same object is shared with
            // upcomingAppts.
            historyFragment.upcomingAppts.add(0, cancelledAppt);
            historyFragment.adapter.notifyDataSetChanged();
        }

        // Detaching and attaching again makes the fragment recreate its view.
        upcomingFragment.getFragmentManager().beginTransaction()
                .detach(upcomingFragment)
                .attach(upcomingFragment)
                .commit();
        upcomingFragment.adapter.visibleAppointments.remove(apptIndex);

    }

    @Override
    public void onFailure(Object msg) {
        DialogUtils2.showToast(upcomingFragment.getContext(), "Something went wrong, Please check your internet connection.");
    }
}
