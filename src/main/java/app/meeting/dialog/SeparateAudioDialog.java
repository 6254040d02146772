/*
 * Asks for confirmation before separating a telephone user's audio, and on confirm calls
 * ConfMgr.unbindTelephoneUser with the user id. showDialog packs the id and the optional name into
 * a ZMDialogParam parcelable under "dialog_fragment_parameters". It shows the fragment only when
 * ZMDialogFragment.shouldShow allows it for TAG. onCreateDialog reads that parcel back, and a
 * missing bundle or parameter yields the base class's empty dialog. With no name, the dialog uses
 * a fixed message resource; with a name, it formats the participant message with that name.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.ConfMgr;

import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;

public class SeparateAudioDialog extends ZMDialogFragment {
    public static final String TAG = SeparateAudioDialog.class.getSimpleName();

    /**
     * Re-read from the arguments on each dialog creation; longValue holds the user id and
     * stringValue the name.
     */
    public ZMDialogParam param;

    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }

        param = arguments.getParcelable("dialog_fragment_parameters");
        if (param == null) {
            return createEmptyDialog();
        }

        String name = param.stringValue;
        // Captured as a final local so the button lambdas keep the id.
        final long id = param.longValue;
        AlertDialog2.Builder builder;
        // An empty or null name selects the fixed message, with no name formatted in.
        if (StringUtil.isEmptyOrNull(name)) {
            builder = new AlertDialog2.Builder(getActivity());
            builder.setTitle2(CallHistoryStringRes.zm_mi_separate_audio_116180);
            builder.setMessage(CallHistoryStringRes.am_alert_separate_my_audio_message_116180);
            builder.setNegativeButton(CallHistoryStringRes.zm_btn_cancel, null);
            builder.setPositiveButton(CallHistoryStringRes.am_alert_separate_my_audio_confirm_button_116180, (dialog, which) -> unbindAudio(id));
            return builder.create();
        } else {
            // Names over 20 characters are cut to their first 20 plus "...", so a 25-character
            // name shows as 23 characters.
            if (name.length() > 20) {
                name = name.substring(0, 20) + "...";
            }
            builder = new AlertDialog2.Builder(getActivity());
            builder.setTitle2(CallHistoryStringRes.zm_mi_separate_audio_116180);
            String msg = getString(CallHistoryStringRes.am_alert_separate_participant_audio_message_116180, name);
            builder.params.setMessage(msg);
            builder.setNegativeButton(CallHistoryStringRes.zm_btn_cancel, null);
            builder.setPositiveButton(CallHistoryStringRes.am_alert_separate_my_audio_confirm_button_116180, (dialog, which) -> unbindAudio(id));
            return builder.create();
        }
    }

    public static void showDialog(@NonNull FragmentManager fragmentManager, long userId, @Nullable String userName) {
        // The first constructor value is 0; onCreateDialog reads back only the id and the name.
        ZMDialogParam param = new ZMDialogParam(0, userId, userName);
        if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            Bundle arg = new Bundle();
            arg.putParcelable("dialog_fragment_parameters", param);
            SeparateAudioDialog dialog = new SeparateAudioDialog();
            dialog.setArguments(arg);
            dialog.show(fragmentManager, TAG);
        }
    }

    public final void unbindAudio(long userID) {
        ConfMgr.getInstance().unbindTelephoneUser(userID);
    }
}
