// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI: the
// hub that hands call-log events to the listeners registered on it.
package com.zipow.videobox.sip.server;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class ISIPCallRepositoryEventSinkListenerUI {
  public static final ISIPCallRepositoryEventSinkListenerUI instance = new ISIPCallRepositoryEventSinkListenerUI();
  public final ListenerList listenerList = new ListenerList();

  public static ISIPCallRepositoryEventSinkListenerUI getInstance() {
    return instance;
  }

  public void addListener(Listener listener) {
    listenerList.add(listener);
  }

  public interface Listener extends IListener {
  }

  public static class ListenerAdapter implements Listener {
  }
}
