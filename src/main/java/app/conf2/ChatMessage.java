/*
 * Value object for one received chat message: its text, the sender's and receiver's ids and
 * nicknames, the sender's jid and a timestamp, each held in a public final field that only the
 * constructor sets.
 */
package app.conf2;

/**
 * A chat message received in the meeting.
 */
public class ChatMessage {
    public final String content;
    public final long senderId;
    public final String senderNickName;
    public final long receiverId;
    public final String receiverNickName;
    public final String senderJid;
    public final long timestamp;

    public ChatMessage(String content, long senderId, String senderNickName, long receiverId,
                       String receiverNickName, String senderJid, long timestamp) {
        this.content = content;
        this.senderId = senderId;
        this.senderNickName = senderNickName;
        this.receiverId = receiverId;
        this.receiverNickName = receiverNickName;
        this.senderJid = senderJid;
        this.timestamp = timestamp;
    }
}
