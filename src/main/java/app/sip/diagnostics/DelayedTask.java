/*
 * Runnable task that, when run, passes its owning controller and the position fixed at
 * construction to TaskController.execute.
 */
package app.sip.diagnostics;

import app.sip.tasks.base.BaseTask;

public class DelayedTask extends BaseTask {
    public final TaskController owner;
    public final int position;

    public DelayedTask(TaskController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        TaskController.execute(this.owner, this.position);
    }
}
