/*
 * Keeps one global context for the meeting screens and the state the SDK host tracks.
 * attachContext or initialize must run before getGlobalContext, which returns null until then. The
 * process ids use -1 for none, and checkSession opens the login screen when the web sign-in is
 * gone.
 */
package app.conf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.zipow.videobox.IPTService;
import com.zipow.videobox.LoginActivity;
import com.zipow.videobox.ptapp.PTApp;

/**
 * The meeting screens' global application context: the app context attached at SDK start, with
 * the sign-in and meeting-process state the SDK host keeps.
 */
public class AppContext2 extends ContextWrapper {
    /**
     * Shared by every caller; set by attachContext and replaced on each call.
     */
    public static AppContext2 instance;
    /**
     * Process id of the running meeting, -1 when none runs.
     */
    public int confProcessId = -1;
    /**
     * Process id of the SDK's main (PT) app, -1 when it is not running.
     */
    public int ptProcessId = -1;
    /**
     * The SDK's main (PT) app service while connected to it, and its proxy; null otherwise.
     */
    public IPTService ptService;
    public IPTService ptServiceProxy;

    public AppContext2(Context base) {
        super(base);
    }

    /**
     * Keeps the given context's application context as the global context.
     */
    public static void attachContext(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        instance = new AppContext2(appContext != null ? appContext : context);
    }

    /**
     * The SDK's start options and the locale (a ZoomLocale ordinal) its screens use.
     */
    public int initOption;
    public String initValue;
    public int localeOrdinal;

    public static void initialize(Context context, int initOption, String initValue, int localeOrdinal) {
        // Attaches only the first time; later calls keep the context and only overwrite the
        // options and locale.
        if (instance == null) {
            attachContext(context);
        }
        instance.initOption = initOption;
        instance.initValue = initValue;
        instance.localeOrdinal = localeOrdinal;
    }

    public static AppContext2 getGlobalContext() {
        return instance;
    }

    /**
     * Asks PTApp directly; the argument is not read.
     */
    public static boolean isSignedOut(AppContext2 context) {
        return !PTApp.getInstance().isWebSignedOn();
    }

    public static void setConfProcessId(AppContext2 context, int processId) {
        context.confProcessId = processId;
    }

    public void checkSession() {
        if (isSignedOut(this)) {
            this.showLoginPrompt();
        }
    }

    public void showLoginPrompt() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Started from the application context, not an activity, so a new task is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    /**
     * Clears both process ids and leaves the service fields as they are.
     */
    public void resetState() {
        this.confProcessId = -1;
        this.ptProcessId = -1;
    }

    /**
     * The stand-in SDK runs its main app inside this process.
     */
    public void startPtApp() {
        // Records this process's own id as the main app's.
        this.ptProcessId = Process.myPid();
    }

    public void exitPtApp() {
        this.ptProcessId = -1;
    }

    public void onPtProcessIdChanged(int processId) {
        this.ptProcessId = processId;
    }

    public void onConfAppTerminated() {
        this.confProcessId = -1;
    }

    /**
     * Whether a meeting process is running.
     */
    public boolean syncConfState() {
        // Greater than 0, so both -1 and 0 count as no meeting.
        return this.confProcessId > 0;
    }

    public boolean isIMEnabled() {
        return PTApp.getInstance().hasZoomMessenger();
    }

    public void openBatteryOptimizationSettings() {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        // Needs a new task for the same reason as the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }
}
