// Stand-in for the meeting SDK's com.zipow.cmmlib.AppContext: the SDK's named key-value settings per
// application part.
package com.zipow.cmmlib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppContext {
  public static final String APP_NAME_CHAT = "chat";
  public static final Map<String, String> values = new HashMap<>();
  public static Context context;
  public final String name;

  public AppContext(String name) {
    this.name = name;
  }

  public static void initialize(Context appContext) {
    context = appContext;
  }

  public boolean setKeyValue(String key, String value, String appName) {
    values.put(name + "/" + appName + "/" + key, value);
    return true;
  }

  public String queryWithKey(String key, String appName) {
    return values.get(name + "/" + appName + "/" + key);
  }
}
