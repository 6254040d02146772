// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfIPCPort: messages from the meeting
// process to the app process. Messages wait in a plain list until the app's service is connected, then
// go out in order.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class ConfIPCPort {
  public static final ConfIPCPort instance = new ConfIPCPort();
  public final List<byte[]> bufferedMessages = new ArrayList<>();
  public final List<byte[]> sentMessages = new ArrayList<>();

  public static ConfIPCPort getInstance() {
    return instance;
  }

  public void sendBufferedMessages() {
    sentMessages.addAll(bufferedMessages);
    bufferedMessages.clear();
  }
}
