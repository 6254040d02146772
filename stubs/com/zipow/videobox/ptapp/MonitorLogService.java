// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.MonitorLogService: usage tracking. Tracked
// events are kept in order in a plain list.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class MonitorLogService {
  public static final List<c.o.a.w3.a_2> trackedEvents = new ArrayList<>();

  public static void eventTrack(c.o.a.w3.a_2 event) {
    trackedEvents.add(event);
  }
}
