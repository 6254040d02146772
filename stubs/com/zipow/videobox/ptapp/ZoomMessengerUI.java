// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ZoomMessengerUI: the hub that hands chat
// events to the listeners registered on it.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class ZoomMessengerUI {
  public static final ZoomMessengerUI instance = new ZoomMessengerUI();
  public final List<IZoomMessengerUIListener> listeners = new ArrayList<>();

  public static ZoomMessengerUI getInstance() {
    return instance;
  }

  public void addListener(IZoomMessengerUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(IZoomMessengerUIListener listener) {
    listeners.remove(listener);
  }

  public void onConnectReturn(int responseCode) {
    for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
      listener.onConnectReturn(responseCode);
    }
  }

  public void Indicate_VCardInfoReady(String jid) {
    for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
      listener.Indicate_VCardInfoReady(jid);
    }
  }

  public interface IZoomMessengerUIListener {
    void onConnectReturn(int responseCode);

    void Indicate_VCardInfoReady(String jid);
  }

  public static class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
    public void onConnectReturn(int responseCode) {
    }

    public void Indicate_VCardInfoReady(String jid) {
    }
  }
}
