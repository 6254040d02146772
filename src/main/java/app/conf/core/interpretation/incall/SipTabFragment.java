package app.conf.core.interpretation.incall;

import androidx.fragment.app.Fragment;

/**
 * The home's phone (SIP) page; the meeting pager looks it up by class.
 */
public class SipTabFragment extends Fragment {
}
