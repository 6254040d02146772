package app.conf.core.interpretation.buddygrid;

import androidx.fragment.app.Fragment;

/**
 * The home's contacts page; the meeting pager looks it up by class.
 */
public class BuddyGridFragment extends Fragment {
}
