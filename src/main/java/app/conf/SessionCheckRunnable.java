/*
 * Runnable that runs the app context's session check when executed.
 */
package app.conf;

public class SessionCheckRunnable implements Runnable {
    public final AppContext2 appContext;

    public SessionCheckRunnable(AppContext2 appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        this.appContext.checkSession();
    }
}
