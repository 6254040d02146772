/*
 * Groups actions by delay on a main-thread handler: pending maps each delay to its list,
 * postDelayed fills that list, and removeDelayed takes it out and runs it.
 */
package app.sip.diagnostics;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A meeting screen's delayed actions: each waits its delay and is then run and removed, together
 * with every other action queued with the same delay.
 */
public class MeetingActions {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Long, List<Runnable>> pending = new LinkedHashMap<>();

    public void postDelayed(Runnable action, long delayMillis) {
        // Only the first action for a delay posts a timer. An action posted later with the same
        // delay joins that list and runs when that first timer fires.
        List<Runnable> actions = pending.get(delayMillis);
        if (actions == null) {
            actions = new ArrayList<>();
            pending.put(delayMillis, actions);
            handler.postDelayed(new DelayedRemoveTask(this, delayMillis), delayMillis);
        }
        actions.add(action);
    }

    public static void removeDelayed(MeetingActions owner, long delayMillis) {
        // The list is removed before its actions run, so an action that posts again with the same
        // delay starts a new list and a new timer.
        List<Runnable> actions = owner.pending.remove(delayMillis);
        if (actions != null) {
            for (Runnable action : actions) {
                action.run();
            }
        }
    }
}
