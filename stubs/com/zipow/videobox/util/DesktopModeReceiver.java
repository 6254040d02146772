// Stand-in for the meeting SDK's com.zipow.videobox.util.DesktopModeReceiver: tells its listener when
// the device enters or leaves desktop mode.
package com.zipow.videobox.util;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Forwards the system's desk-mode enter and exit broadcasts to the listener: true on enter, false
 * otherwise.
 */
public class DesktopModeReceiver extends BroadcastReceiver {
  public Listener listener;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void registerReceiver(Context context) {
    IntentFilter filter = new IntentFilter();
    filter.addAction(UiModeManager.ACTION_ENTER_DESK_MODE);
    filter.addAction(UiModeManager.ACTION_EXIT_DESK_MODE);
    context.registerReceiver(this, filter);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (listener != null) {
      listener.onDesktopModeChanged(UiModeManager.ACTION_ENTER_DESK_MODE.equals(intent.getAction()));
    }
  }

  public interface Listener {
    void onDesktopModeChanged(boolean desktopMode);
  }
}
