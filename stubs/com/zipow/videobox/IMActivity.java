// Stand-in for the meeting SDK host screen com.zipow.videobox.IMActivity.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class IMActivity extends ZMActivity {
}
