/*
 * Reports whether the tip is present in a fragment manager by its class-name tag; a tip added
 * under any other tag is not found.
 */
package app.conf.tip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A tip shown over the meeting, added under its class name.
 */
public class OverlayTipFragment extends Fragment {
    public static boolean findIn(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(OverlayTipFragment.class.getName()) != null;
    }
}
