/*
 * Holds the admin rights id as a plain mutable field set by the constructor.
 */
package app.conf2;

/**
 * The breakout-room admin rights given to this user.
 */
public class AdminRights {
    public long adminId;

    public AdminRights(long adminId) {
        this.adminId = adminId;
    }
}
