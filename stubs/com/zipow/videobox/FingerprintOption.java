// Stand-in for the meeting SDK's com.zipow.videobox.FingerprintOption: whether sign-in by fingerprint is
// on, kept in the app's preferences.
package com.zipow.videobox;

import android.content.Context;
import android.content.SharedPreferences;

import com.zipow.videobox.confapp.ConfMgr;

public class FingerprintOption {
  public static final String PREFERENCES = "fingerprint_option";
  public boolean enabled;

  public static FingerprintOption getInstance() {
    FingerprintOption option = new FingerprintOption();
    option.enabled = preferences().getBoolean("enabled", false);
    return option;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void save() {
    preferences().edit().putBoolean("enabled", enabled).apply();
  }

  private static SharedPreferences preferences() {
    return ConfMgr.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
