/*
 * Finds the attendee list by its class-name tag and hands promote or downgrade items to ConfMgr.
 */
package app.sip.diagnostics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem;

/**
 * A webinar's attendee list, added under its class name; it promotes attendees to panelists and
 * downgrades panelists to attendees.
 */
public class WebinarAttendeesFragment extends DialogFragment {
    /**
     * Returns null when no fragment is added under that tag.
     */
    public static WebinarAttendeesFragment findFragment(FragmentManager fragmentManager) {
        return (WebinarAttendeesFragment) fragmentManager.findFragmentByTag(WebinarAttendeesFragment.class.getName());
    }

    public void promoteOrDowngrade(PromoteOrDowngradeItem item) {
        // The item is passed as it is, and this fragment keeps no state about the change.
        ConfMgr.getInstance().promoteOrDowngrade(item);
    }
}
