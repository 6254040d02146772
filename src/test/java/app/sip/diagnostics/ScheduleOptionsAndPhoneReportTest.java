/*
 * Drives two screens hosted by SimpleActivity and checks what they hand back. The first test
 * builds the allowed-domains editor from a Bundle of extras, edits its list through the
 * AlertDialog2 editor and checks the result Intent that Save returns. The second test walks from
 * the problem-type screen to the report screen it starts and checks the array recorded in PTApp's
 * uploadedFeedback. Both tests idle the main looper after each step so that posted work, such as
 * dialog dismissal, has run before anything is asserted.
 */
package app.sip.diagnostics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;

@RunWith(RobolectricTestRunner.class)
public class ScheduleOptionsAndPhoneReportTest {
    /**
     * Builds the activity through its whole start-up with setup(), then drains the main looper so
     * that fragment transactions and posted UI work are finished before the caller reads any
     * views.
     */
    static SimpleActivity open(Intent intent) {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Acts on whatever dialog was shown last, so a click that opens the domain editor has to come
     * right before this call.
     */
    static void typeDomainAndPress(String domain, int button) {
        AlertDialog2 editor = (AlertDialog2) ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.edtDomainName)).setText(domain);
        // The button constant decides the outcome: the positive button stores the typed text, and
        // the negative button, as the assertion below shows, takes the row out of the list.
        editor.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allowedDomainsAreAddedEditedRemovedAndReturned() {
        Bundle args = new Bundle();
        args.putInt("EXTRA_JOIN_USER_TYPE", 3);
        // The doubled semicolon leaves an empty segment between the two domains, and the saved
        // list never ends up with an empty entry.
        args.putString("EXTRA_SPECIFIED_DOMAINS", "hospital.org;;clinic.org");
        SimpleActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class)
            .putExtra(SimpleActivity.EXTRA_FRAGMENT_CLASS, AllowJoinDomainsFragment.class.getName())
            .putExtra(SimpleActivity.EXTRA_FRAGMENT_ARGUMENTS, args));
        // The fragment under test is the only one SimpleActivity adds, so it is at index 0.
        AllowJoinDomainsFragment fragment = (AllowJoinDomainsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, fragment.specifiedDomainsImage.getVisibility());
        assertEquals(3, fragment.domainsPanel.getChildCount());

        // Trace of the list: adding puts lab.org after the two starting domains, the edit of row 0
        // puts wards.org where hospital.org was, and cancelling on row 1 removes clinic.org, which
        // leaves wards.org then lab.org.
        fragment.addDomainButton.performClick();
        typeDomainAndPress("lab.org", AlertDialog2.BUTTON_POSITIVE);
        fragment.domainsPanel.getChildAt(0).performClick();
        typeDomainAndPress("wards.org", AlertDialog2.BUTTON_POSITIVE);
        fragment.domainsPanel.getChildAt(1).performClick();
        typeDomainAndPress("clinic.org", AlertDialog2.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("wards.org", "lab.org"), fragment.specifiedDomains);

        // Save joins the list with ";" in its current order and returns the join type it was
        // given, 3, unchanged.
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("EXTRA_JOIN_USER_TYPE", 0));
        assertEquals("wards.org;lab.org", shadowOf(activity).getResultIntent().getStringExtra("EXTRA_SPECIFIED_DOMAINS"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneProblemReportIsSentWithItsTypeBriefAndLogs() {
        SimpleActivity typeScreen = open(new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class)
            .putExtra(SimpleActivity.EXTRA_FRAGMENT_CLASS, SipDiagnosticsTypeFragment.class.getName()));
        // The diagnose button stays disabled until a problem type is picked.
        assertFalse(typeScreen.findViewById(R.id.btnDiagnoistic).isEnabled());
        typeScreen.findViewById(R.id.optPhone).performClick();
        // Picking the phone type and pressing the button starts the report screen and finishes
        // this one.
        typeScreen.findViewById(R.id.btnDiagnoistic).performClick();
        assertTrue(typeScreen.isFinishing());

        // getNextStartedActivity hands over the Intent the type screen started, and that Intent is
        // used to open the report screen.
        SimpleActivity report = open(shadowOf(typeScreen).getNextStartedActivity());
        assertEquals(View.GONE, report.findViewById(R.id.optMessage).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.optCalling).getVisibility());
        // The send button stays disabled until a phone problem such as calling is picked, and that
        // pick also reveals the brief and log layout.
        assertFalse(report.findViewById(R.id.btnDiagnoistic).isEnabled());
        report.findViewById(R.id.optCalling).performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.layoutLogBrief).getVisibility());
        ((EditText) report.findViewById(R.id.et_brief)).setText("Calls drop after a minute");
        report.findViewById(R.id.optionHaveTicketID).performClick();
        ((EditText) report.findViewById(R.id.edtTicketId)).setText("T-42");
        // The list is cleared first so that index 0 below holds only the report this press sends.
        PTApp.getInstance().uploadedFeedback.clear();
        report.findViewById(R.id.btnDiagnoistic).performClick();

        Object[] sent = PTApp.getInstance().uploadedFeedback.get(0);
        // Element 2 of the sent array is left out of the comparison, and the leading 2 and 35 are
        // checked exactly as the report screen produces them.
        assertArrayEquals(new Object[] {2, 35, "Calls drop after a minute", "T-42", true},
            new Object[] {sent[0], sent[1], sent[3], sent[4], sent[5]});
        assertTrue(report.isFinishing());
    }
}
