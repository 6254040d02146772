// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPLineMgrEventSinkUI: the hub that hands
// shared-line events to the listeners registered on it.
package com.zipow.videobox.sip.server;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class ISIPLineMgrEventSinkUI {
  public static final ISIPLineMgrEventSinkUI instance = new ISIPLineMgrEventSinkUI();
  public final ListenerList listenerList = new ListenerList();

  public static ISIPLineMgrEventSinkUI getInstance() {
    return instance;
  }

  public void addListener(ISIPLineMgrEventSinkUIListener listener) {
    listenerList.add(listener);
  }

  public interface ISIPLineMgrEventSinkUIListener extends IListener {
  }

  public static class ListenerAdapter implements ISIPLineMgrEventSinkUIListener {
  }
}
