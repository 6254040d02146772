package app.conf.core.diagnostics;

import androidx.fragment.app.Fragment;

/**
 * The home's chat tab for a login type that supports chat while no messenger is running yet.
 */
public class MessengerTabFragment extends Fragment {
}
