/*
 * Holds the id of one breakout meeting as a plain mutable field.
 */
package app.conf2;

public class BoMeetingInfo {
    public long boMeetingId;

    public BoMeetingInfo(long boMeetingId) {
        this.boMeetingId = boMeetingId;
    }
}
