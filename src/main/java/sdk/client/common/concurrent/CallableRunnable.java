/*
 * Adapts a Runnable for code that needs a Callable: call runs it and always returns null, and
 * unchecked exceptions from run pass straight through.
 */
package sdk.client.common.concurrent;

import java.util.concurrent.Callable;

/**
 * A Runnable seen as a Callable with no result.
 */
public class CallableRunnable implements Callable<Void> {

    private final Runnable runnable;

    public CallableRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
