/*
 * Runs the callable on whichever thread it is posted to and records either its return value in the
 * ResultHolder or its exception in the ExceptionHolder. A waiting thread should await the latch
 * before reading either holder.
 */
package sdk.client.common.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs a callable on the thread it is posted to, keeps its result or exception and releases the
 * waiting thread.
 */
public class SyncCallableTask implements Runnable {

    private final ResultHolder result;
    private final Callable<?> callable;
    private final ExceptionHolder error;
    private final CountDownLatch latch;

    public SyncCallableTask(ResultHolder result, Callable<?> callable, ExceptionHolder error, CountDownLatch latch) {
        this.result = result;
        this.callable = callable;
        this.error = error;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            result.result = callable.call();
        } catch (Exception e) {
            error.exception = e;
        } finally {
            // Placed in finally, so the waiter is released on success, on a caught exception, and
            // when an Error escapes.
            latch.countDown();
        }
    }
}
