/*
 * Shows a Yes/No confirmation that names a conference user, whose id is read from the "userId"
 * argument, and on Yes sends command 44 for that user to ConfMgr. onCreateDialog copies the id
 * into the userId field. When the arguments are missing or the user no longer exists, it returns
 * an empty dialog instead, and userId is left at 0. onResume dismisses the dialog whenever userId
 * is 0, so such a placeholder never stays on screen. assignCoHost reads the id from the arguments
 * again rather than from the field. findDialog locates the instance by using the class name as the
 * fragment tag.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import app.helpers.AccessibilityTextBuilder;
import app.resources.StringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMDialogFragment;

public class CoHostConfirmDialog extends ZMDialogFragment {
    /**
     * Set in onCreateDialog. A value of 0 means there is no usable user, and onResume then
     * dismisses the dialog.
     */
    public long userId = 0L;

    public static void assignCoHost(CoHostConfirmDialog dialog) {
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            long userId = arguments.getLong("userId");
            // The user is checked again at click time because they may have left since the dialog
            // was built. Command 44 is sent only for a user ConfMgr still knows.
            if (ConfMgr.getInstance().getUserById(userId) != null) {
                ConfMgr.getInstance().handleUserCmd(44, userId);
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        userId = arguments.getLong("userId");
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user == null) {
            // Resetting the id to 0 makes onResume dismiss the empty dialog returned below.
            userId = 0L;
            return createEmptyDialog();
        }
        String message = getString(StringRes.zm_alert_change_cohost_confirm, user.getScreenName());
        FragmentActivity activity = getActivity();
        AlertParams params = new AlertParams(activity);
        params.title = message;
        params.setCancelable(true);
        // The No button runs no action of its own.
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        };
        params.negativeButtonText = params.context.getString(StringRes.zm_btn_no);
        params.negativeButtonListener = noListener;
        // Yes goes through the static assignCoHost, which works from the fragment's arguments.
        params.positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                CoHostConfirmDialog.assignCoHost(CoHostConfirmDialog.this);
            }
        };
        params.positiveButtonText = params.context.getString(StringRes.zm_btn_yes);
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // The dismiss listener from params is attached only when applyDismissListener returns a
        // non-null result.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }

    public CoHostConfirmDialog() {
        setCancelable(true);
    }

    @Nullable
    public static CoHostConfirmDialog findDialog(FragmentManager manager) {
        // Returns null when no fragment carries this class's name as its tag. The cast assumes any
        // fragment under that tag is this type.
        return (CoHostConfirmDialog) manager.findFragmentByTag(CoHostConfirmDialog.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userId == 0L) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public long getUserId() {
        return userId;
    }
}
