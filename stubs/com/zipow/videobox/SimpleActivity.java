// Stand-in for the meeting SDK host screen com.zipow.videobox.SimpleActivity.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class SimpleActivity extends ZMActivity {
}
