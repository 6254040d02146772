/*
 * Handles a click by asking the conference manager to admit all silent users into the meeting at
 * once.
 */
package app.conf.interpretation;

import android.view.View;

import com.zipow.videobox.confapp.ConfMgr;

public class AdmitAllClickListener implements View.OnClickListener {
@Override
public void onClick(View view) {
       ConfMgr.getInstance().admitAllSilentUsersIntoMeeting();
    }


public AdmitAllClickListener(MeetingPanel panel) {
    super();
}
}
