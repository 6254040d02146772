// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.SIPCallEventListenerUI: the phone call
// events (a call made or ended, PBX user info answered, the call service stopped) handed to listeners.
package com.zipow.videobox.sip.server;

import us.zoom.androidlib.util.IListener;

public class SIPCallEventListenerUI {

  public static class ListenerAdapter implements IListener {
    public void OnCallTerminate(String callID, int status) {
    }

    public void OnNewCallGenerate(String callID, int callAction) {
    }

    public void OnRequestDoneForQueryPBXUserInfo(boolean success) {
    }

    public void OnSIPCallServiceStoped(boolean timeOut) {
    }
  }
}
