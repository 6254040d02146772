/*
 * showDialog stores the user id in arguments. onCreateDialog looks the user up and pre-fills an
 * edit field. On OK it passes the trimmed text to rename, which checks the user and the name
 * again.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Renames a meeting participant: the field starts with the current screen name; an empty or
 * unchanged name changes nothing.
 */
public class RenameDialog extends ZMDialogFragment {
    public EditText editName;

    public static void showDialog(FragmentManager fragmentManager, long userId) {
        Bundle arguments = new Bundle();
        arguments.putLong("userId", userId);
        RenameDialog dialog = new RenameDialog();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, RenameDialog.class.getName());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments fall back to id 0, which goes through the same lookup; any id with no
        // user yields an empty dialog.
        final long userId = getArguments() == null ? 0L : getArguments().getLong("userId");
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user == null) {
            return createEmptyDialog();
        }
        editName = new EditText(getActivity());
        editName.setText(user.getScreenName());
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setTitle2(R.string.zm_btn_rename);
        builder.setView(editName);
        builder.setNegativeButton(R.string.zm_btn_cancel, null);
        // The text is read and trimmed only when OK is pressed, not when the dialog is built.
        builder.setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> rename(userId, editName.getText().toString().trim()));
        return builder.create();
    }

    public static void rename(long userId, String name) {
        // The user is looked up again because they may have left while the dialog was open.
        // Example: if the field holds "  Lobby  " and the current name is "Lobby", trimming makes
        // them equal, so no change is sent. Input of "   " trims to empty and is dropped as well.
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null && !name.isEmpty() && !name.equals(user.getScreenName())) {
            ConfMgr.getInstance().changeUserNameByID(name, userId);
        }
    }
}
