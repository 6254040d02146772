// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.sticker.CommonEmojiHelper: emoji text is
// shown as the system font draws it; an emoji's name is its Unicode character name.
package com.zipow.videobox.view.mm.sticker;

public class CommonEmojiHelper {
  public static final CommonEmojiHelper instance = new CommonEmojiHelper();

  public static CommonEmojiHelper getInstance() {
    return instance;
  }

  public static String getEmojiName(String emoji) {
    return emoji == null || emoji.isEmpty() ? null : Character.getName(emoji.codePointAt(0));
  }

  public CharSequence formatEmojiText(float textSize, CharSequence text, boolean large) {
    return text;
  }
}
