/*
 * Holds one chat message's ids, kind, thread flag and emoji reaction counts as plain public
 * fields.
 */
package app.chat.buddygrid;

import java.util.List;

/**
 * A chat message as the chat lists show it: its ids, kind, whether it starts a thread, and its emoji reactions.
 */
public class ChatItem {
    public String messageId;
    public String sessionId;
    public int type;
    public int category;
    public boolean isThread;
    public List<EmojiReactionStat> emojiReactionStats;
}
