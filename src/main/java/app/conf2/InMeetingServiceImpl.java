/*
 * Extends the event dispatcher with breakout-room rights that are made lazily.
 */
package app.conf2;

/**
 * The in-meeting service, with the breakout-room rights of this user.
 */
public class InMeetingServiceImpl extends ConfEventDispatcher {
    public MeetingRightsManager rightsManager;

    /**
     * Creates the manager on the first call and returns the same one after that.
     */
    public RightsListener getRightsManager() {
        if (rightsManager == null) {
            rightsManager = new MeetingRightsManager();
        }
        return rightsManager;
    }
}
