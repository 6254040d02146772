// Stand-in for the meeting SDK's com.zipow.videobox.MeetingEndMessageActivity, the screen that tells why a
// meeting ended.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingEndMessageActivity extends ZMActivity {
}
