package app.conf.core.diagnostics;

import androidx.fragment.app.Fragment;

/**
 * The home's phone tab page; the meeting pager looks it up by class.
 */
public class PhoneTabFragment extends Fragment {
}
