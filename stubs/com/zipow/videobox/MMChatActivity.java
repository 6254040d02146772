// Stand-in for the meeting SDK's com.zipow.videobox.MMChatActivity: the chat screen of one session; show
// opens it for the session id.
package com.zipow.videobox;

import android.content.Intent;

import us.zoom.androidlib.app.ZMActivity;

public class MMChatActivity extends ZMActivity {
  public static final String EXTRA_SESSION_ID = "sessionId";

  public static void show(ZMActivity activity, String sessionId, Intent sendIntent) {
    Intent intent = new Intent(activity, MMChatActivity.class).putExtra(EXTRA_SESSION_ID, sessionId);
    if (sendIntent != null) {
      intent.putExtras(sendIntent);
    }
    activity.startActivity(intent);
  }
}
