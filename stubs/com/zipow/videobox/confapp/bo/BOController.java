// Stand-in for the meeting SDK's com.zipow.videobox.confapp.bo.BOController: the meeting's breakout rooms
// (by id, with names) and the breakout-room listeners. Its rooms and state are plain fields that the
// host (or a test) sets; a join request moves this user into its room.
package com.zipow.videobox.confapp.bo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BOController {
  public static final BOController instance = new BOController();
  public final List<IBOUIListener> listeners = new ArrayList<>();
  public final Map<String, Long> boMeetingIds = new LinkedHashMap<>();
  public final Map<Long, String> boMeetingNames = new LinkedHashMap<>();
  public boolean boEnabled;
  public boolean inBOMeeting;
  public long joinedBOMeeting;

  public static BOController getInstance() {
    return instance;
  }

  public void addListener(IBOUIListener listener) {
    listeners.add(listener);
  }

  /** The breakout meeting with this id, 0 when there is none. */
  public long getBOMeetingByID(String boId, long rightsId) {
    Long boMeetingId = boMeetingIds.get(boId);
    return boMeetingId == null ? 0 : boMeetingId;
  }

  public String getBOMeetingName(long boMeetingId) {
    return boMeetingNames.get(boMeetingId);
  }

  public boolean isBOEnabled() {
    return boEnabled;
  }

  public boolean isInBOMeeting() {
    return inBOMeeting;
  }

  public boolean joinBO(long attendeeId) {
    joinedBOMeeting = attendeeId;
    inBOMeeting = true;
    return true;
  }

  public interface IBOUIListener {
    void onBOInfoUpdated(String boId);

    void onBOMeetingAdded(String boId);

    void onBOMeetingRemoved(String boId);

    void onHasAdminRightsNotification(long id);

    void onHasAssistantRightsNotification(long id);

    void onHasAttendeeRightsNotification(long id);

    void onHasCreatorRightsNotification(long id);

    void onHasDataHelperRightsNotification(long id);

    void onLostAdminRightsNotification();

    void onLostAssistantRightsNotification();

    void onLostAttendeeRightsNotification();

    void onLostCreatorRightsNotification();

    void onLostDataHelperRightsNotification();

    void onUnAssignedUserUpdated();
  }
}
