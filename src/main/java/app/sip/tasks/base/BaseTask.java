package app.sip.tasks.base;

/**
 * A unit of work posted to a handler or run later.
 */
public abstract class BaseTask implements Runnable {
}
