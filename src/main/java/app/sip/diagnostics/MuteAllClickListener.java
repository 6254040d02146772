/*
 * Click handler that sends user command 49 with id 0. Only when that returns true and spoken
 * feedback is on does it announce the muted-all accessibility text on the owner's contentView. It
 * then sends conference command 88 when the checkbox is ticked and 89 otherwise, whatever the
 * first command returned.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;
import android.widget.CheckBox;

import app.resources.CallHistoryStringRes;
import com.zipow.videobox.confapp.ConfMgr;

import us.zoom.androidlib.util.AccessibilityUtil;

public class MuteAllClickListener implements DialogInterface.OnClickListener {
    // Finals:
    public final MuteAllFragment owner;
    public final CheckBox muteCheckBox;

    public MuteAllClickListener(MuteAllFragment muteAllFragment, CheckBox checkBox) {
        owner = muteAllFragment;
        muteCheckBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        if (ConfMgr.getInstance().handleUserCmd(49, 0L) && AccessibilityUtil.isSpokenFeedbackOpen(owner.getContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(owner.contentView, CallHistoryStringRes.zm_accessibility_muted_all_23049);
        }
        if (muteCheckBox.isChecked()) {
            ConfMgr.getInstance().handleConfCmd(88);
        } else {
            ConfMgr.getInstance().handleConfCmd(89);
        }
    }
}
