// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTAppAPI4SDKSinkUI: hands the SDK app's token
// expiry and the end of a meeting's instance to its listeners.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class PTAppAPI4SDKSinkUI {
  public static final PTAppAPI4SDKSinkUI instance = new PTAppAPI4SDKSinkUI();
  public final List<IPTAppAPI4SDKSinkUIListener> listeners = new ArrayList<>();

  public static PTAppAPI4SDKSinkUI getInstance() {
    return instance;
  }

  public void addListener(IPTAppAPI4SDKSinkUIListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void dispatchAuthTokenExpired() {
    for (IPTAppAPI4SDKSinkUIListener listener : new ArrayList<>(listeners)) {
      listener.Notify_AuthTokenExpiredNotification();
    }
  }

  public void dispatchVideoConfInstanceDestroyed() {
    for (IPTAppAPI4SDKSinkUIListener listener : new ArrayList<>(listeners)) {
      listener.Notify_VideoConfInstanceDestroyed();
    }
  }

  public interface IPTAppAPI4SDKSinkUIListener {
    void Notify_AuthTokenExpiredNotification();

    void Notify_VideoConfInstanceDestroyed();
  }
}
