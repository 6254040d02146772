/*
 * The volatile field makes a write by the worker thread visible to other threads.
 */
package sdk.client.common.concurrent;

/**
 * Holds the exception of a task run on another thread.
 */
public class ExceptionHolder {

    public volatile Exception exception;
}
