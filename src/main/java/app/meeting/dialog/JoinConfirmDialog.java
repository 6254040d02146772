/*
 * Shows a non-cancelable confirmation before joining a meeting straight from a URL action, with
 * "not now" and "join" buttons. showJoinConfirm builds the dialog from the meeting number or ID,
 * screen name and password, all passed as fragment arguments. It attaches a result listener that
 * joins on the positive button and finishes the host activity on either button. If the listener is
 * gone, the join button falls back to joining with the stored arguments. Any dismissal also
 * finishes the host activity, so the activity exists only to carry this prompt.
 */
package app.meeting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.util.ZMUtils;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

/**
 * For join a meeting directly, confirm to join or not.
 * 
 * 
 */
public class JoinConfirmDialog extends ZMDialogFragment {

    /**
     * Kept only in memory, not in the arguments. When the framework rebuilds the fragment through
     * the no-arg constructor, this is null and the join button uses its argument-based fallback.
     */
    public ResultListener resultListener;

    public JoinConfirmDialog() {
        // NonCancaleable Dailog
        setCancelable(false);
    }
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty defaults hold only when there are no arguments; getString returns null for a
        // missing key, so either value can still be null below.
        String meetingnum = "";
        String meetingid = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            meetingnum = bundle.getString("MEETINGNUM");
            meetingid = bundle.getString("MEETINGID");
        }
        FragmentActivity activity = getActivity();
        AlertParams params = new AlertParams(activity);
        params.title = getString(CallHistoryStringRes.zm_title_confirm_join_90859);
        // An empty meeting number makes the message show the raw meeting ID. Otherwise the number
        // is formatted with '-' as the separator.
        params.setMessage(getString(CallHistoryStringRes.zm_msg_confirm_join_message_90859,
                TextUtils.isEmpty(meetingnum) ? meetingid : ZMUtils.formatMeetingNumberWithChar(meetingnum,'-')));
        DialogInterface.OnClickListener mCancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the field into a local once, so the null check and the call see the same
                // listener.
                ResultListener showPermissionDialogListener = resultListener;
                if(showPermissionDialogListener != null)
                {
                    // Request code is always 0; only resultCode tells the two buttons apart.
                    showPermissionDialogListener.onResult(0,DialogInterface.BUTTON_NEGATIVE,null);
                }
            }
        };
        params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_confirm_join_not_now_90859);
        params.negativeButtonListener = mCancel;
        DialogInterface.OnClickListener mok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@Nullable DialogInterface dialog, int which) {
                ResultListener showPermissionDialogListener = resultListener;
                if(showPermissionDialogListener != null)
                {
                    showPermissionDialogListener.onResult(0,DialogInterface.BUTTON_POSITIVE,null);
                } else {
                    // No listener is set, so the join is rebuilt from the saved arguments, and
                    // only when the host is a ZMActivity.
                    Bundle args = getArguments();
                    FragmentActivity host = getActivity();
                    if (args != null && host instanceof ZMActivity) {
                        ConfActivity.joinMeeting((ZMActivity) host, args.getString("SCREENNAME"), args.getString("PASSWORD"));
                    }
                }
                // Cancels after the listener or fallback has run, which in turn triggers onDismiss
                // and finishes the activity.
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        };
        params.positiveButtonListener = mok;
        params.positiveButtonText = params.context.getString(CallHistoryStringRes.zm_btn_join);
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // The dismiss listener from params is installed only when applyDismissListener returns
        // non-null.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }

    /**
     * Returns false when the dialog was shown. Returns true, showing nothing, when both the
     * conference number and conference ID are empty, so the caller must handle that case itself.
     */
    public static boolean showJoinConfirm(@NonNull final ZMActivity activity, @NonNull final PTAppProtos.UrlActionData data, @NonNull final String screenName, final String password) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Dismisses any copy already shown under the same tag, so at most one confirmation is on
        // screen.
        Fragment fragment = fm.findFragmentByTag(JoinConfirmDialog.class.getName());
        if (fragment != null) {
            ((JoinConfirmDialog)fragment).dismiss();
        }
        JoinConfirmDialog dialog = new JoinConfirmDialog();
        Bundle b = new Bundle();
        String meetingnum = data.getConfno();
        String meetingid = data.getConfid();
        if (!TextUtils.isEmpty(meetingnum) || !TextUtils.isEmpty(meetingid)) {
            b.putString("MEETINGNUM", meetingnum);
            b.putString("MEETINGID", meetingid);
            b.putString("SCREENNAME", screenName);
            b.putString("PASSWORD", password);
            dialog.setArguments(b);
            // Positive joins with the captured name and password. Both results then finish the
            // activity.
            ResultListener resultListener = new ResultListener() {
                @Override
                public void onResult(int requestCode, int resultCode, Bundle data) {
                    if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                        ConfActivity.joinMeeting(activity, screenName, password);
                    }
                    activity.finish();
                }
            };
            dialog.setResultListener(resultListener);
            dialog.show(fm, JoinConfirmDialog.class.getName());
            return false;
        }
        return true;
    }

    @Override
    public void dismiss() {
        finishFragment(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
