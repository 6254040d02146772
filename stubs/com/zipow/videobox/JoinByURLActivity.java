// Stand-in for the meeting SDK host screen com.zipow.videobox.JoinByURLActivity.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class JoinByURLActivity extends ZMActivity {
}
