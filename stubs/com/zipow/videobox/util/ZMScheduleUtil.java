// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMScheduleUtil: the hosts the signed-in user may
// schedule for (alternative hosts), by id, and the name shown for one.
package com.zipow.videobox.util;

import android.content.Context;

import com.zipow.videobox.ptapp.PTApp;

import java.util.LinkedHashMap;

public class ZMScheduleUtil {
  public static final LinkedHashMap<String, String> altHostNames = new LinkedHashMap<>();

  /** The host's name; an unknown or empty id is the signed-in user. */
  public static String getAltHostNameById(Context context, String hostId) {
    String name = hostId == null ? null : altHostNames.get(hostId);
    return name != null ? name : PTApp.getInstance().getMyName();
  }
}
