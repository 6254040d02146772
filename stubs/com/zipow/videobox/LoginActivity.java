// Stand-in for the meeting SDK host screen com.zipow.videobox.LoginActivity.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class LoginActivity extends ZMActivity {
}
