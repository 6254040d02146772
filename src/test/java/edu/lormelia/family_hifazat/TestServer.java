package edu.lormelia.family_hifazat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.net.ApiClients;
import app.prefs.PrefStore;
import edu.lormelia.family_hifazat.broadcast.AlramManager;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import server.AppointmentOperations;
import server.HospitalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests and the start runner: the stand-in server in this process, the
 * app's server-address setting pointed at it, and activities followed as the app starts them.
 */
public final class TestServer {

    public static HospitalServer server;

    private TestServer() {
    }

    /**
     * Starts a fresh server on a device as a phone has it; the app's per-process statics (the
     * preferences handle, the alarm's alert index) start over too, since Robolectric gives each
     * test a new application.
     */
    public static HospitalServer start() throws IOException {
        phoneDevice();
        PrefStore.prefs = null;
        PrefStore.instance = null;
        AlramManager.alertIndex = 0;
        server = new HospitalServer();
        ApiClients.setServerAddress("http://127.0.0.1:" + server.start(0) + "/");
        return server;
    }

    /**
     * The device has OpenGL ES 2.0, as a phone has: the meeting SDK refuses to start without it.
     */
    public static void phoneDevice() {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
    }

    /**
     * Stops the server; calls still on their way fail now, and their replies run in this test
     * rather than in the next one's start.
     */
    public static void stop() throws InterruptedException {
        server.stop();
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
        ShadowLooper.idleMainLooper();
    }

    /**
     * What login keeps of the first test card: its session token, its number and the entity.
     */
    public static PrefStore signInCard() {
        PrefStore session = PrefStore.getInstance(RuntimeEnvironment.getApplication());
        session.putValue("bSm32Nc/w7yCa+FQPI9okA==\n", server.store.issueToken("1000-0000-0001"));
        session.putValue("efuwUE+GBa+HzbiFCL22yw==\n", "1000-0000-0001");
        session.putValue("MemberEntity", "AHFA");
        return session;
    }

    /**
     * The first test card signed in, with the member of the MR number as the chosen user.
     */
    public static PrefStore signIn(String mrNumber) {
        PrefStore session = signInCard();
        session.putObject("uSXpKXAKW7J2i991cnD8fQ==\n", new Gson().fromJson(AppointmentOperations.member(server.store, mrNumber), UserDetailModel.class));
        return session;
    }

    /**
     * Runs the main looper, with its clock, until the condition holds; false after 15 s.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /**
     * Runs the main looper, with its clock, until the condition gives a value other than null or
     * false, and returns it; fails after about 15 s.
     */
    public static <T> T waitFor(java.util.function.Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Waits for the activity to start another one, then creates and shows that one.
     */
    public static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next[0]).setup().get();
        await(() -> false == activity.isFinishing() && activity.getWindow().getDecorView().isLaidOut());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        return activity;
    }
}
