/*
 * Tests the video consultation paths for appointment A1001 against the meeting SDK and the server
 * store. The waiting dialog polls until the appointment carries a meeting id and password, then
 * starts MyMeetingActivity with the join details recorded in ConfMgr. The appointment alert and
 * the upcoming-appointments row both start JoinByURLActivity with a zoomus join URL. The SDK's
 * notification callback leads back to the meeting screen, and MainActivity shows a toast when a
 * hooking package is installed. Each test edits the stored appointment in place and relies on the
 * server seeing those edits. The SDK singletons carry state between tests, which is why setup
 * leaves any conference and some tests reset sdkAuthResult.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.JoinByURLActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.PTApp;

import app.conf2.MeetingStatus;
import app.conf2.SdkManager;
import app.meeting.sdk.InitCallback;
import app.meeting.sdk.ZoomSdkManager;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.fragments.ClinicalAppointmentFragment;
import edu.lormelia.family_hifazat.fragments.HostedScreens;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import edu.lormelia.family_hifazat.models.AppointmentAlertCheckZoomModel;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;
import server.HospitalServer;

/**
 * The video consultation of an upcoming tele-clinic appointment (A1001, made a tele-clinic one),
 * over the meeting-SDK stand-in and the stand-in server, signed in as the first test card's holder.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationTest {

    HospitalServer server;
    FragmentActivity activity;
    /**
     * The appointment's object in the server store; the tests change its properties and expect
     * later server answers to include them.
     */
    JsonObject appointment;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        TestServer.signIn("100-01-01");
        appointment = server.store.find("appointments", "PatientApptID", "A1001");
        // Both flags are set to "Y" so the app treats the appointment as a tele-clinic one with
        // its video button on.
        appointment.addProperty("IsTeleMedicineClinic", "Y");
        appointment.addProperty("IsZoomButtonEnable", "Y");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No meeting is left running from before.
        ConfMgr.getInstance().leaveConference();
    }

    @After
    public void stop() throws InterruptedException {
        // Stopped after each test, since start() is called again in the next setup.
        TestServer.stop();
    }


    /** The SDK started by the appointment screen the patient came from. */
    void startSdk() throws InterruptedException {
        // The callbacks do nothing; startSdk instead polls isSdkAuthorized to know the SDK is
        // ready.
        ZoomSdkManager.getInstance().initialize(activity, new InitCallback() {
            @Override
            public void onAuthResult(int errorCode, int internalErrorCode) {
            }

            @Override
            public void onAuthTokenExpired() {
            }
        });
        waitFor(() -> SdkManager.getInstance().isSdkAuthorized());
    }

    @Test
    public void waitingDialogPollsUntilTheDoctorStartsTheMeetingThenJoinsIt() throws Exception {
        startSdk();
        ArrayList<AppointmentAlertCheckZoomModel> alerts = new ArrayList<>();
        alerts.add(new Gson().fromJson(appointment, AppointmentAlertCheckZoomModel.class));
        ApptZoomWaitingDialogFragment waiting = new ApptZoomWaitingDialogFragment();
        // The list and index are set on the fields directly instead of through a factory.
        waiting.zoomModels = alerts;
        waiting.index = 0;
        waiting.show(activity.getSupportFragmentManager(), null);
        waiting.setCancelable(false);
        waitFor(() -> waiting.getView() != null);
        assertEquals("Please wait for Dr. Farah Siddiqui to start this session ...", waiting.txtWaiting.getText().toString());

        // The poll before the doctor has started the meeting finds no meeting id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> waiting.currentModel != null);
        // Finding no meeting keeps the dialog open for the next poll.
        assertTrue(waiting.isAdded());

        // Adding the id and password to the stored appointment means the next poll, 15 seconds
        // later, finds a meeting to join.
        appointment.addProperty("TeleMedicineZoomID", "8123450000");
        appointment.addProperty("TeleMedicineZoomPassword", "7788");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent meetingScreen = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MyMeetingActivity.class.getName(), meetingScreen.getComponent().getClassName());
        // The meeting screen is started with the extra "from" set to 3.
        assertEquals(3, meetingScreen.getIntExtra("from", 0));
        assertEquals("8123450000", ConfMgr.getInstance().joinMeetingNo);
        assertEquals("Imran Qureshi (Patient)", ConfMgr.getInstance().joinScreenName);
        assertEquals("7788", ConfMgr.getInstance().joinPassword);
        // Once the join starts, the waiting dialog closes itself.
        assertFalse(waiting.isAdded());
    }

    @Test
    public void theMeetingsNotificationTakesThePatientBackToTheMeetingScreen() throws Exception {
        // The SDK starts with the waiting dialog, which hands the SDK its way back to the meeting.
        PTApp.getInstance().sdkAuthResult = -1;
        ArrayList<AppointmentAlertCheckZoomModel> alerts = new ArrayList<>();
        alerts.add(new Gson().fromJson(appointment, AppointmentAlertCheckZoomModel.class));
        ApptZoomWaitingDialogFragment waiting = new ApptZoomWaitingDialogFragment();
        waiting.zoomModels = alerts;
        waiting.show(activity.getSupportFragmentManager(), null);
        waitFor(() -> SdkManager.getInstance().isSdkAuthorized());

        // Simulates the user tapping the SDK's ongoing-meeting notification.
        SdkManager.getInstance().getMeetingSettingsHelper().onNotificationClicked(RuntimeEnvironment.getApplication(), new Intent());
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyMeetingActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("action.RETURN_TO_CONF", back.getAction());
        // The intent is started from the application context, where Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The SDK starts afresh, video is switched on and the appointment has its meeting's ID and password. */
    void joinableAppointment() {
        PTApp.getInstance().sdkAuthResult = -1;
        // The "EnableZoom" preference set to "Y" lets the screens offer the video button.
        PrefStore.getInstance(activity).putValue("EnableZoom", "Y");
        appointment.addProperty("TeleMedicineZoomID", "8123456789");
        appointment.addProperty("TeleMedicineZoomPassword", "4455");
    }

    @Test
    public void joiningFromTheAppointmentAlertOpensTheMeetingOnTheSdksMeetingScreen() throws Exception {
        // The SDK starts with the alert, which hands it the way back to the meeting.
        joinableAppointment();
        ArrayList<AppointmentAlertCheckZoomModel> alerts = new ArrayList<>();
        alerts.add(new Gson().fromJson(appointment, AppointmentAlertCheckZoomModel.class));
        // The alert is given only the list of alerts and index 0; the other arguments are null.
        AppoinmentAlertDialogFragment alert = AppoinmentAlertDialogFragment.newInstance(null, 0, alerts, null, null);
        alert.show(activity.getSupportFragmentManager(), null);
        waitFor(() -> SdkManager.getInstance().isSdkAuthorized());
        // The video button appears only after the SDK is authorized and the appointment has a
        // meeting.
        assertEquals(View.VISIBLE, alert.contZoom.getVisibility());

        alert.contZoom.performClick();
        Intent join = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(JoinByURLActivity.class.getName(), join.getComponent().getClassName());
        // The screen name is form-encoded, with spaces as "+" and parentheses as %28 and %29, and
        // the meeting's id and password are sent as confno and pwd.
        assertEquals("zoomus://zoom.us/join?confno=8123456789&uname=Imran+Qureshi+%28Patient%29&pwd=4455", join.getDataString());

        // Running JoinByURLActivity with that intent lets the SDK's own join handling start
        // ConfActivityNormal.
        JoinByURLActivity joining = Robolectric.buildActivity(JoinByURLActivity.class, join).setup().get();
        Intent meetingScreen = shadowOf(joining).getNextStartedActivity();
        assertEquals(ConfActivityNormal.class.getName(), meetingScreen.getComponent().getClassName());
        ConfActivityNormal meeting = Robolectric.buildActivity(ConfActivityNormal.class, meetingScreen).setup().get();
        waitFor(() -> SdkManager.getInstance().getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING);
        // The conference number parsed from the URL arrives as a long, 8123456789.
        assertEquals(8123456789L, ConfMgr.getInstance().getConfContext().getConfNumber());

        // Leaving the meeting closes the SDK's meeting screen.
        SdkManager.getInstance().getMeetingService().leaveMeeting(false);
        // Leaving the meeting both finishes the meeting screen and returns the status to idle.
        assertTrue(meeting.isFinishing());
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, SdkManager.getInstance().getMeetingService().getMeetingStatus());
    }

    @Test
    public void joiningFromTheUpcomingAppointmentsRowOpensTheMeeting() throws Exception {
        // The SDK starts with the list; the doctor has started the meeting.
        joinableAppointment();
        BaseActivity host = Robolectric.buildActivity(HostedScreens.Host.class).setup().get();
        ClinicalAppointmentFragment upcoming = ClinicalAppointmentFragment.newInstance();
        host.addFragment(upcoming, false);
        waitFor(() -> SdkManager.getInstance().isSdkAuthorized());
        // Yields null until the list and its first row exist, so waitFor keeps polling.
        View row = waitFor(() -> upcoming.recylerView == null || upcoming.recylerView.findViewHolderForAdapterPosition(0) == null
                ? null : upcoming.recylerView.findViewHolderForAdapterPosition(0).itemView);

        // The video button sits inside the first appointment row, and tap comes from
        // HostedScreens.
        HostedScreens.tap(row.findViewById(R.id.contZoom));
        Intent join = waitFor(() -> shadowOf(host).getNextStartedActivity());
        assertEquals(JoinByURLActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("zoomus://zoom.us/join?confno=8123456789&uname=Imran+Qureshi+%28Patient%29&pwd=4455", join.getDataString());
    }

    @Test
    public void theMainScreenWarnsOnADeviceWithAHookingFramework() {
        PackageInfo xposed = new PackageInfo();
        // The installed package name is what MainActivity is expected to detect.
        xposed.packageName = "de.robv.android.xposed.installer";
        shadowOf(activity.getPackageManager()).installPackage(xposed);
        // Only the warning toast is checked after MainActivity is set up.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("This application is not supported on rooted devices. Please restore or update your device", ShadowToast.getTextOfLatestToast());
    }
}
