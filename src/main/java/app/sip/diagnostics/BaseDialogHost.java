/*
 * Gives subclasses one public field for the dialog they showed last.
 */
package app.sip.diagnostics;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * A screen that shows one dialog of its own at a time and keeps it in dialog while it shows.
 */
public class BaseDialogHost extends Fragment {
    public Dialog dialog;
}
