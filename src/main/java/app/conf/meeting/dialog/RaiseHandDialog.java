/*
 * Shows a yes/no confirmation over a meeting activity. On Yes it sends a user command through
 * ConfMgr for the user id stored in the fragment arguments. No only closes the dialog.
 */
package app.conf.meeting.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zipow.videobox.confapp.ConfMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Asks before raising one's own hand; Yes raises it.
 */
public class RaiseHandDialog extends ZMDialogFragment {
    /**
     * Passes the id through the arguments bundle rather than a field, so it survives the fragment
     * being recreated. The class name serves as the fragment tag.
     */
    public static void showDialog(ZMActivity activity, long userId) {
        Bundle arguments = new Bundle();
        arguments.putLong("userId", userId);
        RaiseHandDialog dialog = new RaiseHandDialog();
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), RaiseHandDialog.class.getName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to user 0 when the fragment has no arguments, that is, when it was not
        // created through showDialog.
        final long userId = getArguments() == null ? 0L : getArguments().getLong("userId");
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setTitle2(R.string.zm_btn_raise_hand);
        builder.setNegativeButton(R.string.zm_btn_no, null);
        builder.setPositiveButton(R.string.zm_btn_yes, (dialog, which) -> ConfMgr.getInstance().handleUserCmd(36, userId));
        return builder.create();
    }
}
