/*
 * Drives MyMeetingActivity through a meeting that has already been joined.
 * joinAndOpenMeetingScreen does the shared setup in a fixed order: it initializes the SDK manager,
 * turns on the customized meeting UI, leaves any conference still held by ConfMgr, joins the given
 * meeting number and only then builds the activity. The tests act on the screen and its dialogs,
 * then read ConfMgr fields and the status that the SDK's meeting service reports. Each test ends
 * by running the activity through pause, stop and destroy on its controller.
 */
package app.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.SdkConfUIBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.conf2.JoinMeetingParams;
import app.conf2.MeetingController;
import app.conf2.MeetingStatus;
import app.conf2.SdkManager;
import app.meeting.sdk.InitCallback;
import app.meeting.sdk.ZoomSdkManager;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

/**
 * The app's own meeting screen over the meeting-SDK stand-in: the prompt for name and password, and
 * leaving or ending the consultation.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingScreenTest {

    /**
     * The method returns the controller rather than the activity, so the caller can finish the
     * lifecycle once its assertions are done.
     */
    public ActivityController<MyMeetingActivity> joinAndOpenMeetingScreen(String meetingNo) {
        TestServer.phoneDevice();
        Context context = RuntimeEnvironment.getApplication();
        // Both authentication callbacks are left empty because the tests only need initialization
        // to have run, and the looper is idled afterwards so that any work it posts completes.
        ZoomSdkManager.getInstance().initialize(context, new InitCallback() {
            @Override
            public void onAuthResult(int errorCode, int internalErrorCode) {
            }

            @Override
            public void onAuthTokenExpired() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        SdkManager.getInstance().getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(true);
        // No meeting is left running from before.
        ConfMgr.getInstance().leaveConference();
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNo;
        params.displayName = "Imran Qureshi (Patient)";
        ((MeetingController) SdkManager.getInstance().getMeetingService()).joinMeeting(context, params);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is built last, so when it is created it finds an initialized SDK that is
        // already in the meeting.
        return Robolectric.buildActivity(MyMeetingActivity.class).setup();
    }

    /**
     * The status comes from the SDK's meeting service rather than from ConfMgr, so each check
     * reflects what the SDK itself reports.
     */
    public MeetingStatus meetingStatus() {
        return SdkManager.getInstance().getMeetingService().getMeetingStatus();
    }

    @Test
    public void promptAsksAgainUntilRequiredFieldsAreFilledThenLeavingEndsTheConsultation() {
        ActivityController<MyMeetingActivity> controller = joinAndOpenMeetingScreen("8123456789");
        MyMeetingActivity activity = controller.get();
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, meetingStatus());
        // The name view shows the meeting number that was passed to the setup method.
        assertEquals("8123456789", activity.meetingNameView.getText().toString());

        // This join-confirm event, sent with the flags true, true and false, opens the prompt,
        // which the test then reads from activity.inputDialog.
        SdkConfUIBridge.getInstance().dispatchJoinConfConfirmMeetingInfo(true, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) activity.inputDialog;
        // Clicking join while both fields are still empty does not accept the prompt, and a new
        // dialog replaces it in inputDialog; assertNotSame and isShowing confirm this.
        prompt.findViewById(R.id.btnMeetingJoin).performClick();
        AlertDialog askedAgain = (AlertDialog) activity.inputDialog;
        assertNotSame(prompt, askedAgain);
        assertTrue(askedAgain.isShowing());

        ((EditText) askedAgain.findViewById(R.id.edtMeetingName)).setText("Imran");
        ((EditText) askedAgain.findViewById(R.id.edtMeetingPassword)).setText("4455");
        // Once both the name and the password are filled in, join closes the prompt and copies the
        // two values into ConfMgr's joinScreenName and joinPassword.
        askedAgain.findViewById(R.id.btnMeetingJoin).performClick();
        assertFalse(askedAgain.isShowing());
        assertEquals("Imran", ConfMgr.getInstance().joinScreenName);
        assertEquals("4455", ConfMgr.getInstance().joinPassword);

        // Leave opens a confirmation whose positive button leaves without ending the meeting for
        // everyone, so endedForAll stays false, the status goes back to idle and the activity
        // finishes.
        activity.findViewById(R.id.btnLeaveMeeting).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(ConfMgr.getInstance().endedForAll);
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, meetingStatus());
        controller.pause().stop().destroy();
    }

    @Test
    public void hostEndsTheConsultationForEveryoneAndTheScreenClosesOnItsEndNotice() {
        ActivityController<MyMeetingActivity> controller = joinAndOpenMeetingScreen("8123450000");
        MyMeetingActivity activity = controller.get();
        // Both the user and the conference status are marked as host before the leave dialog is
        // opened.
        ConfMgr.getInstance().getMyself().host = true;
        ConfMgr.getInstance().getConfStatusObj().host = true;

        activity.findViewById(R.id.btnLeaveMeeting).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfMgr.getInstance().endedForAll);
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, meetingStatus());
        assertFalse(activity.isFinishing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
