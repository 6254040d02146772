/*
 * Wraps the attendee rights id and uses it to join a breakout room through BOController.
 */
package app.conf2;

import com.zipow.videobox.confapp.bo.BOController;

/**
 * The breakout-room attendee rights given to this user: the room it is assigned to.
 */
public class AttendeeRights {
    public long attendeeId;

    public AttendeeRights(long attendeeId) {
        this.attendeeId = attendeeId;
    }

    /**
     * Joins the assigned breakout room; false once the rights are gone.
     */
    public boolean joinBo() {
        // An id of 0 stands for no rights, so the controller is never called with it.
        if (attendeeId == 0) {
            return false;
        }
        return BOController.getInstance().joinBO(attendeeId);
    }
}
