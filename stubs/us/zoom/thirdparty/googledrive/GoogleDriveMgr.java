// Stand-in for the meeting SDK's us.zoom.thirdparty.googledrive.GoogleDriveMgr: the one Google Drive link
// of the app.
package us.zoom.thirdparty.googledrive;

import android.content.Context;

public class GoogleDriveMgr {
  public static final GoogleDriveMgr instance = new GoogleDriveMgr();
  public GoogleDrive googleDrive;

  public static GoogleDriveMgr getInstance() {
    return instance;
  }

  public GoogleDrive getGoogleDrive(Context context) {
    if (googleDrive == null) {
      googleDrive = new GoogleDrive(context.getApplicationContext());
    }
    return googleDrive;
  }
}
