/*
 * Keeps its instance through activity recreation by turning retention on as soon as it is
 * constructed.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment kept across configuration changes, holding state for its activity.
 */
public class RetainedFragment extends Fragment {
    public RetainedFragment() {
        this.setRetainInstance(true);
    }
}
