// Stand-in for the meeting SDK's us.zoom.androidlib.util.ZMLog: the SDK's log.
package us.zoom.androidlib.util;

import android.util.Log;

public class ZMLog {
  public static void b(String tag, String message) {
    Log.i(tag, message);
  }
}
