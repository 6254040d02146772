/*
 * Subclasses supply execute, and run only forwards to it, so calling run directly, as UiUtil does,
 * also does the work.
 */
package app.meeting.dialog;

import app.sip.tasks.base.BaseTask;

/**
 * A task whose work, execute, runs when the posted task runs.
 */
public abstract class DelayedTask extends BaseTask {
    public abstract void execute();

    @Override
    public void run() {
        this.execute();
    }
}
