/*
 * Covers the participant action dialogs, mute-all, sharing a screen to a room, and SSO sign-in.
 * The conference tests write users, context and status into the ConfMgr singleton before starting
 * ConfActivityNormal, then read confMgr.commands, where each long array holds a command code first
 * and, for a participant action, the target's node id second. @Before attaches the application to
 * AppContext2, and @After clears commands, users, myself, context and status and disconnects, so
 * each test starts without a conference. tap finds a row by its label and clicks it the way a user
 * would.
 */
package app.sip.diagnostics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.LoginActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ShareScreenDialogHelper;
import com.zipow.videobox.ptapp.delegate.PTAppDelegation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.conf.AppContext2;
import app.ui.alert.AlertDialog2;

@RunWith(RobolectricTestRunner.class)
public class ParticipantAndSsoDialogsTest {
    @Before
    public void sdkInitialized() {
        AppContext2.attachContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void meetingLeft() {
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.commands.clear();
        confMgr.userList.users.clear();
        confMgr.myself = null;
        confMgr.confContext = null;
        confMgr.confStatusObj = null;
        confMgr.confConnected = false;
    }

    /**
     * Each user gets an audio status object because the action list reads mute state from it;
     * setting isMuted later turns the first row from Mute into Unmute.
     */
    static CmmUser user(long nodeId, String name) {
        CmmUser user = new CmmUser();
        user.nodeId = nodeId;
        user.screenName = name;
        user.audioStatusObj = new ConfAppProtos.CmmAudioStatus();
        return user;
    }

    /**
     * The helper expects the list to be the first child of contentPanel, clicks with both position
     * and id set to i, and idles so the row's work runs; if no label matches, it fails with that
     * label in the message.
     */
    static void tap(AlertDialog2 dialog, String label) {
        ListView list = (ListView) dialog.contentPanel.getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((UserActionDialog.ActionItem) list.getAdapter().getItem(i)).label.equals(label)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void hostMutesAParticipantAndMakesHimHost() {
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.commands.clear();
        confMgr.userList.users.clear();
        confMgr.confConnected = true;
        confMgr.confContext = new CmmConfContext();
        confMgr.confStatusObj = new CmmConfStatus();
        confMgr.confStatusObj.host = true;
        confMgr.myself = user(1, "Doctor");
        confMgr.myself.host = true;
        CmmUser patient = user(2, "Patient");
        patient.canActAsCoHost = true;
        confMgr.userList.users.add(confMgr.myself);
        confMgr.userList.users.add(patient);
        ConfActivityNormal activity = Robolectric.setupActivity(ConfActivityNormal.class);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // show takes the target's node id and returns whether a dialog opened, which is true here
        // for a host acting on node 2.
        assertTrue(UserActionDialog.show(fragmentManager, 2));
        shadowOf(Looper.getMainLooper()).idle();
        UserActionDialog dialog = UserActionDialog.find(fragmentManager);
        List<String> labels = new ArrayList<>();
        for (UserActionDialog.ActionItem item : dialog.adapter.items) {
            labels.add(item.label);
        }
        // For an unmuted patient, the rows appear in exactly this order.
        assertEquals(List.of("Mute", "Chat", "Make host", "Assign cohost", "Rename", "Expel"), labels);

        tap((AlertDialog2) dialog.getDialog(), "Mute");
        // The Mute tap records {47, 2}: the code followed by the patient's node id.
        assertArrayEquals(new long[] {47, 2}, confMgr.commands.get(0));

        patient.audioStatusObj.isMuted = true;
        // Reopening after the mute flag changes rebuilds the items, so the first label becomes
        // Unmute.
        UserActionDialog.show(fragmentManager, 2);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = UserActionDialog.find(fragmentManager);
        assertEquals("Unmute", dialog.adapter.items.get(0).label);
        // Make host sends nothing directly; it opens MakeHostDialog, whose message names the
        // patient, and only the dialog's positive button records {31, 2} as the second command.
        tap((AlertDialog2) dialog.getDialog(), "Make host");
        MakeHostDialog makeHost = MakeHostDialog.findFragment(fragmentManager);
        assertNotNull(makeHost);
        AlertDialog2 confirm = (AlertDialog2) makeHost.getDialog();
        assertEquals("Do you want to change the host to Patient?", confirm.messageView.getText().toString());
        confirm.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[] {31, 2}, confMgr.commands.get(1));

        // A participant who is not host or co-host gets no action on another participant.
        confMgr.myself.host = false;
        confMgr.confStatusObj.host = false;
        confMgr.confContext.chatOff = true;
        // With both host flags cleared and chat off, show returns false and opens nothing.
        assertFalse(UserActionDialog.show(fragmentManager, 2));
    }

    @Test
    public void hostMutesEveryoneLettingThemUnmuteOrNot() {
        ConfMgr confMgr = ConfMgr.getInstance();
        confMgr.commands.clear();
        confMgr.confConnected = true;
        ConfActivityNormal activity = Robolectric.setupActivity(ConfActivityNormal.class);
        MuteAllFragment participants = new MuteAllFragment();
        participants.show(activity.getSupportFragmentManager(), MuteAllFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();

        // Three confirmations in turn: positive with the checkbox left as shown sends 49 then 88,
        // positive with the box unticked sends 49 then 89, and negative sends nothing, which gives
        // four codes.
        participants.showMuteAllConfirm();
        ((AlertDialog2) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        participants.showMuteAllConfirm();
        AlertDialog2 confirm = (AlertDialog2) ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.params.customView).setChecked(false);
        confirm.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        participants.showMuteAllConfirm();
        ((AlertDialog2) ShadowDialog.getLatestDialog()).negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Long> sent = new ArrayList<>();
        // Only the first element of each command is collected, because mute-all targets no node.
        for (long[] command : confMgr.commands) {
            sent.add(command[0]);
        }
        assertEquals(List.of(49L, 88L, 49L, 89L), sent);
    }

    @Test
    public void screenIsSharedToTheRoomOfAValidShareId() {
        ConfActivityNormal activity = Robolectric.setupActivity(ConfActivityNormal.class);
        ShareIdDialog dialog = new ShareIdDialog();
        dialog.show(activity.getSupportFragmentManager(), ShareIdDialog.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        Button ok = ((AlertDialog2) dialog.getDialog()).getButton(AlertDialog2.BUTTON_POSITIVE);
        // OK is not clickable while the input is empty, and the eight digits "12345678" keep it
        // unclickable, while "ab12cd" makes it clickable.
        assertFalse(ok.isClickable());
        dialog.codeInput.setText("12345678");
        assertFalse(ok.isClickable());
        dialog.codeInput.setText("");
        dialog.codeInput.setText("ab12cd");
        assertTrue(ok.isClickable());

        // OK shows the waiting dialog and passes the code upper-cased, so "ab12cd" becomes
        // "AB12CD", and presenting to the room is set.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShareScreenDialogHelper.getInstance().waitingDialogShown);
        assertEquals("AB12CD", PTAppDelegation.getInstance().roomShareCode);
        assertTrue(PTAppDelegation.getInstance().presentingToRoom);
    }

    @Test
    public void ssoSignInTakesACompanyDomainOrAnEmail() {
        // authenticating is reset first, so the true value read later can only come from the
        // continue click.
        PTApp.getInstance().authenticating = false;
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        SsoLoginDialog dialog = new SsoLoginDialog();
        dialog.show(activity.getSupportFragmentManager(), SsoLoginDialog.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.domainInputLayout.getVisibility());
        assertEquals(View.GONE, dialog.emailInputLayout.getVisibility());
        // The dialog opens in domain mode with ".local" shown as the suffix, and continue is
        // disabled while the domain is empty.
        assertEquals(".local", dialog.ssoDomainText.getText().toString());
        assertFalse(dialog.continueButton.isEnabled());

        // A domain made only of spaces still leaves continue disabled.
        dialog.domainEdit.setText("  ");
        assertFalse(dialog.continueButton.isEnabled());
        dialog.domainEdit.setText("Hospital");
        dialog.continueButton.performClick();
        assertEquals("https://hospital.local", PTApp.getInstance().ssoUrl);
        assertTrue(PTApp.getInstance().authenticating);

        // A rejected domain shows its error until the domain is typed again.
        dialog.showLoginError(2014);
        // The error also disables continue, and typing a new domain, "hospital2", hides it.
        assertEquals(View.VISIBLE, dialog.domainHintError.getVisibility());
        assertFalse(dialog.continueButton.isEnabled());
        dialog.domainEdit.setText("hospital2");
        assertEquals(View.GONE, dialog.domainHintError.getVisibility());

        // The unknown-domain button swaps the domain field for the email field.
        dialog.unknownDomainButton.performClick();
        assertEquals(View.GONE, dialog.domainInputLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.emailInputLayout.getVisibility());
        // "patient@" leaves continue disabled, and the full address enables it; continue then
        // stores the email in the activity's ssoEmail instead of building an SSO url.
        dialog.emailEdit.setText("patient@");
        assertFalse(dialog.continueButton.isEnabled());
        dialog.emailEdit.setText("patient@hospital.org");
        assertTrue(dialog.continueButton.isEnabled());
        dialog.continueButton.performClick();
        assertEquals("patient@hospital.org", activity.ssoEmail);
    }
}
