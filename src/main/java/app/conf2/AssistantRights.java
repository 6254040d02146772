/*
 * Holds the assistant rights id as a plain mutable field set by the constructor.
 */
package app.conf2;

/**
 * The breakout-room assistant rights given to this user.
 */
public class AssistantRights {
    public long assistantId;

    public AssistantRights(long assistantId) {
        this.assistantId = assistantId;
    }
}
