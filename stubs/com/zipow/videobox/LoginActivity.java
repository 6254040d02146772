// Stand-in for the meeting SDK's sign-in screen com.zipow.videobox.LoginActivity: an SSO sign-in hands
// its address to PTApp and waits for the SDK's sign-in result. A third-party sign-in's result opens it
// with the result as the extra "authResult".
package com.zipow.videobox;

import android.content.Context;
import android.content.Intent;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.thirdparty.AuthResult;

import us.zoom.androidlib.app.ZMActivity;

public class LoginActivity extends ZMActivity {
  public final Presenter presenter = new Presenter();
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

  public static void a(Context context, AuthResult result) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra("authResult", result);
    context.startActivity(intent);
  }

  /** The sign-in screen's logic: started once, and told of each sign-in event. */
  public static class Presenter {
    public boolean started;
    public int loginEventCount;

    public void start() {
      started = true;
    }

    public void onLoginEvent() {
      loginEventCount++;
    }
  }
}
