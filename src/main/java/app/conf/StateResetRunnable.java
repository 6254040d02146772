/*
 * Runnable that resets the app context's state when executed.
 */
package app.conf;

public class StateResetRunnable implements Runnable {
    public final AppContext2 appContext;

    public StateResetRunnable(AppContext2 appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        this.appContext.resetState();
    }
}
