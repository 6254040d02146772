/*
 * On each tap it rebuilds the host list from the keys of ZMScheduleUtil.altHostNames, looks up
 * each host's display name, and shows a single-choice alert. A pick writes that host id to PTApp
 * and sets the label text.
 */
package app.conf.interpretation;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.util.ZMScheduleUtil;

import java.util.ArrayList;

import app.resources.CallHistoryStringRes;

/**
 * Tap on the meeting list's "hosted by" row: offers the hosts the user may schedule for, the shown one checked. The picked
 * host becomes the list's last displayed host and the row's label shows its name.
 */
public class HostByClickListener implements View.OnClickListener {
    public final MeetingInfo meetingInfo;
    public final Context context;
    public final String hostId;
    public final TextView textHostBy;

    public HostByClickListener(MeetingInfo meetingInfo, Context context, String hostId, TextView textHostBy) {
        this.meetingInfo = meetingInfo;
        this.context = context;
        this.hostId = hostId;
        this.textHostBy = textHostBy;
    }

    @Override
    public void onClick(View view) {
        // Copying the keys into a list fixes one order, so index which in the names array maps
        // back to the same host id.
        ArrayList<String> hostIds = new ArrayList<>(ZMScheduleUtil.altHostNames.keySet());
        String[] names = new String[hostIds.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ZMScheduleUtil.getAltHostNameById(context, hostIds.get(i));
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, hostIds.indexOf(hostId), (dialog, which) -> {
                    PTApp.getInstance().meetingListLastDisplayedHostId = hostIds.get(which);
                    textHostBy.setText(context.getString(CallHistoryStringRes.zm_lbl_host_by_title_101105, names[which]));
                    // The dialog closes as soon as a host is picked; there is no confirm button.
                    dialog.dismiss();
                })
                .show();
    }
}
