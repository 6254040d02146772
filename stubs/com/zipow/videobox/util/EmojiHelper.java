// Stand-in for the meeting SDK's com.zipow.videobox.util.EmojiHelper: here only the type of one emoji of the
// SDK's emoji table.
package com.zipow.videobox.util;

public class EmojiHelper {
  public static class EmojiIndex {
  }
}
