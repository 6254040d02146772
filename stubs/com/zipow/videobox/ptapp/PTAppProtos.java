// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTAppProtos: the app-side messages (buddies,
// emoji counts, file search results, number matches, phone numbers, invitations) as plain fields.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * String fields left unset give null in this stub, while the SDK's protobuf-generated messages
 * return an empty string from a getter for an unset string field.
 */
public class PTAppProtos {
  public static class BuddyItem {
    public String jid;
    public String screenName;
    public int presence;
    public String localPicturePath;
    public String picture;
    public boolean isPending;
    public boolean isNoneFriend;

    public String getJid() {
      return jid;
    }

    public String getScreenName() {
      return screenName;
    }

    public int getPresence() {
      return presence;
    }

    public String getLocalPicturePath() {
      return localPicturePath;
    }

    public String getPicture() {
      return picture;
    }

    public boolean getIsPending() {
      return isPending;
    }

    public boolean getIsNoneFriend() {
      return isNoneFriend;
    }
  }

  public static class EmojiCountInfo {
    public String emoji;
    public boolean containMine;
    public long count;
    public long firstEmojiT;

    public String getEmoji() {
      return emoji;
    }

    public boolean getContainMine() {
      return containMine;
    }

    public long getCount() {
      return count;
    }

    public long getFirstEmojiT() {
      return firstEmojiT;
    }
  }

  public static class FileFilterSearchResults {
    public final List<FileFilterSearchResult> searchResultList = new ArrayList<>();

    public List<FileFilterSearchResult> getSearchResultList() {
      return searchResultList;
    }

    public int getTotalSize() {
      return searchResultList.size();
    }
  }

  public static class FileFilterSearchResult {
    public String fileId;
    public final List<FileMatchInfo> matchInfosList = new ArrayList<>();

    public String getFileId() {
      return fileId;
    }

    public List<FileMatchInfo> getMatchInfosList() {
      return matchInfosList;
    }
  }

  public static class FileMatchInfo {
    public int type;
    public int highlightType;
    public String content;
    public final List<HighlightPositionItem> matchInfosList = new ArrayList<>();

    public int getType() {
      return type;
    }

    public int getHighlightType() {
      return highlightType;
    }

    public String getContent() {
      return content;
    }

    public List<HighlightPositionItem> getMatchInfosList() {
      return matchInfosList;
    }
  }

  public static class HighlightPositionItem {
    public int start;
    public int end;

    public int getStart() {
      return start;
    }

    public int getEnd() {
      return end;
    }
  }

  public static class NumberMatchedBuddyItem {
    public String jid;
    public int matchedType;

    public String getJid() {
      return jid;
    }

    public int getMatchedType() {
      return matchedType;
    }
  }

  public static class NumberMatchedBuddyItemList {
    public final List<NumberMatchedBuddyItem> itemList = new ArrayList<>();

    public int getItemListCount() {
      return itemList.size();
    }

    public NumberMatchedBuddyItem getItemList(int index) {
      return itemList.get(index);
    }
  }

  public static class PBXNumber {
    public String name;
    public String number;

    public String getName() {
      return name;
    }

    public String getNumber() {
      return number;
    }
  }

  public static class InvitationItem {
    public String fromUserScreenName;
    public long meetingNumber;

    public String getFromUserScreenName() {
      return fromUserScreenName;
    }

    public long getMeetingNumber() {
      return meetingNumber;
    }
  }

  /** A meeting link the SDK was asked to open. */
  public static class UrlActionData {
    public String confno;
    public String confid;

    public String getConfno() {
      return confno;
    }

    public String getConfid() {
      return confid;
    }
  }
}
