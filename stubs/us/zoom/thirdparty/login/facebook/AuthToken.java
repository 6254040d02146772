// Stand-in for the meeting SDK's us.zoom.thirdparty.login.facebook.AuthToken: a Facebook sign-in token
// with its expiry and last refresh (milliseconds; 0 expiry = never). A token is due for extension a day
// after its last refresh; no Facebook service is here to extend it, so a request is not started.
package us.zoom.thirdparty.login.facebook;

import android.content.Context;

public class AuthToken {
  public static final long REFRESH_INTERVAL_MILLIS = 24L * 60 * 60 * 1000;
  public String token;
  public long expires;
  public long lastRefresh;

  public boolean isSessionValid() {
    return token != null && (expires == 0 || System.currentTimeMillis() < expires);
  }

  public boolean shouldExtendAccessToken() {
    return isSessionValid() && System.currentTimeMillis() - lastRefresh >= REFRESH_INTERVAL_MILLIS;
  }

  public boolean extendAccessToken(Context context, ServiceListener listener) {
    return false;
  }
}
