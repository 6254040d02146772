package app.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the meeting screens' dialog fragments.
 */
public class BaseDialogFragment extends DialogFragment {
}
