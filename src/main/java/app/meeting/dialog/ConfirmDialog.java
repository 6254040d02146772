/*
 * Provides a non-cancelable two-button confirmation dialog whose title and message travel in the
 * fragment arguments under "title" and "msg". showConfirm builds the dialog only from a ZMActivity
 * context, stores the callback in a plain field and shows the dialog under the class-name tag.
 * Continue calls onConfirm. Cancel reaches the callback only when it extends
 * ConfirmCallbackAdapter, whose onCancel does nothing unless overridden. The callback lives only
 * in the field and not in the arguments, so an instance the framework re-creates starts with a
 * null callback, which both listeners tolerate.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

public class ConfirmDialog extends ZMDialogFragment {
    /**
     * Set only through setCallback, and may be null.
     */
    public ConfirmCallback callback;

    public ConfirmDialog() {
        setCancelable(false);
    }

    public static void showConfirm(@NonNull Context context, String title, String msg, @NonNull ConfirmCallback callback) {
        FragmentManager fm = null;
        // Any other context type, even one that wraps an activity, makes the method return without
        // showing anything.
        if (context instanceof ZMActivity) {
            fm = ((ZMActivity) context).getSupportFragmentManager();
        }
        if (fm == null)
            return;
        final ConfirmDialog dialog = new ConfirmDialog();
        dialog.setCallback(callback);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        dialog.setArguments(bundle);
        dialog.show(fm, ConfirmDialog.class.getName());
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // With null arguments, both title and message stay null.
        String message = null;
        String title = null;
        final Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            message = arguments.getString("msg");
        }
        AlertParams params = AccessibilityTextBuilder.createDialogBuilder(getActivity(), false);
        params.title = title;
        params.setMessage(message);
        params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_cancel);
        // Only callbacks that extend ConfirmCallbackAdapter hear Cancel.
        params.negativeButtonListener = (dialogInterface, which) -> {
            if (callback instanceof ConfirmCallbackAdapter) {
                // cancel is only delivered through the adapter class
                ((ConfirmCallbackAdapter) callback).onCancel();
            }
        };
        params.positiveButtonText = params.context.getString(CallHistoryStringRes.zm_btn_continue);
        params.positiveButtonListener = (dialogInterface, which) -> {
            // Without a callback, Continue only closes the dialog's flow and nothing else runs.
            if (callback != null) {
                callback.onConfirm();
            }
        };
        final AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public static abstract class ConfirmCallbackAdapter implements ConfirmCallback {
        /**
         * Empty default, so subclasses override it only when they need to react to Cancel.
         */
        public void onCancel() {

        }
    }
}
