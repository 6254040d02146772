// Stand-in for the meeting SDK's us.zoom.thirdparty.googledrive.GoogleDrive: the Google Drive sign-in's
// outcome (auth code or error) in plain fields.
package us.zoom.thirdparty.googledrive;

import android.content.Context;

public class GoogleDrive {
  public final Context context;
  public String authCode;
  public String authErrorMsg;

  public GoogleDrive(Context context) {
    this.context = context;
  }

  public void setAuthCode(String authCode) {
    this.authCode = authCode;
  }

  public void setAuthErrorMsg(String authErrorMsg) {
    this.authErrorMsg = authErrorMsg;
  }
}
