// Stand-in for the meeting SDK's com.zipow.videobox.CallingActivity, the incoming-call screen: the call's
// id in a plain field.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class CallingActivity extends ZMActivity {
  public String callId;
}
