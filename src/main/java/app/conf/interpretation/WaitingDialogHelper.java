/*
 * show first closes any dialog under the class tag, then adds a new one that carries the message
 * in its arguments; onCreateDialog builds a progress dialog showing that message. dismiss closes
 * whatever dialog is under the tag.
 */
package app.conf.interpretation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The "please wait" dialog of the meeting screens, one at a time under its class name. A positive
 * delay closes it after that many milliseconds.
 */
public class WaitingDialogHelper extends DialogFragment {
    public static final String ARG_MESSAGE = "message";

    public static void show(FragmentManager fragmentManager, String message, long delayMillis, boolean cancelable) {
        dismiss(fragmentManager);
        WaitingDialogHelper dialog = new WaitingDialogHelper();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_MESSAGE, message);
        dialog.setArguments(arguments);
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, WaitingDialogHelper.class.getName());
        // A delay of zero or less leaves the dialog open until dismiss is called. For example,
        // 3000 closes it after three seconds, and the delayed call closes only this instance.
        if (delayMillis > 0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(dialog::dismissAllowingStateLoss, delayMillis);
        }
    }

    public static void dismiss(FragmentManager fragmentManager) {
        Fragment dialog = fragmentManager.findFragmentByTag(WaitingDialogHelper.class.getName());
        // The instanceof check also covers the null returned when nothing is under the tag.
        if (dialog instanceof WaitingDialogHelper) {
            ((WaitingDialogHelper) dialog).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(requireArguments().getString(ARG_MESSAGE));
        return dialog;
    }
}
