// Stand-in for the meeting SDK's com.zipow.videobox.MMChatInfoActivity: the screen holding a chat's
// information; a change to the chat is handed back to the chat screen that opened it.
package com.zipow.videobox;

import us.zoom.androidlib.app.ZMActivity;

public class MMChatInfoActivity extends ZMActivity {
  public void onChatInfoChanged() {
    setResult(RESULT_OK);
  }
}
