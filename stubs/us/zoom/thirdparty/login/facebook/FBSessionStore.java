// Stand-in for the meeting SDK's us.zoom.thirdparty.login.facebook.FBSessionStore: the Facebook sign-in
// token kept in the app's preferences under a key.
package us.zoom.thirdparty.login.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public class FBSessionStore {
  public static AuthToken getSession(Context context, String key) {
    SharedPreferences preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    if (!preferences.contains("token")) {
      return null;
    }
    AuthToken authToken = new AuthToken();
    authToken.token = preferences.getString("token", null);
    authToken.expires = preferences.getLong("expires", 0);
    authToken.lastRefresh = preferences.getLong("lastRefresh", 0);
    return authToken;
  }

  public static void clear(String key, Context context) {
    context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().clear().apply();
  }
}
