/*
 * Robolectric tests that walk a signed-in card through adding a family member: home's add-member
 * bar, the pending-requests list, the add form, the documents screen, consent and the thank-you
 * screen. The helpers chain, each reusing the one before: pendingRequests opens the list, addForm
 * waits for its data and opens the form, and sonsDocuments submits a prepared model to reach the
 * documents screen. Every step waits with waitFor until the next fragment can be found, because
 * replies arrive on other threads. The tests seed or read the server store's "memberRequests" list
 * to check both what the screens show and what a submission stored.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static edu.lormelia.family_hifazat.fragments.RecordsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.prefs.PrefStore;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.abstracts.FamilyMemberThankyouFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ConsentFormFragment;
import edu.lormelia.family_hifazat.models.sending_model.AddNewFamilyMemberModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisterSendingModel;
import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import server.HospitalServer;

/**
 * Family members from home's add-member bar, straight after the first test card's login (no
 * member tapped yet).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        // Every test starts from this sign-in, and the helpers below assume home can be reached
        // from it.
        TestServer.signInCard();
    }

    /** Home, once it lists the card's members, then its add-member bar's pending requests. */
    FamilyMemberPendingRequestFragment pendingRequests() throws InterruptedException {
        // startHome gives home once its members are listed; waitFor then keeps checking until find
        // returns the pending-requests fragment, and returns that fragment.
        tap(startHome().contAddFamiltMember);
        return waitFor(() -> find(FamilyMemberPendingRequestFragment.class));
    }

    /** The add screen, from the pending requests once their list (none pending) has come. */
    FamilyMemberAddFragment addForm() throws InterruptedException {
        FamilyMemberPendingRequestFragment pending = pendingRequests();
        // A visible empty view shows the list reply has arrived with nothing pending, so the fab
        // is tapped only after that reply.
        waitFor(() -> pending.emptyView.getVisibility() == View.VISIBLE);
        // The form is built from home's sign-up options, which come in their own reply.
        waitFor(() -> PrefStore.getInstance(pending.getContext()).getObject("6ve9kv3YTIVUwSaDRSp14w==\n", RegisterVM.class));
        tap(pending.fab);
        return waitFor(() -> find(FamilyMemberAddFragment.class));
    }

    /** The documents screen for a son of ten, as the add screen hands him on. */
    FamilyMemberAttachmentsRequestFragment sonsDocuments() throws InterruptedException {
        FamilyMemberAddFragment add = addForm();
        // Fills the model the add form would hand on, so the form's inputs and checks are skipped.
        // Relationship SON with age 10 makes the documents screen treat him as a minor.
        AddNewFamilyMemberModel member = new AddNewFamilyMemberModel();
        member.setName("Omar Khan");
        member.setRelationshipID("SON");
        member.setFormattedAge("10");
        member.setBirthDate("05/03/2016");
        member.setGender("M");
        member.setNationalityTypeID("NATIONAL");
        RegisterSendingModel sendingModel = new RegisterSendingModel();
        sendingModel.setAddNewFamilyMemberModel(member);
        sendingModel.setRegisterRequest(new RegisterRequestModel());
        // submitMember takes the prepared model directly, as the form's continue step would after
        // its checks pass.
        add.submitMember(sendingModel);
        return waitFor(() -> find(FamilyMemberAttachmentsRequestFragment.class));
    }

    @Test
    public void theCardsPendingRequestsListAndTheButtonOpensTheAddScreen() throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("CardNumber", "1000-0000-0001");
        request.addProperty("Name", "Zara Khan");
        request.addProperty("RelationshipDescription", "Daughter");
        request.addProperty("RequestStatusDescription", "Pending");
        request.addProperty("RequestedDateTime", "01/12/2026 10:00");
        server.store.list("memberRequests").add(request);
        // deepCopy keeps the first request's card number unchanged when the copy's number is
        // replaced.
        JsonObject otherCard = request.deepCopy();
        otherCard.addProperty("CardNumber", "2000-0000-0002");
        server.store.list("memberRequests").add(otherCard);

        FamilyMemberPendingRequestFragment pending = pendingRequests();
        waitFor(() -> pending.requests.size() == 1);
        RecyclerView list = pending.recylerView;
        // A RecyclerView binds no rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row joins the member's name with the relationship description in brackets.
        assertEquals("Zara Khan (Daughter)", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.txtStatusType)).getText().toString());

        tap(pending.fab);
        waitFor(() -> find(FamilyMemberAddFragment.class));
    }

    @Test
    public void theAddFormRefusesAShortNameAndAnUnknownMRNumberThenGoesOnToTheDocuments() throws Exception {
        FamilyMemberAddFragment add = addForm();

        // The full name needs two parts.
        add.edtFullName.setText("Ayesha");
        // A one-word name is refused with a toast, before any server call.
        tap(add.btnContinue);
        assertEquals("Please enter valid full name", ShadowToast.getTextOfLatestToast());

        add.edtFullName.setText("Ayesha Khan");
        // Butter Knife lets one tap through per pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        tap(add.txtDOB);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.txtRelationShip.setText("Wife");
        add.txtGender.setText("Female");
        add.txtNationality.setText("Pakistani");
        add.edtCNIC.setText("35202-1234567-1");
        add.edtEmailAddress.setText("ayesha@example.com");
        add.edtCurrentAddress.setText("House 1, Street 2");
        add.edtCurrentCity.setText("Lahore");
        add.txtCurrentCountry.setText("Pakistan");
        add.cbSamePermanentAddress.setChecked(true);
        // An MR number the server does not know; the refusal comes back as an AlertDialog.
        add.edtMRNumber.setText("999-99-99");
        shadowOf(Looper.getMainLooper()).idle();
        tap(add.btnContinue);
        // The MR check answers asynchronously, so the test waits until the latest dialog is an
        // AlertDialog rather than reading it at once.
        AlertDialog refused = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("This 999-99-99 Medical Record Number is not valid", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // Dismisses the refusal so the form can be continued again.
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A patient of the hospital: the documents the new member needs come next.
        add.edtMRNumber.setText("300-03-02");
        shadowOf(Looper.getMainLooper()).idle();
        tap(add.btnContinue);
        FamilyMemberAttachmentsRequestFragment documents = waitFor(() -> find(FamilyMemberAttachmentsRequestFragment.class));
        // The documents screen receives the form's MR number and the picked birth date in
        // dd/MM/yyyy form.
        assertEquals("300-03-02", documents.registerSendingModel.getAddNewFamilyMemberModel().getMRNumber());
        assertEquals("05/03/1995", documents.registerSendingModel.getAddNewFamilyMemberModel().getBirthDate());
    }

    @Test
    public void aNewMembersDocumentsAndConsentAreSubmittedAndTheRequestWaitsAsPending() throws Exception {
        FamilyMemberAddFragment add = addForm();

        // What the add screen's form hands on for an adult wife.
        AddNewFamilyMemberModel member = new AddNewFamilyMemberModel();
        member.setName("Ayesha Khan");
        member.setRelationshipID("WIFE");
        member.setFormattedAge("30");
        member.setBirthDate("05/03/1995");
        member.setGender("F");
        member.setNationalityTypeID("NATIONAL");
        RegisterSendingModel sendingModel = new RegisterSendingModel();
        sendingModel.setAddNewFamilyMemberModel(member);
        sendingModel.setRegisterRequest(new RegisterRequestModel());
        add.submitMember(sendingModel);
        FamilyMemberAttachmentsRequestFragment documents = waitFor(() -> find(FamilyMemberAttachmentsRequestFragment.class));
        // An adult wife's screen offers three document rows, unlike a minor's single row.
        assertEquals(3, documents.attachments.size());

        // The mandatory CNIC is missing: refused.
        tap(documents.getView().findViewById(R.id.imgCont));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please attach all the required images", ShadowToast.getTextOfLatestToast());

        // Attaches only the first row, the mandatory one, which is enough to reach the consent
        // form.
        attach(row(documents.rvAttachments, 0).findViewById(R.id.contAttachment));
        tap(documents.getView().findViewById(R.id.imgCont));
        ConsentFormFragment consent = waitFor(() -> find(ConsentFormFragment.class));
        tap(consent.rbConsent1);
        tap(consent.btnDone);

        waitFor(() -> find(FamilyMemberThankyouFragment.class));
        // The store held no requests before, so exactly one means this submission stored a single
        // request. Its AttachmentList has one entry because only one row was attached.
        assertEquals(1, server.store.list("memberRequests").size());
        JsonObject request = server.store.list("memberRequests").get(0).getAsJsonObject();
        assertEquals("Ayesha Khan", request.get("Name").getAsString());
        assertEquals(1, request.getAsJsonArray("AttachmentList").size());
        assertEquals("Pending", request.get("RequestStatusDescription").getAsString());

        // The pending request reads the new member's gender and age.
        FamilyMemberPendingRequestFragment pending = pendingRequests();
        waitFor(() -> pending.requests.size() == 1);
        pending.recylerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pending.recylerView.layout(0, 0, 1000, 2000);
        // The expected age comes from the birth date and today, so the check holds on any run
        // date. For example, on 4 March 2025 Period.between gives 29, and on 5 March 2025 it gives
        // 30.
        assertEquals("Female / " + Period.between(LocalDate.of(1995, 3, 5), LocalDate.now()).getYears() + " Y",
                ((TextView) pending.recylerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtAge)).getText().toString());
    }

    @Test
    public void aSonsDocumentsScreenTurnedWhileShownKeepsItsOneRowAndSendsTheRequest() throws Exception {
        sonsDocuments();
        // Recreating the activity rebuilds its fragments the way a configuration change such as
        // rotation would; shown then finds the restored documents screen once it has a view.
        activity = homeController.recreate().get();
        FamilyMemberAttachmentsRequestFragment documents = shown(FamilyMemberAttachmentsRequestFragment.class);
        // A minor's screen asks for the B-Form only.
        assertEquals("Please attach the member's B-Form.", documents.txtNote.getText().toString());
        // A minor's screen still has its single row after recreation.
        assertEquals(1, documents.rvAttachments.getAdapter().getItemCount());
        attach(row(documents.rvAttachments, 0).findViewById(R.id.contAttachment));
        tap(documents.getView().findViewById(R.id.imgCont));
        waitFor(() -> find(FamilyMemberThankyouFragment.class));
        // The sent attachment is described as the B-Form.
        assertEquals("BFORM", server.store.list("memberRequests").get(0).getAsJsonObject()
                .getAsJsonArray("AttachmentList").get(0).getAsJsonObject().get("FileDescription").getAsString());
    }

    @Test
    public void aMembersRequestIsSentWhenItsUploadAnswersAfterMoreThanASecond() throws Exception {
        FamilyMemberAttachmentsRequestFragment documents = sonsDocuments();
        attach(row(documents.rvAttachments, 0).findViewById(R.id.contAttachment));
        // The server holds the upload's reply until two seconds have passed on the phone.
        String upload = "wXz2xwA6u+mkIiv774ZG/dF9eBIm/tiWYANYyf7VPI8HcBa4goeZKzp2MVHSXB/z";
        HospitalServer.Handler uploads = server.handlers.get(upload);
        Semaphore held = new Semaphore(0);
        // Re-registers the upload under the same key, wrapping the original handler so its reply
        // is held back and then produced unchanged.
        server.register(upload, call -> {
            held.acquireUninterruptibly();
            return uploads.handle(call);
        });
        tap(documents.getView().findViewById(R.id.imgCont));
        // Moves the main looper's clock forward two seconds while the upload reply is still held.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        held.release();
        waitFor(() -> find(FamilyMemberThankyouFragment.class));
        // Exactly one stored request shows the late reply was still used, and the request was sent
        // only once.
        assertEquals(1, server.store.list("memberRequests").size());
    }
}
