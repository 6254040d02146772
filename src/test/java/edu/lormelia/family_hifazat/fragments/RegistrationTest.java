/*
 * Runs the card sign-up flow through Robolectric. Each test puts RegisterFragmentV2 on a Host
 * activity, built from the server store's "signUpOptions" object, and fills the form. It then
 * moves on through the documents screen, the terms dialog and the completion screen. The helpers
 * shown, alertMessage and filledForm poll with waitFor until a screen or alert has actually
 * appeared, so each step has to follow the screen it acts on. After the flow, the assertions read
 * the server's store directly, and two tests recreate the activity through the shared controller
 * partway through.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util2.PermissionUtils;

import edu.lormelia.family_hifazat.fragments.abstracts.RegisterationCompletedFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.TermsandConditionFragment;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HospitalServer;

/**
 * Signing up for a new card from the login screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends HostedScreens {
    /**
     * Kept so a test can call recreate(); activity and server are not declared here and come from
     * HostedScreens.
     */
    ActivityController<Host> controller;

    @Before
    public void start() throws Exception {
        // Granted before the activity is built, so any check of these permissions during setup
        // finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        // Runs the work that setup posted to the main looper before a test starts touching
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // Returns null until a fragment tagged with the class's simple name exists and has a view,
        // so waitFor keeps polling; screens added under any other tag are never found.
        return waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
            return fragment != null && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    /** The message of the alert now showing; the alert is then closed. */
    String alertMessage() throws InterruptedException {
        // Both conditions are needed: once an alert is dismissed it stays the latest dialog but is
        // no longer showing, so the next call waits for a new one.
        AlertDialog alert = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        // Dismissing here lets a later alertMessage call tell the next refusal apart from this
        // one.
        alert.dismiss();
        return message;
    }

    /** The sign-up form filled in for a new card, all but its MR number. */
    RegisterFragmentV2 filledForm() throws Exception {
        // The sign-up options as the login screen's sign-up link fetches them.
        activity.addFragment(RegisterFragmentV2.newInstance(new Gson().fromJson(server.store.object("signUpOptions"), RegisterVM.class)), false);
        RegisterFragmentV2 form = shown(RegisterFragmentV2.class);

        // Choosing the first region is what reveals the rest of the form, which the next assertion
        // checks.
        pick(form, form.txtRegion, 0);
        assertEquals(View.VISIBLE, form.contAllInfo.getVisibility());
        form.edtFullName.setText("Bilal Ahmed");
        form.txtDOB.performClick();
        // The date picker opened by the tap is read back as the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 2 sets March: the birth date becomes 5 March
        // 1990.
        date.updateDate(1990, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(form, form.txtGender, 0);
        pick(form, form.txtNationality, 0);
        form.edtCNIC.setText("42101-1234567-1");
        form.edtMotherName.setText("Zainab Bibi");
        form.edtEmailAddress.setText("bilal@mail.example");
        form.edtCellNumber.setText("923001234567");
        form.edtCurrentAddress.setText("House 12, Street 4");
        form.edtCurrentCity.setText("Karachi");
        pick(form, form.txtCurrentCountry, 0);
        // Checked, so the permanent address is not entered separately.
        form.cbSamePermanentAddress.setChecked(true);
        // The MR number is left empty because each test sets its own before pressing continue.
        return form;
    }

    @Test
    public void registerCardThenLogIn() throws Exception {
        RegisterFragmentV2 form = filledForm();

        // An MR number the hospital does not know, then one already on a card, are refused.
        form.edtMRNumber.setText("399-09-99");
        // Each press of continue has the MR number checked, and a refusal arrives as an alert
        // whose text alertMessage reads and then closes.
        form.btnContinue.performClick();
        assertEquals("This 399-09-99 Medical Record Number is not valid", alertMessage());
        // 100-01-01 is the number VitalsTest signs in with, so it already belongs to a card.
        form.edtMRNumber.setText("100-01-01");
        form.btnContinue.performClick();
        assertEquals("This Medical Record number 100-01-01 is already being used in Family Hifazat Patient Portal.", alertMessage());

        form.edtMRNumber.setText("300-03-01");
        form.btnContinue.performClick();
        AddCnicFragment documents = shown(AddCnicFragment.class);
        // The passport section is hidden here, so only the two CNIC sides are attached before
        // continuing.
        assertEquals(View.GONE, documents.contPassport.getVisibility());
        attach(documents.contCNICFront);
        attach(documents.contCNICBack);
        documents.imgCont.performClick();
        // The terms dialog is found by type among all fragments rather than by tag.
        TermsandConditionFragment terms = waitFor(() -> (TermsandConditionFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TermsandConditionFragment).findFirst().orElse(null));
        // Done stays disabled until the terms box is checked.
        assertTrue(!terms.btnDone.isEnabled());
        terms.cbAcceptTerms.setChecked(true);
        terms.btnDone.performClick();
        RegisterationCompletedFragment done = shown(RegisterationCompletedFragment.class);
        assertTrue(done.txtContent.getText().toString().startsWith("Thank you for registering"));

        // The server made the card with the member and both sides of the CNIC.
        JsonObject card = server.store.find("cards", "MotherName", "Zainab Bibi");
        assertNotNull(card);
        JsonObject member = card.getAsJsonArray("FamilyMembersList").get(0).getAsJsonObject();
        assertEquals("300-03-01", member.get("MRNumber").getAsString());
        assertEquals("42101-1234567-1", member.get("CNICNumber").getAsString());
        // Attachments are stored front first, then back.
        assertEquals("CNIC-FRONT-S", card.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("FileDescription").getAsString());
        assertEquals("CNIC-BACK-S", card.getAsJsonArray("Attachments").get(1).getAsJsonObject().get("FileDescription").getAsString());
        // The back's FileName being a key of store.files shows that the image itself reached the
        // server, not just its description.
        assertTrue(server.store.files.containsKey(card.getAsJsonArray("Attachments").get(1).getAsJsonObject().get("FileName").getAsString()));

        // The new card logs in with the password the hospital sent.
        JsonObject login = new JsonObject();
        // CardNumber and Password are copied as JSON elements straight from the stored card.
        login.add("CardNumber", card.get("CardNumber"));
        login.add("Password", card.get("Password"));
        // The handler is called directly with no token, as a caller not yet signed in; success
        // alone is checked.
        assertTrue(server.handlers.get("1VbDTEZOAekrxUziVN8qk8LTbxudWYQvJgmtKu5Giy8=")
                .handle(new HospitalServer.Call("AHFA", "", login.toString(), null)).success);
    }

    @Test
    public void theDocumentsScreenTurnedWhileShownStillRegistersTheCard() throws Exception {
        // Signing up starts from the login screen, where the completed sign-up returns.
        open(LoginFragment.newInstance());
        RegisterFragmentV2 form = filledForm();
        form.edtMRNumber.setText("300-03-01");
        form.btnContinue.performClick();
        shown(AddCnicFragment.class);

        // After recreate() the old fragment objects are gone, so the documents screen is fetched
        // again through shown.
        activity = controller.recreate().get();
        AddCnicFragment documents = shown(AddCnicFragment.class);
        assertEquals(View.GONE, documents.contPassport.getVisibility());
        attach(documents.contCNICFront);
        attach(documents.contCNICBack);
        documents.imgCont.performClick();
        // find comes from HostedScreens and returns null until the terms dialog exists.
        TermsandConditionFragment terms = waitFor(() -> find(TermsandConditionFragment.class));
        terms.cbAcceptTerms.setChecked(true);
        terms.btnDone.performClick();
        shown(RegisterationCompletedFragment.class);
        assertNotNull(server.store.find("cards", "MotherName", "Zainab Bibi"));
    }

    @Test
    public void theSignUpFormTurnedWhileShownOffersItsChoicesAgain() throws Exception {
        activity.addFragment(RegisterFragmentV2.newInstance(new Gson().fromJson(server.store.object("signUpOptions"), RegisterVM.class)), false);
        shown(RegisterFragmentV2.class);

        // Recreating while the form is shown checks that its region choices survive without being
        // fetched again.
        activity = controller.recreate().get();
        RegisterFragmentV2 form = shown(RegisterFragmentV2.class);
        pick(form, form.txtRegion, 0);
        assertEquals(View.VISIBLE, form.contAllInfo.getVisibility());
    }

    @Test
    public void aRegionTappedButNotConfirmedIsAskedForOnContinue() throws Exception {
        activity.addFragment(RegisterFragmentV2.newInstance(new Gson().fromJson(server.store.object("signUpOptions"), RegisterVM.class)), false);
        RegisterFragmentV2 form = shown(RegisterFragmentV2.class);
        tap(form.txtRegion);
        // The region list is a child fragment of the form, tagged with its class's simple name.
        SpinnerDialogFragment regions = waitFor(() -> (SpinnerDialogFragment) form.getChildFragmentManager().findFragmentByTag(SpinnerDialogFragment.class.getSimpleName()));
        // A row is tapped but never confirmed; the list is closed instead.
        tap(RecordsTest.row(regions.recyclerView, 0));
        tap(regions.btnClose);
        tap(form.btnContinue);
        // With no region confirmed, continue shows a toast asking for one instead of going on.
        assertEquals("Please select region", ShadowToast.getTextOfLatestToast());
    }
}
