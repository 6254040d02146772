// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ABContactsCache: the device address book as a
// plain list of contacts (the host or a test fills it), searched by phone number.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class ABContactsCache {
  public static final ABContactsCache instance = new ABContactsCache();
  public final List<Contact> contacts = new ArrayList<>();

  public static ABContactsCache getInstance() {
    return instance;
  }

  public Contact getFirstContactByPhoneNumber(String number) {
    for (Contact contact : contacts) {
      if (contact.phoneNumbers.contains(number)) {
        return contact;
      }
    }
    return null;
  }

  public static class Contact {
    public static final Contact INVALID = new Contact();
    public String displayName;
    public final List<String> phoneNumbers = new ArrayList<>();

    public static Contact invalidInstance() {
      return INVALID;
    }
  }
}
