/*
 * showDialog packs the mode and user id into arguments and shows the dialog under its class name.
 * onCreateDialog filters ConfMgr's user list by mode into candidates and a parallel list of names.
 * The list click maps the tapped position back to a candidate and calls bindTelephoneUser.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import java.util.ArrayList;
import java.util.List;

import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Joins a phone user's audio to a meeting user's video. Mode 1 starts from the phone user and
 * lists the meeting users without audio; mode 2 starts from a meeting user without audio and
 * lists the phone users. Picking one binds the two.
 */
public class MergeAudioVideoDialog extends ZMDialogFragment {
    /**
     * onCreateDialog fills this list in the order of the user list, and the click handler indexes
     * into it.
     */
    public final List<CmmUser> candidates = new ArrayList<>();

    public static void showDialog(ZMActivity activity, int mode, long userId) {
        if (activity == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("mode", mode);
        arguments.putLong("userId", userId);
        MergeAudioVideoDialog dialog = new MergeAudioVideoDialog();
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), MergeAudioVideoDialog.class.getName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        // A missing mode reads as 0, which takes the mode-2 branch both in the filter and in the
        // click.
        final int mode = arguments.getInt("mode");
        final long userId = arguments.getLong("userId");
        List<String> names = new ArrayList<>();
        for (CmmUser user : ConfMgr.getInstance().getUserList().users) {
            // candidates and names are filled together, so position i in the list is always
            // candidates.get(i).
            if (mode == 1 ? user.isNoAudioClientUser() : user.isPureCallInUser()) {
                candidates.add(user);
                names.add(user.getScreenName());
            }
        }
        AlertParams params = new AlertParams(getActivity());
        params.contentType = 2;
        params.adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names);
        params.setOnItemClickListener((dialog, which) -> {
            long other = candidates.get(which).getNodeId();
            // The phone user always goes first: in mode 1 it is the argument user, and in mode 2
            // it is the picked one.
            if (mode == 1) {
                ConfMgr.getInstance().bindTelephoneUser(userId, other);
            } else {
                ConfMgr.getInstance().bindTelephoneUser(other, userId);
            }
        });
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        return dialog;
    }
}
