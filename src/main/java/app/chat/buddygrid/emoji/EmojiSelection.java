/*
 * Holds the emoji text picked in the emoji panel.
 */
package app.chat.buddygrid.emoji;

/**
 * The emoji picked in the emoji panel.
 */
public class EmojiSelection {
    public final CharSequence text;

    public EmojiSelection(CharSequence text) {
        this.text = text;
    }
}
