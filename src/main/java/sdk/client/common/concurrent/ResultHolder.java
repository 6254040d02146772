/*
 * Volatile, so the result the worker writes is seen by the reading thread.
 */
package sdk.client.common.concurrent;

/**
 * Holds the result of a task run on another thread.
 */
public class ResultHolder {

    public volatile Object result;
}
