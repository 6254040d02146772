// Stand-in for the meeting SDK's com.zipow.videobox.JoinByURLActivity, the screen that joins a meeting
// from a link.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class JoinByURLActivity extends ZMActivity {
}
