/*
 * The single callback takes no argument, so it does not say which task failed.
 */
package app.conf.ipc.task;

/**
 * Told when a task cannot run because the meeting process is gone.
 */
public interface TaskCallback {
    void onConfProcessGone();
}
