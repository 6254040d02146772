/*
 * Pages through emoji reactions on one message, one fragment per entry in emojiItems. Callers must
 * set session and fill emojiItems before the pager asks for pages, because getItem, getCount and
 * getPageTitle all read them directly. Each page title shows the emoji and its count, with the
 * emoji styled. indexOfEmoji maps an emoji back to its page position, and ReactionTimeComparator
 * can order the list by when each emoji was first used.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.helpers.AccessibilityTextBuilder;
import app.resources.StyleRes;

import com.zipow.videobox.view.mm.sticker.CommonEmojiHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.androidlib.util.StringUtil;

public class EmojiReactionPagerAdapter extends FragmentStatePagerAdapter {
  public Context context;
  public List<EmojiReactionStat> emojiItems = new ArrayList();
  /**
   * Supplies the session id and message id passed to every page's fragment; while it is null,
   * getItem returns no fragment.
   */
  public ChatItem session;

  public EmojiReactionPagerAdapter(Context context, @NonNull FragmentManager fragmentManager) {
    super(fragmentManager);
    this.context = context;
  }

  @Override
  public Fragment getItem(int position) {
    // No fragment is built until a session is set or for a null list entry; a position past the
    // list end throws from get instead.
    if (this.session == null) {
      return null;
    }
    EmojiReactionStat reactionStat = this.emojiItems.get(position);
    if (reactionStat == null) {
      return null;
    }
    String sessionId = this.session.sessionId;
    String messageId = this.session.messageId;
    String emoji = reactionStat.emoji;
    EmojiReactionFragment emojiReactionFragment = new EmojiReactionFragment();
    // The fragment learns which session, message and emoji to show only through these arguments.
    Bundle b = AccessibilityTextBuilder.makeBundle2("arg_session_id", sessionId, "arg_msg_id", messageId);
    b.putString("arg_emoji", emoji);
    emojiReactionFragment.setArguments(b);
    return emojiReactionFragment;
  }

  @Override
  public int getCount() {
    return this.emojiItems.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    CharSequence emoji = this.emojiItems.get(position).emoji;
    // The title is the emoji, a space and its count; for example, a count of 3 gives the emoji
    // followed by " 3".
    String name = emoji + " " + this.emojiItems.get(position).count;
    TextAppearanceSpan tas = new TextAppearanceSpan(this.context, StyleRes.UIKitTextView_ReactionLabel_Text);
    // The emoji text is sized to match the text size of the reaction label style, so the drawn
    // emoji lines up with the styled label.
    CharSequence text = CommonEmojiHelper.getInstance().formatEmojiText((float) tas.getTextSize(), name, false);
    if (TextUtils.isEmpty(text)) {
      text = "";
    }
    // Apply the reaction label style to every occurrence of the emoji in the title
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
    // Quoting makes the emoji match literally, even when it contains regex metacharacters.
    Matcher matcher = Pattern.compile(Pattern.quote(emoji.toString())).matcher(text);
    while (matcher.find()) {
      spannableStringBuilder.setSpan(new TextAppearanceSpan(this.context, StyleRes.UIKitTextView_ReactionLabel_Text), matcher.start(), matcher.end(), 33);
    }
    return spannableStringBuilder;
  }

  /**
   * Returns the position of the first entry whose emoji matches. With no match it returns the list
   * size: for three entries [a, b, c], "b" gives 1 and "z" gives 3. An empty or null emoji gives
   * 0.
   */
  public int indexOfEmoji(String emoji) {
    if (StringUtil.isEmptyOrNull(emoji)) {
      return 0;
    }
    if (this.emojiItems == null) {
      return 0;
    }
    int index = 0;
    Iterator<EmojiReactionStat> it = this.emojiItems.iterator();
    // The index grows only past entries that do not match, so the loop stops with the index on the
    // matching entry.
    while (it.hasNext() && !StringUtil.isSameString(emoji, it.next().emoji)) {
      index++;
    }
    return index;
  }

  /**
   * Orders reactions by firstEmojiTime, earliest first. Because it is a raw Comparator, it casts
   * and throws on anything that is not an EmojiReactionStat.
   */
  public static class ReactionTimeComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
      EmojiReactionStat reactionStat = (EmojiReactionStat) o;
      EmojiReactionStat reactionStat2 = (EmojiReactionStat) o2;
      // Only the sign of the difference is returned, so it is never narrowed to an int; times 5
      // and 2 give a difference of 3, which returns 1, so 5 sorts after 2.
      long diff = reactionStat.firstEmojiTime - reactionStat2.firstEmojiTime;
      if (diff > 0L) {
        return 1;
      }
      if (diff < 0L) {
        return -1;
      }
      return 0;
    }
  }
}
