/*
 * Shows a non-cancelable dialog with the phone number passed in the fragment arguments under
 * "args_phone_number", and a single Cancel button that hangs up the call through the conference
 * status object. If the activity or arguments are missing, or the number is empty, the base
 * class's empty dialog is returned instead. dismissExisting finds the shown instance by its
 * class-name tag. Each call to dismiss() clears the conference data helper's flag for handling
 * call-out status changes in the meeting, while hangUpCall marks the call as auto-called or
 * canceled.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;

public class AutoCallingDialog extends ZMDialogFragment {

    /**
     * Back presses and outside touches cannot cancel the fragment's dialog, so it closes only
     * through Cancel or a dismiss call.
     */
    public AutoCallingDialog() {
        setCancelable(false);
    }

    public static void dismissExisting(@NonNull FragmentManager manager) {
        // Only an instance shown with the fully qualified class name as its tag is found; when
        // none is attached, nothing happens.
        final AutoCallingDialog dialog = (AutoCallingDialog) manager.findFragmentByTag(AutoCallingDialog.class.getName());
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the superclass dismiss on every dismissal path, including dismissExisting.
        ConfMgr.getInstance().getConfDataHelper().setmIsNeedHandleCallOutStatusChangedInMeeting(false);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        final ZMActivity activity = (ZMActivity) getActivity();
        if (activity == null)
            return createEmptyDialog();
        final Bundle arguments = getArguments();
        if (arguments == null)
            return createEmptyDialog();
        final String phoneNumber = arguments.getString("args_phone_number");
        if (StringUtil.isEmptyOrNull(phoneNumber))
            return createEmptyDialog();

        final View contentView = View.inflate(new ContextThemeWrapper(getActivity(), app.resources.StyleIds.ZMDialog_Material), app.resources.LayoutIds.zm_dialog_auto_calling, null);
        final TextView txtPhoneNumber = contentView.findViewById(app.resources.ViewIds.txtPhoneNumber);
        txtPhoneNumber.setText(phoneNumber);

        AlertParams params = new AlertParams(getActivity());
        params.customView = contentView;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_cancel);
        // Cancel ends the call instead of only closing the dialog; see hangUpCall.
        params.negativeButtonListener = (dialogInterface, which) -> {
            hangUpCall();
        };
        final AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // A dismiss listener is attached only when the helper returns non-null for these params.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }

    public final void hangUpCall() {
        CmmConfStatus confStatusObj = ConfMgr.getInstance().getConfStatusObj();
        if (confStatusObj != null) {
            confStatusObj.hangUp();
        }
        // The flag is set even when no status object exists and nothing was hung up.
        ConfMgr.getInstance().getConfDataHelper().setmIsAutoCalledOrCanceledCall(true);
    }
}
