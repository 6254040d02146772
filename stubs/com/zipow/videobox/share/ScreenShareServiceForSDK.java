// Stand-in for the meeting SDK's com.zipow.videobox.share.ScreenShareServiceForSDK: the foreground
// service that keeps a screen share running.
package com.zipow.videobox.share;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenShareServiceForSDK extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
