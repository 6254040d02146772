/*
 * Tests the join prompts of the meeting activity: a screen-name dialog that joins only with a
 * non-blank, trimmed name and leaves on cancel, plus the waiting-room sign-in reminder and sign-in
 * prompt. All tests share the ConfMgr singleton, so each one sets the fields it later checks.
 */
package app.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.ConfMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.conf.dialog.join.ScreenNameDialog;
import app.ui.alert.AlertDialog2;

@RunWith(RobolectricTestRunner.class)
public class ConfJoinPromptTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity while ConfMgr
     * stays shared.
     */
    private final ConfActivityNormal activity = Robolectric.setupActivity(ConfActivityNormal.class);
    private final ConfMgr confMgr = ConfMgr.getInstance();

    /**
     * Pushes a screen-name action with a default name and a join link, idles the main looper so
     * the dialog fragment is added, and returns it by its class-name tag.
     */
    private ScreenNameDialog showScreenNamePrompt() {
        activity.getEventTaskManager().push(new ShowScreenNameDialogAction(activity, "screenName", "Dr Sana", "zoommtg://join?confno=123", false));
        shadowOf(Looper.getMainLooper()).idle();
        return (ScreenNameDialog) activity.getSupportFragmentManager().findFragmentByTag(ScreenNameDialog.class.getName());
    }

    @Test
    public void screenNamePromptJoinsUnderTheTypedNameAndCancelLeaves() {
        // Cleared so the blank attempt below can be seen to set nothing.
        confMgr.screenName = null;
        ScreenNameDialog prompt = showScreenNamePrompt();
        assertEquals("Dr Sana", prompt.screenNameEdit.getText().toString());
        // A name made only of spaces must not join, so screenName stays null.
        prompt.screenNameEdit.setText("  ");
        ((AlertDialog2) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(confMgr.screenName);

        prompt = showScreenNamePrompt();
        // The trailing space must be trimmed before the name is stored.
        prompt.screenNameEdit.setText("Ayesha Khan ");
        ((AlertDialog2) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ayesha Khan", confMgr.screenName);
        assertEquals("zoommtg://join?confno=123", confMgr.joinUrlAction);
        assertFalse(confMgr.startingMeeting);

        // Marked connected so the cancel button's leave shows up as the flag going false.
        confMgr.confConnected = true;
        prompt = showScreenNamePrompt();
        ((AlertDialog2) prompt.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confMgr.confConnected);
    }

    @Test
    public void waitingRoomRemindsToSignInOnlyWhenAskedAndNotVerifyingTheGuest() {
        confMgr.confContext = new CmmConfContext();
        confMgr.confContext.needRemindLoginWhenInWaitingRoom = true;
        confMgr.confStatusObj = new CmmConfStatus();
        confMgr.confStatusObj.verifyingMyGuestRole = true;
        activity.loginRemindDialog = new Dialog(activity);

        // While the guest role is being verified, the reminder stays hidden even though a reminder
        // is requested.
        new ConfActivityWaitingRoomDialogAction(activity, "waitingRoom", false, false).run(activity);
        assertFalse(activity.loginRemindDialog.isShowing());
        confMgr.confStatusObj.verifyingMyGuestRole = false;
        new ConfActivityWaitingRoomDialogAction(activity, "waitingRoom", false, false).run(activity);
        // The same call shows the reminder once verification is off.
        assertTrue(activity.loginRemindDialog.isShowing());
    }

    @Test
    public void waitingRoomSignInPromptReplacesTheReminderAndAsksTheMeetingToSignIn() {
        confMgr.loginRequested = false;
        activity.loginRemindDialog = new Dialog(activity);
        activity.loginRemindDialog.show();

        // Dismisses the showing reminder and shows the sign-in prompt as an AlertDialog2.
        new ConfActivityWaitingRoomDialogAction(activity, "waitingRoom", true, true).run(activity);
        assertFalse(activity.loginRemindDialog.isShowing());
        AlertDialog2 prompt = (AlertDialog2) activity.waitingLoginDialog;
        assertTrue(prompt.isShowing());
        new ConfActivityWaitingRoomDialogAction(activity, "waitingRoom", true, true).run(activity);
        // A repeated action reuses the prompt already shown instead of building a new one.
        assertSame(prompt, activity.waitingLoginDialog);

        // The negative button is the one that requests sign-in.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confMgr.loginRequested);
    }
}
