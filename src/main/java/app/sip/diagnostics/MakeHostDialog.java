/*
 * Asks whether to make a participant host and, on Yes, sends that user a host command through
 * ConfMgr. The user's node id is copied into userId when the dialog is built. makeHost reads it at
 * click time, and onResume reads it to close a dialog that had no user to show.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Yes/No confirmation for handing the host role to the user named by the "userId" argument.
 */
public class MakeHostDialog extends ZMDialogFragment {
    public long userId = 0L;

    /**
     * Looks the dialog up by its class-name tag; the result is null when nothing is added under
     * that tag.
     */
    @Nullable
    public static MakeHostDialog findFragment(FragmentManager manager) {
        return (MakeHostDialog) manager.findFragmentByTag(MakeHostDialog.class.getName());
    }

    public MakeHostDialog() {
        setCancelable(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments give a null user, the same result as an id that is no longer in the
        // meeting.
        CmmUser user = arguments == null ? null : ConfMgr.getInstance().getUserById(arguments.getLong("userId"));
        // An unknown user leaves userId 0, so onResume dismisses the placeholder at once.
        if (user == null) {
            return createEmptyDialog();
        }
        // The id comes from the found user, not from the argument, so it stays 0 unless a user was
        // actually shown.
        userId = user.getNodeId();
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.params.setMessage(getString(R.string.zm_alert_change_host_confirm, user.getScreenName()));
        builder.setNegativeButton(R.string.zm_btn_no, null);
        builder.setPositiveButton(R.string.zm_btn_yes, (dialog, which) -> makeHost());
        return builder.create();
    }

    /**
     * The user may have left while the dialog was open; the command goes only to a present user.
     */
    public final void makeHost() {
        if (ConfMgr.getInstance().getUserById(userId) != null) {
            ConfMgr.getInstance().handleUserCmd(31, userId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userId == 0L) {
            dismiss();
        }
    }

    public long getUserId() {
        return userId;
    }
}
