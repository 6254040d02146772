// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.NotificationSettingUI: the hub that tells its
// listeners when the notification settings change.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingUI {
  public static final NotificationSettingUI instance = new NotificationSettingUI();
  public final List<SimpleNotificationSettingUIListener> listeners = new ArrayList<>();

  public static NotificationSettingUI getInstance() {
    return instance;
  }

  public void addListener(SimpleNotificationSettingUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(SimpleNotificationSettingUIListener listener) {
    listeners.remove(listener);
  }

  public void OnHLPersonSettingUpdated() {
    for (SimpleNotificationSettingUIListener listener : new ArrayList<>(listeners)) {
      listener.OnHLPersonSettingUpdated();
    }
  }

  public static class SimpleNotificationSettingUIListener {
    public void OnHLPersonSettingUpdated() {
    }
  }
}
