// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.ZoomChatSession: a chat's messages by id
// and the message keys the user marked unread.
package com.zipow.videobox.ptapp.mm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ZoomChatSession {
  public final Map<String, ZoomMessage> messages = new LinkedHashMap<>();
  public final Set<String> markedUnread = new HashSet<>();

  public ZoomMessage getMessageById(String messageId) {
    return messages.get(messageId);
  }

  public boolean isMessageMarkUnread(String messageKey) {
    return messageKey != null && markedUnread.contains(messageKey);
  }
}
