package app.conf.ipc.task;

/**
 * The tasks waiting for the meeting process, shared by the process-aware contexts.
 */
public class ProcessStateStore {
}
