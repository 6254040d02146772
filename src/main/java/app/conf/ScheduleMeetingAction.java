/*
 * Event action that opens MeetingInfoActivity for the stored meeting details, using the
 * schedule-or-host title.
 */
package app.conf;

import com.zipow.videobox.FreeMeetingEndActivity;
import com.zipow.videobox.MeetingInfoActivity;

import app.conf.interpretation.MeetingInfo;
import app.resources.CallHistoryStringRes;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ScheduleMeetingAction extends EventAction {
  public final MeetingInfo meetingInfo;

  public ScheduleMeetingAction(FreeMeetingEndActivity freeMeetingEndActivity, String name, MeetingInfo meetingInfo) {
    super(name);
    this.meetingInfo = meetingInfo;
  }
  
  public void run(IUIElement element) {
    // The element must be a ZMActivity; any other element throws at the cast.
    MeetingInfoActivity.show((ZMActivity)element, this.meetingInfo, CallHistoryStringRes.zm_title_schedule_or_host_a_meeting_21854, true, 104);
  }
}
