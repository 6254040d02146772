/*
 * Shows a rooted-device warning dialog with custom Continue and Quit buttons that report to the
 * hosting activity through RootedWarningListener. show() does nothing when the activity is null or
 * a fragment with the same tag is already added. onAttach casts the context to the listener, so
 * the host must implement RootedWarningListener. Quit calls onCancel and then dismisses through
 * QuitClickListener, and Continue is handled by ContinueClickListener. Outside touches do not
 * close the dialog.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.helpers.AccessibilityTextBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

public class RootedWarningDialog extends ZMDialogFragment {

    /**
     * The simple class name is used both to show the fragment and to detect an existing one.
     */
    public static final String TAG = RootedWarningDialog.class.getSimpleName();

    /**
     * DialogFragment applies this non-cancelable flag to the dialog itself, overriding the
     * cancelable params set in onCreateDialog.
     */
    public RootedWarningDialog() {
        setCancelable(false);
    }

    public static void show(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        // A fragment that is found but not added does not block a new one.
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        new RootedWarningDialog().show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Assigned in onAttach; it is null only before attach, which QuitClickListener checks for.
     */
    public RootedWarningListener listener;

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final FragmentActivity activity = getActivity();
        AlertParams params = new AlertParams(activity);
        params.theme = app.resources.StyleIds.ZMDialog_Material_RoundRect;
        params.setCancelable(true);
        final View contentView = View.inflate(new ContextThemeWrapper(getActivity(), app.resources.StyleIds.ZMDialog_Material_RoundRect), app.resources.LayoutIds.zm_rooted_warning_dialog, null);
        TextView continueButton = contentView.findViewById(app.resources.ViewIds.rooted_warning_dialog_continue_btn);
        TextView quitButton = contentView.findViewById(app.resources.ViewIds.rooted_warning_dialog_quit_btn);
        continueButton.setOnClickListener(new ContinueClickListener(this));
        quitButton.setOnClickListener(new QuitClickListener(this));
        params.customView = contentView;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        final AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RootedWarningListener.
        listener = (RootedWarningListener) context;
    }

    public interface RootedWarningListener {
        void onContinue();

        void onCancel();
    }
}
