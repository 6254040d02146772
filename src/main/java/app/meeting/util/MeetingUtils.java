/*
 * Collects static helpers for a meeting client. Meeting-state checks read the ConfMgr instance,
 * and createUserItem and createBuddyItem turn conference users and buddy objects into
 * ParticipantInfo values. Device checks scan installed packages, files and shell output for root
 * or hooking tools. Preference helpers read and write SharedPreferences under the PrefsLock class
 * monitor, and putIntPreferenceUri can route an int write through a content URI from
 * buildPreferenceUri. Thread helpers run work synchronously on a Handler's thread, and volatile
 * hook fields let wrapRunnable, wrapObservable and reportError pass RxJava values through optional
 * replacement functions.
 */
package app.meeting.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SDKConfContext;
import com.zipow.videobox.confapp.bo.BOMgr;
import com.zipow.videobox.confapp.qa.ZoomQABuddy;
import com.zipow.videobox.mainboard.Mainboard;

import io.reactivex.Observable;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import okhttp3.HttpUrl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import sdk.client.common.concurrent.CallableRunnable;
import sdk.client.common.concurrent.ExceptionHolder;
import sdk.client.common.concurrent.ResultHolder;
import sdk.client.common.concurrent.SyncCallableTask;
import sdk.client.conf.ConfLock;
import sdk.client.conf.ParticipantInfo;
import sdk.client.ui.app.PermissionRequest;
import app.ui.fragment.RetainedFragment;
import sdk.client.ui.app.prefs.PrefsLock;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingUtils {
    /**
     * The hook fields are volatile so that a hook set on one thread is seen by readers on other
     * threads without locking; null in any of them means no hook.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> schedulerCallableHandler;
    public static volatile Function<Scheduler, Scheduler> schedulerHandler;
    /**
     * Read once per call by reportError; when set it takes over error delivery instead of the
     * thread's uncaught-exception handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;
    /**
     * Read by wrapRunnable; when null, runnables pass through unchanged.
     */
    public static volatile Function<? super Runnable, ? extends Runnable> scheduleHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initComputationHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initSingleHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initIoHandler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> initNewThreadHandler;
    public static volatile Function<? super Scheduler, ? extends Scheduler> wrappedSchedulerHandler;
    /**
     * Read by wrapObservable; when null, observables pass through unchanged.
     */
    public static volatile Function<? super Observable, ? extends Observable> observableHandler;

    /**
     * True only when all of these hold: the Mainboard exists and its SDK conf app is created, the
     * conference is connected, and silent mode is off. When includeJoinedAudio is true, view-only
     * mode must also be off; for example, a connected view-only webinar attendee gets true for
     * false and false for true.
     */
    public static boolean isMeetingActive(boolean includeJoinedAudio) {
        Mainboard mainboard = Mainboard.getMainboard();
        if (!((mainboard == null || !mainboard.isSDKConfAppCreated()) ? false : true) || !ConfMgr.getInstance().isConfConnected() || isSilentMode() || (includeJoinedAudio && isViewOnlyMode())) {
            return false;
        }
        return true;
    }

    /**
     * The stricter form of isMeetingActive, which also rejects view-only webinar mode.
     */
    public static boolean isMeetingReady() {
        return isMeetingActive(true);
    }

    /**
     * Whether this user is held in the meeting's waiting room.
     */
    public static boolean isInWaitingRoom() {
        CmmConfStatus status = ConfMgr.getInstance().getConfStatusObj();
        // A missing status object counts as not waiting, so this returns false before the
        // conference has a status.
        return status != null && status.isInWaitingRoom();
    }

    /**
     * Returns false when no conference context exists yet, as isWebinarMeeting does.
     */
    public static boolean isSilentMode() {
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        return context != null && context.inSilentMode();
    }

    public static boolean isWebinarMeeting() {
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        if (context != null) {
            return context.isWebinar();
        }
        return false;
    }

    /**
     * Only webinars can be view-only here; a view-only flag on a plain meeting is ignored.
     */
    public static boolean isViewOnlyMode() {
        return isWebinarMeeting() && ConfMgr.getInstance().isViewOnlyMeeting();
    }

    public static boolean isHostOrCoHost() {
        CmmUser self = ConfMgr.getInstance().getMyself();
        // Returns false when the local user object is not available yet.
        return self != null && (self.isHost() || self.isCoHost());
    }

    /**
     * Serialised on the ConfLock class monitor. The result starts as true and flips to false only
     * when a caller frame, a conference context and an SDK context all exist and the SDK context
     * rejects the caller's "Class.method" name.
     */
    public static boolean isSdkCallAllowed() {
        boolean allowed;
        synchronized (ConfLock.class) {
            // Frame 3 is the caller of the method that asked for this check
            StackTraceElement vidcall = Thread.currentThread().getStackTrace()[3];
            allowed = true;
            CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
            if (vidcall != null && confContext != null) {
                SDKConfContext vid = confContext.getSDKConfContext();
                if (vid != null && !vid.isVaildCallForSDK(String.valueOf(vidcall.getClassName()) + "." + vidcall.getMethodName(), 500)) {
                    allowed = false;
                }
            }
        }
        return allowed;
    }

    /**
     * Builds the role by precedence: host, then co-host, then attendee (any non-webinar user, or a
     * view-only user), otherwise panelist. Inside a breakout meeting a breakout moderator
     * overrides all of these. For example, a webinar user who is neither host nor view-only
     * becomes a panelist. Video and audio fields keep ParticipantInfo's defaults when the status
     * objects are null. user must not be null.
     */
    public static ParticipantInfo createUserItem(CmmUser user) {
        ParticipantInfo.UserRole role;
        ParticipantInfo item = new ParticipantInfo();
        item.id = user.getNodeId();
        item.name = user.getScreenName();
        user.inSilentMode();
        user.getRaiseHandState();
        user.getSmallPicPath();
        user.isH323User();
        user.isPureCallInUser();
        if (user.isHost()) {
            role = ParticipantInfo.UserRole.USERROLE_HOST;
        } else if (user.isCoHost()) {
            role = ParticipantInfo.UserRole.USERROLE_COHOST;
        } else if (!isWebinarMeeting() || user.isViewOnlyUser() || user.isViewOnlyUserCanTalk()) {
            role = ParticipantInfo.UserRole.USERROLE_ATTENDEE;
        } else {
            role = ParticipantInfo.UserRole.USERROLE_PANELIST;
        }
        BOMgr boMgr = ConfMgr.getInstance().getBOMgr();
        if (boMgr != null && boMgr.isInBOMeeting() && user.isBOModerator()) {
            role = ParticipantInfo.UserRole.USERROLE_BREAKOUTROOM_MODERATOR;
        }
        item.role = role;
        ConfAppProtos.CmmVideoStatus videoStatus = user.getVideoStatusObj();
        if (videoStatus != null) {
            item.video.sending = videoStatus.getIsSending();
            item.video.setQuality(videoStatus.getVideoQuality());
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus != null) {
            item.audio.setMuted(audioStatus.getIsMuted());
            item.audio.setTalking(audioStatus.getIsTalking());
            item.audio.setAudioType(audioStatus.getAudiotype());
        }
        // canTalk is set only for view-only users, so other participants keep the default viewOnly
        // state.
        if (user.isViewOnlyUser() || user.isViewOnlyUserCanTalk()) {
            item.viewOnly.setCanTalk(user.isViewOnlyUserCanTalk());
        }
        return item;
    }

    /**
     * Maps the numeric role 0, 1, 2 to attendee, panelist and host; any other value, such as 3,
     * becomes USERROLE_NONE. Unlike createUserItem, canTalk is always copied here.
     */
    public static ParticipantInfo createBuddyItem(ZoomQABuddy buddy) {
        ParticipantInfo.UserRole role;
        ParticipantInfo item = new ParticipantInfo();
        item.id = buddy.getNodeID();
        item.name = buddy.getName();
        buddy.getRaiseHandStatus();
        switch (buddy.getRole()) {
            case 0:
                role = ParticipantInfo.UserRole.USERROLE_ATTENDEE;
                break;
            case 1:
                role = ParticipantInfo.UserRole.USERROLE_PANELIST;
                break;
            case 2:
                role = ParticipantInfo.UserRole.USERROLE_HOST;
                break;
            default:
                role = ParticipantInfo.UserRole.USERROLE_NONE;
                break;
        }
        item.role = role;
        item.viewOnly.setCanTalk(buddy.isAttendeeCanTalk());
        return item;
    }

    /**
     * Scans every installed application and returns true if either of two package names is
     * present. The loop does not stop early, so both matches are logged under the same tag and
     * message.
     */
    public static boolean hasHookingFramework(Context context) {
        boolean hasXposed = false;
        for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(128)) {
            if (packageInfo.packageName.equals("de.robv.android.xposed.installer")) {
                Log.wtf("HookDetection", "Xposeded fonund on device");
                hasXposed = true;
            }
            if (packageInfo.packageName.equals("com.saurik.substrate")) {
                Log.wtf("HookDetection", "Xposeded fonund on device");
                hasXposed = true;
            }
        }
        return hasXposed;
    }

    /**
     * ORs four signals: build tags containing "test-keys", a specific APK file on /system, a
     * specific package installed, or an su client. A missing package throws NameNotFoundException,
     * which leaves superuser false.
     */
    public static boolean isRooted(Context ctx) {
        String buildTags = Build.TAGS;
        boolean devKeys = buildTags != null && buildTags.contains("test-keys");
        boolean rwxSystem = false;
        try {
            rwxSystem = new File("/system/app/Superuser.apk").exists();
        } catch (Exception e) {
        }
        PackageManager packageManager = ctx.getPackageManager();
        boolean superuser = false;
        try {
            packageManager.getPackageInfo("eu.chainfire.supersu", 1);
            superuser = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Each directory is joined directly with "su", so the trailing slash is required; "/sbin/"
        // checks "/sbin/su".
        String[] paths = new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        boolean suBinary = false;
        int length = paths.length;
        int i = 0;
        while (i < length) {
            if (new File(String.valueOf(paths[i]) + "su").exists()) {
                suBinary = true;
                break;
            }
            i++;
        }
        // Short-circuiting means the two which commands run only when no su file was found. The
        // absolute path is tried first, then whatever which resolves on PATH.
        boolean suClient = suBinary || execCommandHasOutput(new String[]{"/system/xbin/which", "su"}) || execCommandHasOutput(new String[]{"which", "su"});
        return devKeys || rwxSystem || superuser || suClient;
    }

    /**
     * Returns true only if the command printed at least one line to stdout. A failed exec or read
     * returns false after cleanup. Other throwables are rethrown after the same cleanup. The
     * process is destroyed right after the first line, without waiting for it to exit.
     */
    public static boolean execCommandHasOutput(String[] paths) {
        boolean outpuFound = false;
        BufferedReader inreader = null;
        Process process = null;
        String line;
        try {
            process = Runtime.getRuntime().exec(paths);
            inreader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            line = inreader.readLine();
        } catch (Exception e) {
            if (process != null) {
                process.destroy();
            }
            if (inreader != null) {
                try {
                    inreader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return false;
        } catch (Throwable th) {
            if (process != null) {
                process.destroy();
            }
            if (inreader != null) {
                try {
                    inreader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
        if (line != null) {
            outpuFound = true;
        }
        process.destroy();
        try {
            inreader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outpuFound;
    }

    /**
     * glGetError reports one pending error flag per call, so one call may not clear every error.
     * Any earlier GL failure on this context also trips it. The message has the form "op: GLES20
     * error: N".
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != 0) {
            throw new RuntimeException(String.valueOf(op) + ": GLES20 error: " + error);
        }
    }

    /**
     * Uses a direct buffer in native byte order, which GL calls expect. Four bytes per float, so 3
     * floats allocate 12 bytes.
     */
    public static FloatBuffer toFloatBuffer(float[] a) {
        ByteBuffer bb = ByteBuffer.allocateDirect(a.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(a);
        ((Buffer) fb).position(0);
        return fb;
    }

    /**
     * Generates one texture name, binds it to textureTarget and sets four parameters on that
     * target. It then throws if any GL error is pending. The texture stays bound when the method
     * returns.
     */
    public static int createTexture(int textureTarget) {
        int[] textureHandles = new int[1];
        GLES20.glGenTextures(1, textureHandles, 0);
        int textureHandle = textureHandles[0];
        GLES20.glBindTexture(textureTarget, textureHandle);
        GLES20.glTexParameterf(textureTarget, 10241, 9729.0f);
        GLES20.glTexParameterf(textureTarget, 10240, 9729.0f);
        GLES20.glTexParameterf(textureTarget, 10242, 33071.0f);
        GLES20.glTexParameterf(textureTarget, 10243, 33071.0f);
        checkGlError("generateTexture");
        return textureHandle;
    }

    public static void assertMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    /**
     * Retries await after each interrupt instead of giving up. When the latch finally opens, it
     * restores the interrupt flag so the caller still sees the interrupt.
     */
    public static void awaitUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }
    }

    /**
     * On the handler's own thread the runnable runs inline, because posting and then waiting there
     * would block the thread that must run it. On any other thread it posts a SyncCallableTask and
     * blocks on the latch handed to that task. Any exception captured in the holder is rethrown as
     * a RuntimeException.
     */
    public static void runOnHandlerSync(Handler handler, Runnable runnable) {
        Callable<Void> callable = new CallableRunnable(runnable);
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            try {
                callable.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            ResultHolder result = new ResultHolder();
            ExceptionHolder error = new ExceptionHolder();
            CountDownLatch latch = new CountDownLatch(1);
            handler.post(new SyncCallableTask(result, callable, error, latch));
            awaitUninterruptibly(latch);
            Exception exception = error.exception;
            if (exception != null) {
                // Append this thread's stack to the handler thread's stack
                RuntimeException wrapped = new RuntimeException(exception);
                StackTraceElement[] handlerTrace = error.exception.getStackTrace();
                StackTraceElement[] callerTrace = wrapped.getStackTrace();
                // Handler frames come first, then this thread's frames; for example 10 and 6
                // frames give 16.
                StackTraceElement[] elements = new StackTraceElement[handlerTrace.length + callerTrace.length];
                System.arraycopy(handlerTrace, 0, elements, 0, handlerTrace.length);
                System.arraycopy(callerTrace, 0, elements, handlerTrace.length, callerTrace.length);
                wrapped.setStackTrace(elements);
                throw wrapped;
            }
        }
    }

    /**
     * Each factory has its own counter starting at 1, so name "worker-" yields threads "worker-1",
     * "worker-2" and so on. Threads come from the default factory, which makes them non-daemon at
     * normal priority.
     */
    public static final ThreadFactory newNamedThreadFactory(String name) {
        AtomicLong count = new AtomicLong(1);
        return runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(name + count.getAndIncrement());
            return thread;
        };
    }

    /**
     * At JVM shutdown the hook stops the service from taking new tasks and waits at most 2 seconds
     * for running ones. It does not force-cancel tasks that are still running.
     */
    public static void addShutdownHook2(final String name, final ExecutorService service) {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            service.shutdown();
            try {
                service.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "Crashlytics Shutdown Hook for " + name));
    }

    /**
     * Returns -1.0f when the key is absent. The nested lock is the same monitor, which Java lets a
     * thread re-enter.
     */
    public static float getFloatPreferenceDefault(Context context, String sname, String key) {
        float floatPreference;
        synchronized (PrefsLock.class) {
            floatPreference = getFloatPreference(context, sname, key, -1.0f);
        }
        return floatPreference;
    }

    public static float getFloatPreference(Context context, String sname, String key, float defval) {
        float value;
        synchronized (PrefsLock.class) {
            value = context.getSharedPreferences(sname, Context.MODE_PRIVATE).getFloat(key, defval);
        }
        return value;
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static int getIntPreferenceDefault(Context context, String sname, String key) {
        int intPreference;
        synchronized (PrefsLock.class) {
            intPreference = getIntPreference(context, sname, key, -1);
        }
        return intPreference;
    }

    public static int getIntPreference(Context context, String sname, String key, int defval) {
        int value;
        synchronized (PrefsLock.class) {
            value = context.getSharedPreferences(sname, Context.MODE_PRIVATE).getInt(key, defval);
        }
        return value;
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long getLongPreferenceDefault(Context context, String sname, String key) {
        long longPreference;
        synchronized (PrefsLock.class) {
            longPreference = getLongPreference(context, sname, key, -1);
        }
        return longPreference;
    }

    public static long getLongPreference(Context context, String sname, String key, long defval) {
        long value;
        synchronized (PrefsLock.class) {
            value = context.getSharedPreferences(sname, Context.MODE_PRIVATE).getLong(key, defval);
        }
        return value;
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getStringPreferenceOrNull(Context context, String sname, String key) {
        String stringPreference;
        synchronized (PrefsLock.class) {
            stringPreference = getStringPreference(context, sname, key, null);
        }
        return stringPreference;
    }

    public static String getStringPreference(Context context, String sname, String key, String defval) {
        String string;
        synchronized (PrefsLock.class) {
            string = context.getSharedPreferences(sname, Context.MODE_PRIVATE).getString(key, defval);
        }
        return string;
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean getBooleanPreferenceDefault(Context context, String sname, String key) {
        boolean booleanPreference;
        synchronized (PrefsLock.class) {
            booleanPreference = getBooleanPreference(context, sname, key, false);
        }
        return booleanPreference;
    }

    public static boolean getBooleanPreference(Context context, String sname, String key, boolean defval) {
        boolean value;
        synchronized (PrefsLock.class) {
            value = context.getSharedPreferences(sname, Context.MODE_PRIVATE).getBoolean(key, defval);
        }
        return value;
    }

    /**
     * Takes no PrefsLock. The returned editor changes nothing until the caller commits or applies
     * it.
     */
    public static SharedPreferences.Editor getPreferenceEditor(Context context, String sname) {
        return context.getSharedPreferences(sname, Context.MODE_PRIVATE).edit();
    }

    /**
     * True for every method except exactly "GET" and "HEAD". The match is case-sensitive, so "get"
     * counts as unsafe, and a null method throws.
     */
    public static boolean isUnsafeHttpMethod(String method) {
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    /**
     * Traced through the ranges: 204 gives 0, 302 gives 1, 404 gives 0, and anything outside 200
     * to 499, such as 500 or 100, gives 1.
     */
    public static int classifyHttpCode(int code) {
        if (code < 200 || code > 299) {
            return (code < 300 || code > 399) ? (code < 400 || code > 499) ? 1 : 0 : 1;
        }
        return 0;
    }

    /**
     * A null runnable throws with the message "run is null". An exception from the hook is
     * converted by applyUnchecked.
     */
    public static Runnable wrapRunnable(Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        Function<? super Runnable, ? extends Runnable> f = scheduleHandler;
        return f == null ? runnable : (Runnable) applyUnchecked(f, runnable);
    }

    /**
     * Declared to return RuntimeException so callers can write "throw wrapAndThrow(t)" and satisfy
     * the compiler. wrapOrThrow throws Errors itself, returns RuntimeExceptions as they are and
     * wraps checked exceptions.
     */
    public static RuntimeException wrapAndThrow(Throwable t) {
        throw ExceptionHelper.wrapOrThrow(t);
    }

    /**
     * Lets a Function, whose apply declares checked exceptions, be called without a throws clause.
     */
    public static <T, R> R applyUnchecked(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable t2) {
            throw wrapAndThrow(t2);
        }
    }

    /**
     * Rethrows only VM errors, ThreadDeath and LinkageError. Any other throwable returns normally
     * so the caller can handle it.
     */
    public static void rethrowFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw ((VirtualMachineError) e);
        } else if (e instanceof ThreadDeath) {
            throw ((ThreadDeath) e);
        } else if (e instanceof LinkageError) {
            throw ((LinkageError) e);
        }
    }

    /**
     * A null error is replaced by a NullPointerException. If errorHandler is set and accepts the
     * error, the method returns. If the handler itself throws, that exception goes to the thread's
     * uncaught handler first, and then execution falls through so the original error is printed
     * and delivered too.
     */
    public static void reportError(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!((th instanceof io.reactivex.exceptions.OnErrorNotImplementedException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof io.reactivex.exceptions.CompositeException))) {
            // Anything that is not a known bug type gets wrapped as undeliverable
            th = new io.reactivex.exceptions.UndeliverableException(th);
        }
        Consumer<? super Throwable> f = errorHandler;
        if (f != null) {
            try {
                f.accept(th);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }
        th.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrapObservable(Observable<T> onAssemble) {
        // The unchecked cast trusts the hook to return an Observable of the same element type.
        Function<? super Observable, ? extends Observable> f = observableHandler;
        return f != null ? (Observable<T>) applyUnchecked(f, onAssemble) : onAssemble;
    }

    /**
     * A null Scheduler from init throws NullPointerException. Anything else init throws is
     * converted by wrapAndThrow.
     */
    public static Scheduler callSchedulerSafely(Callable<Scheduler> init) {
        try {
            return ObjectHelper.requireNonNull(init.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw wrapAndThrow(ex);
        }
    }

    /**
     * Passes the callable itself to the hook, so the hook decides whether to call it. A null
     * result is rejected the same way as in callSchedulerSafely.
     */
    public static Scheduler applySchedulerHook(Function<? super Callable<Scheduler>, ? extends Scheduler> f, Callable<Scheduler> t) {
        return ObjectHelper.requireNonNull((Scheduler) applyUnchecked(f, t), "Scheduler Callable result can't be null");
    }

    public static boolean putIntPreference(Context context, String sname, String key, int value) {
        boolean commit;
        synchronized (PrefsLock.class) {
            SharedPreferences.Editor editor = context.getSharedPreferences(sname, Context.MODE_PRIVATE).edit();
            editor.putInt(key, value);
            // commit writes synchronously and returns whether the write succeeded. The lock keeps
            // it ordered with the locked reads.
            commit = editor.commit();
        }
        return commit;
    }

    public static boolean putIntPreferenceUri(Context context, String sname, String key, int value, boolean isp) {
        if (!isp) {
            return putIntPreference(context, sname, key, value);
        }
        Uri uri = buildPreferenceUri(context, 101, sname, key, Integer.valueOf(value));
        ContentResolver contentResolver = context.getContentResolver();
        boolean returnValue = false;
        try {
            ContentValues values = new ContentValues();
            values.put(key, Integer.valueOf(value));
            contentResolver.insert(uri, values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return returnValue;
        }
    }

    public static boolean putStringPreference(Context context, String sname, String key, String value) {
        boolean commit;
        synchronized (PrefsLock.class) {
            SharedPreferences.Editor editor = context.getSharedPreferences(sname, Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            commit = editor.commit();
        }
        return commit;
    }

    /**
     * The authority is read from a stored preference on each call. Types 100, 101, 102, 104 and
     * 105 give typed paths ending in sname/key/value. Type 106 gives a delete path without the
     * value, and 107 gives the fixed "puts" path. Any other type, such as 103, returns null.
     */
    public static Uri buildPreferenceUri(Context ctx, int type, String sname, String key, Object value) {
        StringBuilder sb;
        StringBuilder sb2;
        String s = getStringPreferenceOrNull(ctx, "authorities_spname", "authorities_key");
        switch (type) {
            case 100:
                sb = new StringBuilder();
                sb.append("content://").append(s).append("/").append("string/").append(sname).append("/").append(key).append("/").append(value);
                break;
            case 101:
                sb = new StringBuilder();
                sb.append("content://").append(s).append("/").append("integer/").append(sname).append("/").append(key).append("/").append(value);
                break;
            case 102:
                sb = new StringBuilder();
                sb.append("content://").append(s).append("/").append("long/").append(sname).append("/").append(key).append("/").append(value);
                break;
            case 104:
                sb = new StringBuilder();
                sb.append("content://").append(s).append("/").append("float/").append(sname).append("/").append(key).append("/").append(value);
                break;
            case 105:
                sb = new StringBuilder();
                sb.append("content://").append(s).append("/").append("boolean/").append(sname).append("/").append(key).append("/").append(value);
                break;
            case 106:
                sb2 = new StringBuilder();
                sb2.append("content://").append(s).append("/").append("delete/").append(sname).append("/").append(key);
                return Uri.parse(sb2.toString());
            case 107:
                sb2 = new StringBuilder();
                sb2.append("content://").append(s).append("/").append("puts");
                return Uri.parse(sb2.toString());
            default:
                return null;
        }
        return Uri.parse(sb.toString());
    }

    @SuppressLint({"NewApi"})
    public static void requestPermissionsCompat(ZMActivity activity, String[] perms, int requestCode) {
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                activity.requestPermissions(perms, requestCode);
            } else {
                new Handler(Looper.getMainLooper()).post(new PermissionRequest(perms, activity, requestCode));
            }
        }
    }

    /**
     * Ignores a null fragment, empty or null perms and a missing activity. requestCode must fit in
     * 16 bits, so 65536 or any negative value throws.
     */
    public static void requestFragmentPermissions(Fragment fragment, String[] perms, int requestCode) {
        if (fragment != null) {
            if (perms != null && perms.length > 0) {
                ZMActivity activity = (ZMActivity) fragment.getActivity();
                if (activity != null) {
                    if ((-65536 & requestCode) != 0) {
                        throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
                    }
                    // Upper 16 bits carry the fragment's index in the activity, plus one
                    requestPermissionsCompat(activity, perms, ((activity.a(fragment) + 1) << 16) + (65535 & requestCode));
                }
            }
        }
    }

    /**
     * Returned alone when the query is null; an empty query string still adds a trailing '?'.
     */
    public static String buildUrl(HttpUrl httpUrl) {
        // Only path and query are kept, so "/a/b" with query "x=1" gives "/a/b?x=1" and drops
        // scheme and host.
        String url = httpUrl.encodedPath();
        String query = httpUrl.encodedQuery();
        return query != null ? String.valueOf(url) + '?' + query : url;
    }

    @Nullable
    public static View getFragmentView(Fragment fragment) {
        View v;
        if (fragment == null) {
            return null;
        }
        View v2 = fragment.getView();
        if (v2 != null) {
            v = v2;
            if ("androidx.fragment.app.Fragment".equals(RetainedFragment.class.getSuperclass().getName()) && (v2 instanceof ViewGroup)) {
                v = ((ViewGroup) v2).getChildAt(0);
            }
            return v;
        }
        if (fragment instanceof DialogFragment) {
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                v2 = null;
                if (window != null) {
                    v2 = window.getDecorView();
                }
                return v2;
            }
        }
        v = v2;
        return v;
    }

    /**
     * Rounds up to a power of two: 5 gives 8 (4 has 29 leading zeros, 32 - 29 = 3), an exact power
     * such as 8 returns itself, and 1 gives 1.
     */
    public static int nextPowerOfTwo(int x) {
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }

    /**
     * Calls consumer for its effect and returns arg unchanged; the call's value is not used.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> R acceptAndReturn(Function<T, R> consumer, T arg) {
        try {
            consumer.apply(arg);
            // The cast is unchecked, so a mismatched R shows up as a ClassCastException where the
            // caller uses the result.
            return (R) arg;
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }
}
