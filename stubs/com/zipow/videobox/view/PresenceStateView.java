// Stand-in for the meeting SDK's com.zipow.videobox.view.PresenceStateView: a contact's presence, shown
// as text (available, away, on a call, ...).
package com.zipow.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PresenceStateView extends TextView {
  public static final String[] PRESENCE_TEXTS = {"Offline", "Away", "Busy", "Available"};
  public int presence;
  public int presenceStatus;

  public PresenceStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initView() {
    setPresence(0, 0);
  }

  public void setPresence(int presence, int presenceStatus) {
    this.presence = presence;
    this.presenceStatus = presenceStatus;
    setText(presence >= 0 && presence < PRESENCE_TEXTS.length ? PRESENCE_TEXTS[presence] : "");
  }

  public void setState(IMAddrBookItem item) {
    setPresence(item == null ? 0 : 3, 0);
  }

  public String getTxtDeviceTypeText() {
    return getText().toString();
  }
}
