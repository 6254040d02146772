package app.conf.core.diagnostics;

import androidx.fragment.app.Fragment;

/**
 * The home's settings tab. Its arguments say whether it hides its title bar ("noTitleBar") and
 * whether it closes when the user signs out ("dismissOnSignout").
 */
public class SettingsFragment extends Fragment {
}
