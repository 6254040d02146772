// Stand-in for the meeting SDK's com.zipow.videobox.util.PreferenceUtil: the SDK's own settings, kept in
// a SharedPreferences file of the app.
package com.zipow.videobox.util;

import android.content.Context;
import android.content.SharedPreferences;
import com.zipow.videobox.confapp.ConfMgr;

/**
 * Reads and writes one private SharedPreferences file via ConfMgr's application context; saves
 * apply asynchronously to disk, yet later reads see them immediately.
 */
public class PreferenceUtil {
  public static SharedPreferences preferences() {
    return ConfMgr.getApplicationContext().getSharedPreferences("sdk_preferences", Context.MODE_PRIVATE);
  }

  public static boolean readBooleanValue(String key, boolean defaultValue) {
    return preferences().getBoolean(key, defaultValue);
  }

  public static int readIntValue(String key, int defaultValue) {
    return preferences().getInt(key, defaultValue);
  }

  public static String readStringValue(String key, String defaultValue) {
    return preferences().getString(key, defaultValue);
  }

  public static void saveIntValue(String key, int value) {
    preferences().edit().putInt(key, value).apply();
  }

  public static void saveLongValue(String key, long value) {
    preferences().edit().putLong(key, value).apply();
  }

  public static void saveStringValue(String key, String value) {
    preferences().edit().putString(key, value).apply();
  }

  public static void saveBooleanValue(String key, boolean value) {
    preferences().edit().putBoolean(key, value).apply();
  }

  public static void removeValue(String key) {
    preferences().edit().remove(key).apply();
  }
}
