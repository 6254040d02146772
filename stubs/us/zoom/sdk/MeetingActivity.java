// Stand-in for the meeting SDK's us.zoom.sdk.MeetingActivity: the SDK's own meeting screen, which an app
// may extend to change it.
package us.zoom.sdk;

import com.zipow.videobox.ConfActivityNormal;

public class MeetingActivity extends ConfActivityNormal {
}
