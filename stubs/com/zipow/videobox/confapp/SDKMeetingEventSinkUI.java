// Stand-in for the meeting SDK's com.zipow.videobox.confapp.SDKMeetingEventSinkUI: hands the webinar's
// talk and video permission events to the listeners registered on it.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class SDKMeetingEventSinkUI {
  public static final SDKMeetingEventSinkUI instance = new SDKMeetingEventSinkUI();
  public final List<ISDKMeetingEventSinkUIListener> listeners = new ArrayList<>();

  public static SDKMeetingEventSinkUI getInstance() {
    return instance;
  }

  public void addListener(ISDKMeetingEventSinkUIListener listener) {
    listeners.add(listener);
  }

  public void dispatchAllowDisallowStartVideo(boolean allowed) {
    for (ISDKMeetingEventSinkUIListener listener : new ArrayList<>(listeners)) {
      listener.onAllowDisallowStartVideoNotification(allowed);
    }
  }

  public void dispatchAttendeeCanTalkStatusChanged(long attendeeId, boolean canTalk, boolean flag) {
    for (ISDKMeetingEventSinkUIListener listener : new ArrayList<>(listeners)) {
      listener.onAttendeeCanTalkStatusChanged(attendeeId, canTalk, flag);
    }
  }

  public interface ISDKMeetingEventSinkUIListener {
    void onAllowDisallowStartVideoNotification(boolean allowed);

    void onAttendeeCanTalkStatusChanged(long attendeeId, boolean canTalk, boolean flag);
  }

  public static class SimpleSDKMeetingEventSinkUIListener implements ISDKMeetingEventSinkUIListener {
    public void onAllowDisallowStartVideoNotification(boolean allowed) {
    }

    public void onAttendeeCanTalkStatusChanged(long attendeeId, boolean canTalk, boolean flag) {
    }
  }
}
