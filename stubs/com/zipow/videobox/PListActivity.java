// Stand-in for the meeting SDK's com.zipow.videobox.PListActivity, the meeting's participant list.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class PListActivity extends ZMActivity {
}
