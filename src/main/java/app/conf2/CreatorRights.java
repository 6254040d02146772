/*
 * Holds the creator rights id as a plain mutable field set by the constructor.
 */
package app.conf2;

/**
 * The breakout-room creator rights given to this user.
 */
public class CreatorRights {
    public long creatorId;

    public CreatorRights(long creatorId) {
        this.creatorId = creatorId;
    }
}
