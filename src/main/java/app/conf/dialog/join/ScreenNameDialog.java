/*
 * Each build of the dialog makes a new text field and keeps it in screenNameEdit, so the Join
 * callback reads what the user typed in the field that is on screen.
 */
package app.conf.dialog.join;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zipow.videobox.confapp.ConfMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.util.StringUtil;

/**
 * Asks for the name to join the meeting under, filled with the arguments' "screenName". Join hands
 * the name, with the "urlAction" and "isStart" arguments, to the meeting; an empty name joins
 * nothing. Cancel leaves the meeting being joined.
 */
public class ScreenNameDialog extends DialogFragment {
    public EditText screenNameEdit;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was shown without a bundle, so callers must set
        // arguments before showing it.
        Bundle arguments = requireArguments();
        screenNameEdit = new EditText(requireContext());
        screenNameEdit.setText(arguments.getString("screenName"));
        AlertDialog2.Builder builder = new AlertDialog2.Builder(requireContext());
        builder.setTitle2(R.string.zm_title_screen_name);
        builder.setView(screenNameEdit);
        builder.setPositiveButton(R.string.zm_btn_join, (dialog, which) -> {
            // Trimming first means a name of only spaces counts as empty. In that case Join calls
            // nothing at all: the name is not handed to the meeting, and the meeting is not left
            // either.
            String screenName = screenNameEdit.getText().toString().trim();
            if (!StringUtil.isEmptyOrNull(screenName)) {
                ConfMgr.getInstance().onUserInputScreenName(screenName, arguments.getString("urlAction"), arguments.getBoolean("isStart"));
            }
        });
        builder.setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> ConfMgr.getInstance().leaveConference());
        return builder.create();
    }
}
