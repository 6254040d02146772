/*
 * Context wrapper that runs tasks only while a conference process is alive. It detects that
 * process through an id file or a bound flag and polls on a shared main-thread handler until it
 * reports ready. scheduleTask re-posts itself through postTaskStatic until the countdown is used
 * up and ready is true. If the process disappears, the task is dropped and an idle message is
 * dispatched instead. DeathWatcher clears bound when the binder dies.
 */
package app.conf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;

import java.io.File;
import java.io.FileInputStream;

import app.helpers.AccessibilityTextBuilder;
import app.conf.ipc.task.ProcessStateStore;
import app.conf.ipc.task.TaskCallback;

public class ProcessAwareContext extends ContextWrapper {
  @NonNull
  public static ProcessStateStore delayedTaskQueue = new ProcessStateStore();
  
  /**
   * Static, so it binds to the Looper of whichever thread first loads the class.
   */
  @NonNull
  public static Handler handler = new Handler();
  
  @Nullable
  public String processName = "conf";
  
  /**
   * Set elsewhere while a binding exists; it keeps isConfProcessAlive true even without a readable
   * id file.
   */
  public boolean bound = false;
  
  /**
   * Tasks never run until this is true; until then scheduleTask keeps polling.
   */
  public boolean ready = false;
  
  public ProcessAwareContext(Context base) {
    super(base);
  }
  
  /**
   * Re-polls always pass a null callback, so onConfProcessGone can fire only on the first
   * scheduleTask call.
   */
  public static void postTaskStatic(ProcessAwareContext context, Runnable task, long delayMillis, long intervalMillis) {
    context.scheduleTask(null, task, delayMillis, intervalMillis);
  }
  
  // reads the conf process id stored in the files dir, -1 if unavailable
  public int readProcessId() {
    File filesDir = getFilesDir();
    if (filesDir == null)
      return -1; 
    String path = filesDir.getAbsolutePath();
    String dirPath = path;
    // Adds a trailing slash only when one is missing, so the file name is joined correctly either
    // way.
    if (!path.endsWith("/"))
      dirPath = AccessibilityTextBuilder.concatStrings(path, "/"); 
    File idFile = new File(AccessibilityTextBuilder.concatStrings(dirPath, "conf_process_id"));
    if (idFile.exists())
      try (FileInputStream fileInputStream = new FileInputStream(idFile)) {
        // Reads the whole file at once; the content must be only digits.
        byte[] bytes = new byte[fileInputStream.available()];
        fileInputStream.read(bytes);
        // Text such as "1234\n" or "abc" makes parseInt throw, and the catch below returns -1.
        return Integer.parseInt(new String(bytes));
      } catch (Exception exception) {
        return -1;
      }  
    return -1;
  }
  
  /**
   * Polls every intervalMillis ms, rechecking the process each time; e.g. 1000 and 300 run at
   * 1200 ms, once ready.
   */
  public final void scheduleTask(@Nullable TaskCallback callback, @NonNull Runnable task, long delayMillis, long intervalMillis) {
    // Checked on every poll, so a process that dies mid-countdown stops the task on the next tick.
    if (!isConfProcessAlive()) {
      PTApp.getInstance().dispatchIdleMessage();
      if (callback != null)
        callback.onConfProcessGone(); 
      return;
    } 
    // A zero or negative delay on the first call runs the task at once, but only if the context is
    // already ready.
    if (delayMillis <= 0L && this.ready) {
      task.run();
    } else {
      handler.postDelayed(new Runnable() {
            public void run() {
              // Each tick subtracts one interval from the remaining delay, so the delay keeps
              // falling below zero until ready becomes true.
              ProcessAwareContext.postTaskStatic(ProcessAwareContext.this, task, delayMillis - intervalMillis, intervalMillis);
            }
          }, intervalMillis);
    } 
  }
  
  /**
   * An id of 0 or -1 counts as no process, so liveness then depends on bound alone.
   */
  public boolean isConfProcessAlive() {
    return (readProcessId() > 0 || this.bound);
  }
  
  public boolean supportsTasks() {
    return true;
  }
  
  public class DeathWatcher implements IBinder.DeathRecipient {
    public DeathWatcher(IBinder binder) {}
    
    /**
     * After this, liveness depends only on the id file.
     */
    public void binderDied() {
      ProcessAwareContext.this.bound = false;
    }
  }
}
