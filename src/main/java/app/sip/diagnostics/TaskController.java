/*
 * Steps are held in a list and run by index through a main-thread handler. The search wait pairs a
 * shown dialog with a timeout task on a java.util.Timer.
 */
package app.sip.diagnostics;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A screen that runs its steps by position, later when asked, and looks a contact up behind a
 * waiting dialog; when no answer comes within SEARCH_TIMEOUT_MILLIS the dialog closes and the
 * request counts as sent.
 */
public class TaskController extends Fragment {
    public static final long SEARCH_TIMEOUT_MILLIS = 5000;

    /**
     * The timeout of the search waiting dialog while a search is pending, else null.
     */
    public TimerTask pendingDialog;
    /**
     * The Timer runs its tasks on its own background thread, not on the main thread.
     */
    public final Timer timer = new Timer();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Runnable> steps = new ArrayList<>();

    public void showSearchWaiting(DialogFragment waitingDialog) {
        waitingDialog.show(getFragmentManager(), "search_key_waiting_dialog");
        // Each call needs a new task, since a TimerTask can be scheduled only once.
        pendingDialog = new SearchTimeoutTask(this);
        timer.schedule(pendingDialog, SEARCH_TIMEOUT_MILLIS);
    }

    public void postStep(int position, long delayMillis) {
        handler.postDelayed(new DelayedTask(this, position), delayMillis);
    }

    public static void execute(TaskController controller, int position) {
        // The index is checked when the step runs, not when it is posted. With three steps,
        // position 3 or -1 does nothing.
        if (position >= 0 && position < controller.steps.size()) {
            controller.steps.get(position).run();
        }
    }
}
