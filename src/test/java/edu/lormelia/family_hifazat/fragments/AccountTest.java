/*
 * Drives the account screens end to end against the in-process HospitalServer: password reset by a
 * mailed code, signed-in password change, new phone number verification, admin PIN change, and the
 * profile photo and edits. Each test starts from a fresh Host activity with permissions already
 * granted. It also holds the first card's JSON record from the server's store in card, and the
 * assertions read that record directly to see what the server changed. Calls are answered on other
 * threads and reach the screens through the main looper. So the helpers poll until a fragment or
 * the app's generic dialog is showing before a test touches its fields.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.prefs.PrefStore;
import app.util2.PermissionUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.ImagePreviewActivity;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.AdminPinDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.EnterNewPinDialogFragment;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.TestServer;

/**
 * Forgotten and changed passwords, the profile and its edits, number verification and the admin
 * PIN, through their screens against the stand-in server. The card is the first test card.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends HostedScreens {

    static final String CARD = "1000-0000-0001";

    /**
     * The card's record as held in the server's store, looked up once per test; later reads see
     * what the server wrote, which the password, code and PIN assertions rely on.
     */
    JsonObject card;

    @Before
    public void start() throws Exception {
        // Every permission in the app's list is granted before the host is built, so screens that
        // check them find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        card = server.store.find("cards", "CardNumber", CARD);
        activity = Robolectric.buildActivity(Host.class).setup().get();
        // Runs the host's pending startup work before a test adds fragments to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What login stores for the card's holder. */
    void signIn() {
        // Starts from TestServer.signIn for the holder's MR number. It then stores the card's
        // current password and the whole card, parsed as CardMemberDetail, under their preference
        // keys, for screens that read them from the session.
        PrefStore session = TestServer.signIn("100-01-01");
        session.putValue("60AwJHGrVrQQaTogQJmkTZ==\n", card.get("Password").getAsString());
        session.putObject("lkuy5HGh/D0wWN+AUC6EL/kNZJrzeUF9Oi4d9A+INoQ=\n", new Gson().fromJson(card, CardMemberDetail.class));
    }

    /**
     * The first entry of the card's family member list, read live from the store; the tests treat
     * it as the holder, whose phone, photo and address fields the server updates.
     */
    JsonObject member() {
        return card.getAsJsonArray("FamilyMembersList").get(0).getAsJsonObject();
    }

    <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        // Polls the activity's fragments until one of the type has a view and is resumed, and
        // returns the first such match; waitFor fails the test after about 15 s if none appears.
        return waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) return type.cast(fragment);
            }
            return null;
        });
    }

    <T extends Fragment> T open(T fragment) throws InterruptedException {
        // After adding the fragment through the host, waits until it has a view and is resumed, so
        // the caller can use its view fields at once.
        activity.addFragment(fragment, false);
        waitFor(() -> fragment.getView() != null && fragment.isResumed());
        return fragment;
    }

    /** Presses the first button of the app's dialog with the title. */
    void confirm(String title) throws InterruptedException {
        // The app's dialog is looked up by its class's simple name as tag, and taken only once its
        // view exists, since its title and buttons are view fields.
        GenericDialogFragment dialog = waitFor(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(GenericDialogFragment.class.getSimpleName());
            return shown instanceof GenericDialogFragment && shown.getView() != null ? (GenericDialogFragment) shown : null;
        });
        // A different title means another dialog is up, so the test fails here rather than
        // pressing the wrong button.
        assertEquals(title, dialog.txtViewTitle.getText().toString());
        dialog.btnButton1.performClick();
        // Lets the button's click handler, and whatever it posts, run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        ForgotPassowrdFragment forgot = open(ForgotPassowrdFragment.newInstance(false));
        forgot.edCardNumber.setText(CARD);
        forgot.edtMotherName.setText("Someone Else");
        // With a wrong second field the reset must not start: after a short real wait for the call
        // and one looper pass, the card still has no reset code.
        forgot.btnSumbit.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.has("PasswordResetCode"));

        // With the right value the server stores a reset code on the card and the app shows its
        // code dialog; confirming it leads to the change screen in its verification mode.
        forgot.edtMotherName.setText("Rukhsana");
        forgot.btnSumbit.performClick();
        confirm("Verification Code");
        ChangePasswordFragment change = shown(ChangePasswordFragment.class);
        assertEquals(View.VISIBLE, change.llVerificationCode.getVisibility());
        // The code is read from the card, where the server saved it.
        change.txtPinForgotPass.setText(card.get("PasswordResetCode").getAsString());
        change.edtNewPassword.setText("Fresh#2026");
        change.edtConPassword.setText("Fresh#2026");
        change.btnLogin.performClick();
        confirm("Password Updated");
        // The update stores the new password and removes the reset code from the card.
        assertEquals("Fresh#2026", card.get("Password").getAsString());
        assertFalse(card.has("PasswordResetCode"));
    }

    @Test
    public void mailedCodeDialogRecreatedLeavesTheFormToSendAgain() throws Exception {
        // Built through a controller so the activity can be recreated in the middle of the flow.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        activity = controller.get();
        ForgotPassowrdFragment forgot = open(ForgotPassowrdFragment.newInstance(false));
        forgot.edCardNumber.setText(CARD);
        forgot.edtMotherName.setText("Rukhsana");
        forgot.btnSumbit.performClick();
        // Waits only until the code dialog has been added, without pressing it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(GenericDialogFragment.class.getSimpleName()) != null);

        // The dialog can't be cancelled, so a blank one with no buttons would hold the user.
        controller.recreate();
        // After recreation there must be no code dialog and the reset form is shown again; filling
        // it in and sending once more still reaches the change screen.
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GenericDialogFragment.class.getSimpleName()));
        ForgotPassowrdFragment again = shown(ForgotPassowrdFragment.class);
        again.edCardNumber.setText(CARD);
        again.edtMotherName.setText("Rukhsana");
        tap(again.btnSumbit);
        confirm("Verification Code");
        shown(ChangePasswordFragment.class);
    }

    @Test
    public void signedInPasswordChangeNumberVerificationAndPin() throws Exception {
        // The session gets the card's password and member detail before the change screen opens.
        signIn();
        ChangePasswordFragment change = open(ChangePasswordFragment.newInstance(CARD));
        // Opened with a card number, the screen hides the code row that the reset flow uses.
        assertEquals(View.GONE, change.llVerificationCode.getVisibility());
        change.edtOldPassword.setText("wrong");
        change.edtNewPassword.setText("Fresh#2026");
        change.edtConPassword.setText("Fresh#2026");
        change.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong old password leaves the server's stored password as it was.
        assertEquals("Sahil#2020", card.get("Password").getAsString());
        change.edtOldPassword.setText("Sahil#2020");
        change.btnLogin.performClick();
        confirm("Password Updated");
        assertEquals("Fresh#2026", card.get("Password").getAsString());
        // The new password is also written to the session under the same key signIn used.
        assertEquals("Fresh#2026", PrefStore.getInstance(activity).getString("60AwJHGrVrQQaTogQJmkTZ==\n"));

        // A new cell phone number is saved only after its code is confirmed.
        EditProfileFragment edit = open(EditProfileFragment.newInstance());
        // The form is used only after its country list has loaded.
        waitFor(() -> !edit.currentCountrySpinnerList.isEmpty());
        edit.edMobileNumber.setText("03331234567");
        edit.btnUpdate.performClick();
        // Updating the number opens the verification screen instead of saving, and the server puts
        // a TempSMSCode on the card.
        VerifyNumberCodeFragment verify = shown(VerifyNumberCodeFragment.class);
        waitFor(() -> card.has("TempSMSCode"));
        // A wrong code is tried first: after a short real wait the member's stored number is still
        // the old one.
        verify.edtVerificationCode.setText("000000");
        verify.btnConfirm.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03000000001", member().get("CellPhoneNumber").getAsString());
        // The code the server stored is then accepted, and the number is saved.
        verify.edtVerificationCode.setText(card.get("TempSMSCode").getAsString());
        verify.btnConfirm.performClick();
        waitFor(() -> "03331234567".equals(member().get("CellPhoneNumber").getAsString()));
        // Saved, the card is fetched again and the edit screen leaves.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("EditProfileFragment") == null);

        // Settings' Change PIN: the current admin PIN first (a wrong one is refused), then a new
        // one with all its digits.
        SettingsFragment settings = open(SettingsFragment.newInstance());
        // Change PIN shows the admin PIN dialog as a child of the settings fragment, which
        // dialog() looks for.
        settings.getView().findViewById(R.id.txtChangePin).performClick();
        AdminPinDialogFragment pin = waitFor(() -> dialog(settings, AdminPinDialogFragment.class));
        // A PIN that is not the current one shows the wrong-PIN text; the second value is accepted
        // and opens the new-PIN dialog.
        pin.txtPinCode.setText("4321");
        pin.txtSave.performClick();
        waitFor(() -> pin.txtWrongPinNumber.getVisibility() == View.VISIBLE);
        pin.txtPinCode.setText("2580");
        pin.txtSave.performClick();
        EnterNewPinDialogFragment newPin = waitFor(() -> dialog(settings, EnterNewPinDialogFragment.class));
        // A two-digit PIN is refused at once, so the wrong-PIN text is checked without waiting.
        newPin.txtPinCode.setText("12");
        newPin.txtSave.performClick();
        assertEquals(View.VISIBLE, newPin.txtWrongPinNumber.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        newPin.txtPinCode.setText("1234");
        newPin.txtSave.performClick();
        // The four-digit PIN becomes the card's AdminCode in the store.
        waitFor(() -> "1234".equals(card.get("AdminCode").getAsString()));
    }

    <T extends DialogFragment> T dialog(Fragment host, Class<T> type) {
        // Looks only in the host fragment's child fragment manager. It returns null until a dialog
        // of the type has a view, so waitFor keeps polling.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void profileShowsTheUserTakesANewPhotoAndSavesEdits() throws Exception {
        // From the holder's tiles on home, straight after login.
        TestServer.signInCard();
        // Opens home, taps the first member row and then its profile tile, using the RecordsTest
        // helpers.
        RecordsTest.click(RecordsTest.row(startHome().listFamilyMembers, 0));
        RecordsTest.click(shown(HomeDetailFragment.class).contProfile);
        ProfileFragment first = shown(ProfileFragment.class);
        // The profile shows the holder's name and MR number from the signed-in card.
        assertEquals("Imran Qureshi", first.txtUserName.getText().toString());
        assertEquals("100-01-01", first.txtMRN.getText().toString());

        // The camera button crops a picked image; it is uploaded as the member's photo and shown.
        attach(first.btnCamera);
        // The success toast marks the end of the upload; the member's ProfileImage then names a
        // file that the server's store holds.
        waitFor(() -> "Profile picture updated.".equals(ShadowToast.getTextOfLatestToast()));
        String photo = member().get("ProfileImage").getAsString();
        assertTrue(server.store.files.containsKey(photo));
        // Home keeps the card fetched again; the profile opened again shows the photo, and so does its preview.
        waitFor(() -> photo.equals(PrefStore.getInstance(activity).getCardMemberDetail().getFamilyMembersList().get(0).getProfileImage()));
        activity.onBackPressed();
        RecordsTest.click(shown(HomeDetailFragment.class).contProfile);
        ProfileFragment profile = shown(ProfileFragment.class);
        // A new fragment instance, so the photo shown is loaded again rather than left over from
        // the first.
        assertNotSame(first, profile);
        waitFor(() -> profile.circleImageView.getDrawable() instanceof BitmapDrawable);
        RecordsTest.click(profile.circleImageView);
        // The preview activity is built from the intent that the tap started.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> preview.image.getDrawable() instanceof BitmapDrawable);

        // Edits of the phones and the address are stored by the server and shown on the profile.
        profile.fab.performClick();
        EditProfileFragment edit = shown(EditProfileFragment.class);
        waitFor(() -> !edit.currentCountrySpinnerList.isEmpty());
        edit.edtLandlineNumber.setText("922134567890");
        edit.edtCurrentAddress.setText("Flat 3, Block B");
        edit.edtCurrentCity.setText("Lahore");
        // Picking the first country stores the ID PK and ends the profile's address with that
        // country's name.
        pick(edit, edit.txtCurrentCountry, 0);
        edit.btnUpdate.performClick();
        ProfileFragment shownAgain = shown(ProfileFragment.class);
        waitFor(() -> "Lahore".equals(member().get("CurrentCity").getAsString()));
        assertEquals("922134567890", member().get("LandlineNumber").getAsString());
        assertEquals("PK", member().get("CurrentCountryID").getAsString());
        // The profile joins address, city and country with commas and spaces.
        waitFor(() -> shownAgain.txtAddress.getText().toString().equals("Flat 3, Block B, Lahore, Pakistan"));
    }
}
