package app.sip.diagnostics;

import androidx.fragment.app.Fragment;

/**
 * A schedule screen whose notices about the domains allowed to join need only an OK button.
 */
public class JoinDomainsHost extends Fragment {
}
