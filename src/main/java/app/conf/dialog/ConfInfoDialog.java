/*
 * Builds a plain message dialog from the current conference context's meeting item, read once when
 * the dialog is created; isShown reports whether that dialog is on screen now.
 */
package app.conf.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.util.StringUtil;

/**
 * The meeting's details (topic, meeting ID, link) as the meeting screen shows them.
 */
public class ConfInfoDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        // The context or its meeting item may be null, for example outside a meeting; the dialog
        // then opens with an empty message and only the OK button.
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        MeetingInfoProtos.MeetingInfoProto meeting = confContext == null ? null : confContext.getMeetingItem();
        if (meeting != null) {
            text.append(meeting.getTopic()).append('\n')
                    .append(getString(R.string.zm_lbl_meeting_id)).append(": ").append(StringUtil.a(meeting.getMeetingNumber()));
            // The link line is added only when a join URL is present, so a meeting without one
            // shows two lines.
            if (!StringUtil.isEmptyOrNull(meeting.getJoinMeetingUrl())) {
                text.append('\n').append(meeting.getJoinMeetingUrl());
            }
        }
        AlertDialog2.Builder builder = new AlertDialog2.Builder(requireContext());
        builder.params.setMessage(text.toString());
        builder.setPositiveButton(R.string.zm_btn_ok, null);
        return builder.create();
    }

    /**
     * This is false before the dialog has been created as well as when it is not showing.
     */
    public boolean isShown() {
        return getDialog() != null && getDialog().isShowing();
    }
}
