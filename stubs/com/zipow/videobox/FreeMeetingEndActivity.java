// Stand-in for the meeting SDK's com.zipow.videobox.FreeMeetingEndActivity, the screen shown when a free
// meeting reaches its time limit.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class FreeMeetingEndActivity extends ZMActivity {
}
