package app.chat.buddygrid;

import androidx.annotation.NonNull;

import com.zipow.videobox.ptapp.PTAppProtos;

/**
 * Reaction summary for one emoji, copied from the protobuf once at construction and not refreshed
 * afterwards.
 */
public class EmojiReactionStat {

    public String emoji;
    /**
     * whether the current user is among those who reacted with this emoji
     */
    public boolean containsMine;
    public long count;
    public long firstEmojiTime;

    public EmojiReactionStat(@NonNull PTAppProtos.EmojiCountInfo emojiCountInfo) {
        emoji = emojiCountInfo.getEmoji();
        containsMine = emojiCountInfo.getContainMine();
        count = emojiCountInfo.getCount();
        firstEmojiTime = emojiCountInfo.getFirstEmojiT();
    }

}
