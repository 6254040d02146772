// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ZoomLogEventTracking: usage events the SDK
// would log, kept in the order given.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class ZoomLogEventTracking {
  public static final List<String> events = new ArrayList<>();

  public static void eventTrackClearPersonalNote() {
    events.add("clearPersonalNote");
  }

  public static void eventTrackSetPersonalNote() {
    events.add("setPersonalNote");
  }
}
