package app.conf;

/**
 * Deferred call to resetState, for posting to a handler.
 */
public class StateResetRunnable implements Runnable {
    public final AppContext appContext;

    public StateResetRunnable(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        this.appContext.resetState();
    }
}
