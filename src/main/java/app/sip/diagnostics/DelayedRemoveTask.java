/*
 * Wraps an owner and a delay in a DelayedTask, so that running it later passes both to the static
 * MeetingActions.removeDelayed.
 */
package app.sip.diagnostics;

import app.meeting.dialog.DelayedTask;

public class DelayedRemoveTask extends DelayedTask {
    // Finals:
    public final MeetingActions owner;
    public final long delayMillis;

    public DelayedRemoveTask(MeetingActions meetingActions, long delayMillis) {
        owner = meetingActions;
        this.delayMillis = delayMillis;
    }

    @Override
    public void execute() {
        MeetingActions.removeDelayed(owner, delayMillis);
    }
}
