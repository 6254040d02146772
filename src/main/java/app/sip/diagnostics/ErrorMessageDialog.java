/*
 * Keeps the message and title id in the fragment's arguments so the framework can re-create the
 * dialog from them. onCreateDialog builds an AlertDialog2 from those arguments.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.AccessibilityTextBuilder;
import app.resources.StringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * An error message with an OK button, titled by the string id given (none when it is -1).
 */
public class ErrorMessageDialog extends ZMDialogFragment {
    public static ErrorMessageDialog newInstance(String message, int titleId) {
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putInt("titleId", titleId);
        ErrorMessageDialog dialog = new ErrorMessageDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public static void show(FragmentActivity activity, String message) {
        // -1 means no title, and the class name serves as the fragment tag.
        newInstance(message, -1).show(activity.getSupportFragmentManager(), ErrorMessageDialog.class.getName());
    }

    public ErrorMessageDialog() {
        // Cancelable, so the back key dismisses it.
        setCancelable(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments, the inherited empty dialog is returned instead.
            return createEmptyDialog();
        }
        AlertParams params = new AlertParams(getActivity());
        // A missing titleId reads as -1, which also leaves the title unset.
        int titleId = arguments.getInt("titleId", -1);
        if (titleId != -1) {
            params.title = getString(titleId);
        }
        params.setMessage(arguments.getString("message"));
        params.positiveButtonText = getString(StringRes.zm_btn_ok);
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // The params' dismiss listener goes on the dialog only when applyDismissListener returns
        // non-null.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }
}
