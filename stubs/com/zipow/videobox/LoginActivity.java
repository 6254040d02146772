// Stand-in for the meeting SDK's sign-in screen com.zipow.videobox.LoginActivity: an SSO sign-in hands
// its address to PTApp and waits for the SDK's sign-in result.
package com.zipow.videobox;

import com.zipow.videobox.ptapp.PTApp;

import us.zoom.androidlib.app.ZMActivity;

public class LoginActivity extends ZMActivity {
  public String ssoEmail;
  public long lastLoginValue;

  public void loginWithSsoUrl(String url) {
    PTApp.getInstance().ssoUrl = url;
    PTApp.getInstance().authenticating = true;
  }

  public void loginWithSsoEmail(String email) {
    ssoEmail = email;
    PTApp.getInstance().authenticating = true;
  }

  public static void handleLongValue(LoginActivity activity, long value) {
    activity.lastLoginValue = value;
  }
}
