/*
 * Routes refresh requests either through the hosting ZMActivity's event task manager, keyed
 * "refresh", or straight to the static refresh.
 */
package app.sip.diagnostics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.androidlib.app.ZMActivity;

/**
 * A fragment refreshed from the SDK's state. A refresh asked for while its screen is in the
 * background waits in the screen's event queue and runs when the screen is active again.
 */
public class DeferredActionOwner extends Fragment {
    public void requestRefresh() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so it refreshes at once; that refresh then finds no
        // view and does nothing.
        if (activity instanceof ZMActivity) {
            ((ZMActivity) activity).getEventTaskManager().push("refresh", new DeferredEventAction(this, "refresh"));
        } else {
            refresh(this);
        }
    }

    public static void refresh(DeferredActionOwner owner) {
        View view = owner.getView();
        // No view exists before onCreateView or after onDestroyView; invalidate only asks for a
        // redraw.
        if (view != null) {
            view.invalidate();
        }
    }
}
