// Stand-in for the meeting SDK's com.zipow.videobox.util.ContactsAvatarCache: the phone contacts' pictures
// saved as files, by contact id (the host fills it).
package com.zipow.videobox.util;

import java.util.HashMap;
import java.util.Map;

public class ContactsAvatarCache {
  public static final ContactsAvatarCache instance = new ContactsAvatarCache();
  public final Map<Integer, String> avatarPaths = new HashMap<>();

  public static ContactsAvatarCache getInstance() {
    return instance;
  }

  public String getContactAvatarPath(int contactId) {
    return avatarPaths.get(contactId);
  }
}
