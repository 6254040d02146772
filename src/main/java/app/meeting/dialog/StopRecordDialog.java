/*
 * Asks the user to confirm stopping a recording. OK calls ConfLocalHelper.stopRecord(false), and
 * Cancel runs an empty listener, so it only closes the dialog. The fragment is cancelable, so a
 * back press also closes it without stopping the recording.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zipow.videobox.util.ConfLocalHelper;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import us.zoom.androidlib.app.ZMDialogFragment;

public class StopRecordDialog extends ZMDialogFragment {
    public StopRecordDialog() {
        setCancelable(true);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        AlertParams params = new AlertParams(activity);
        int titleRes = CallHistoryStringRes.zm_title_confim_stop_record_25514;
        // The positivity check leaves the title null for a non-positive resource id.
        params.title = titleRes > 0 ? params.context.getString(titleRes) : null;
        params.positiveButtonListener = (dialogInterface, i) -> ConfLocalHelper.stopRecord(false);
        params.positiveButtonText = params.context.getString(CallHistoryStringRes.zm_btn_ok);
        params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_cancel);
        params.negativeButtonListener = (dialogInterface, i) -> {

        };
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // A dismiss listener is attached only when the helper returns non-null for these params.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
