/*
 * Reports whether the chat overlay is present by looking up its class-name tag, so it must be
 * added under exactly that tag for findIn to see it.
 */
package app.conf.tip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The in-meeting chat shown over the meeting, added under its class name.
 */
public class ChatOverlayFragment extends Fragment {
    public static boolean findIn(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(ChatOverlayFragment.class.getName()) != null;
    }
}
