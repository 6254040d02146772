// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomMessenger: the chat side of the SDK;
// contacts are looked up in its buddy list, the rest is plain state.
package com.zipow.videobox.ptapp.mm;

import com.zipow.videobox.ptapp.PTAppProtos;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class ZoomMessenger {
  public final List<ZoomBuddy> buddies = new ArrayList<>();
  public final Map<String, List<String>> sendFailedMessages = new HashMap<>();

  public ZoomBuddy myself;

  public ZoomBuddy getMyself() {
    return myself;
  }

  public int myPresence;

  public int getMyPresence() {
    return myPresence;
  }

  public int myPresenceStatus;

  public int getMyPresenceStatus() {
    return myPresenceStatus;
  }

  public boolean connectionGood;

  public boolean isConnectionGood() {
    return connectionGood;
  }

  public boolean streamConflict;

  public boolean isStreamConflict() {
    return streamConflict;
  }

  public ZoomBuddy getBuddyWithJID(String jid) {
    for (ZoomBuddy buddy : buddies) {
      if (jid != null && jid.equals(buddy.jid)) {
        return buddy;
      }
    }
    return null;
  }

  public ZoomBuddy getBuddyWithPhoneNumber(String number) {
    for (ZoomBuddy buddy : buddies) {
      if (number != null && number.equals(buddy.phoneNumber)) {
        return buddy;
      }
    }
    return null;
  }

  public ZoomBuddy getBuddyWithSipPhone(String number) {
    for (ZoomBuddy buddy : buddies) {
      if (number != null && number.equals(buddy.sipPhoneNumber)) {
        return buddy;
      }
    }
    return null;
  }

  public PTAppProtos.NumberMatchedBuddyItemList getBuddyWithNumber(String number) {
    PTAppProtos.NumberMatchedBuddyItemList list = new PTAppProtos.NumberMatchedBuddyItemList();
    for (ZoomBuddy buddy : buddies) {
      boolean phone = number != null && number.equals(buddy.phoneNumber);
      if (phone || (number != null && number.equals(buddy.sipPhoneNumber))) {
        PTAppProtos.NumberMatchedBuddyItem item = new PTAppProtos.NumberMatchedBuddyItem();
        item.jid = buddy.jid;
        item.matchedType = phone ? 1 : 2;
        list.itemList.add(item);
      }
    }
    return list;
  }

  public List<String> getSendFailedMessages(String sessionId) {
    return sendFailedMessages.get(sessionId);
  }

  /** Sends the signed-in user's new signature; returns the request's id, null without a user. */
  public String setUserSignature(String signature) {
    if (myself == null) {
      return null;
    }
    myself.signature = signature;
    return java.util.UUID.randomUUID().toString();
  }

  public final List<ZoomBuddyGroup> buddyGroups = new ArrayList<>();

  public int getBuddyGroupCount() {
    return buddyGroups.size();
  }

  public ZoomBuddyGroup getBuddyGroupAt(int index) {
    return buddyGroups.get(index);
  }

  public ZoomBuddyGroup getBuddyGroupByXMPPId(String xmppId) {
    for (ZoomBuddyGroup group : buddyGroups) {
      if (group.xmppId.equals(xmppId)) {
        return group;
      }
    }
    return null;
  }

  public void modifyPersonalBuddyGroupName(String xmppId, String name) {
    ZoomBuddyGroup group = getBuddyGroupByXMPPId(xmppId);
    if (group != null) {
      group.name = name;
    }
  }

  public void deletePersonalBuddyGroup(String xmppId) {
    buddyGroups.remove(getBuddyGroupByXMPPId(xmppId));
  }

  /** The JIDs of those who reacted to a message with an emoji, keyed "session/message/emoji". */
  public final Map<String, List<String>> emojiReactionUsers = new HashMap<>();

  public List<String> getEmojiReactionUsers(String sessionId, String messageId, String emoji) {
    List<String> users = emojiReactionUsers.get(sessionId + "/" + messageId + "/" + emoji);
    return users != null ? users : new ArrayList<>();
  }

  /** Template card actions sent: session id, message id, action key, name, value. */
  public final List<String[]> sentTemplateActions = new ArrayList<>();

  public void sendTemplateAction(String sessionId, String messageId, String actionKey, String name, String value) {
    sentTemplateActions.add(new String[] {sessionId, messageId, actionKey, name, value});
  }

  public final Map<String, ZoomChatSession> sessions = new HashMap<>();

  public ZoomChatSession getSessionById(String sessionId) {
    return sessions.get(sessionId);
  }

  public ZoomChatSession findSessionById(String sessionId) {
    return getSessionById(sessionId);
  }
}
