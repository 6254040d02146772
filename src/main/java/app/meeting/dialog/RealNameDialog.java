/*
 * Shows a real-name authentication notice as HTML text whose links come from ConfMgr. Clicks on
 * those links open a web page through WebLinkClickListener. Signed-in users see a message with
 * only the bind-phone link; others see one with both the bind-phone and sign-up links. OK leaves
 * the meeting through leaveMeeting and then cancels the dialog. The back key is consumed and
 * routed to the empty onBackKey hook, outside touches are ignored, and dismiss() goes to
 * finishFragment(false).
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.delegate.PTAppDelegation;
import com.zipow.videobox.util.ConfLocalHelper;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.ZMHtmlUtil;

public class RealNameDialog extends ZMDialogFragment {

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        AlertParams params = new AlertParams(activity);
        final View contentView = View.inflate(new ContextThemeWrapper(getActivity(), app.resources.StyleIds.ZMDialog_Material), app.resources.LayoutIds.zm_real_name_layout, null);
        TextView messageContent = contentView.findViewById(app.resources.ViewIds.txtMsgContent);
        // LinkMovementMethod lets the spans in the HTML text receive clicks.
        messageContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The web sign-in state picks which message template and how many URLs are formatted into
        // it.
        boolean isSignedIn = PTAppDelegation.getInstance().isWebSignedOn();
        messageContent.setText(ZMHtmlUtil.fromHtml(isSignedIn ? getString(app.resources.CallHistoryStringRes.zm_msg_real_name_confirm_signin_88890, ConfMgr.getInstance().getBindPhoneUrlForRealNameAuth()) :
                getString(app.resources.CallHistoryStringRes.zm_msg_real_name_confirm_none_signin_88890, ConfMgr.getInstance().getBindPhoneUrlForRealNameAuth(), ConfMgr.getInstance().getSignUpUrlForRealNameAuth()), new WebLinkClickListener(this)));
        params.customView = contentView;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        params.setCancelable(true);
        // The meeting is left first; the dialog is cancelled afterwards, and only if an interface
        // was passed.
        params.positiveButtonListener = (dialogInterface, i) -> {
            leaveMeeting(this);
            if (dialogInterface != null) {
                dialogInterface.cancel();
            }
        };
        params.positiveButtonText = params.context.getString(CallHistoryStringRes.zm_btn_ok);

        final AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        // Returning true for the back key consumes it, so back never closes the dialog even though
        // the params are cancelable; each back key event the dialog receives calls onBackKey.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    onBackKey();
                    return true;
                }
                return false;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Empty hook for subclasses, called from the dialog's key listener on back.
     */
    public void onBackKey() {
    }

    public static void leaveMeeting(RealNameDialog dialog) {
        FragmentActivity activity = dialog.getActivity();
        // Only a ConfActivity host leaves the call; with any other host, or a null activity,
        // nothing happens.
        if (activity instanceof ConfActivity) {
            String confLeaveReason = String.valueOf(1);
            ConfMgr.getInstance().notifyConfLeaveReason(confLeaveReason, true);
            ConfLocalHelper.leaveCall((ConfActivity) activity);
        }
    }

    @Override
    public void dismiss() {
        // Closing goes through finishFragment(false) rather than the superclass dismiss.
        finishFragment(false);
    }

}
