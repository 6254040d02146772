// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMConfUtil: a webinar attendee by node id, and the
// audio icon of a participant row (on or muted).
package com.zipow.videobox.util;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;

import edu.lormelia.family_hifazat.R;

public class ZMConfUtil {
  public static ZoomQABuddy getZoomQABuddyByNodeId(long nodeId) {
    ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
    if (component != null) {
      for (ZoomQABuddy buddy : component.attendees) {
        if (buddy.getNodeID() == nodeId) {
          return buddy;
        }
      }
    }
    return null;
  }

  public static int getAudioImageResId(boolean inEditMode, boolean audioOn, long audioStatus, long nodeId) {
    return audioOn ? R.drawable.zm_audio_on : R.drawable.zm_audio_off;
  }
}
