/*
 * Drives inpatient feedback from home's feedback bar through the intro dialog, the patient
 * selector and the question list. It checks that answers reach server.store only once every
 * question has one, and that the survey is then marked received. signIn seeds a pending survey for
 * member 100-01-03 before home opens. The second test sets BreaktheglassDialogFragment's fields by
 * hand and shows it over home to check its relationship rule.
 */
package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.BreaktheglassDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.BreaktheglassDialogv1Fragment;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ThankyouDialogFragment;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.TestServer;

/**
 * Inpatient feedback from home's feedback bar, signed in as the first test card, whose third
 * member has a pending survey.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends HostedScreens {

    @Before
    public void signIn() throws Exception {
        TestServer.signInCard();
        // The survey is added after sign-in but before home opens, so home's first load already
        // includes it.
        JsonObject survey = new JsonObject();
        survey.addProperty("AdmissionID", "AD77");
        survey.addProperty("PatientUnitNumber", "100-01-03");
        survey.addProperty("FeedbackReceived", "N");
        server.store.list("surveys").add(survey);
    }

    /**
     * Its own row helper lays the list out 4000 pixels tall, so rows further down, such as
     * position 2 of the question list, get view holders.
     */
    View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void thePatientsSurveyIsAnsweredAndStoredOnlyWhenEveryQuestionIsAnswered() throws Exception {
        HomeFragment home = startHome();
        // The bar turns visible once the survey data has loaded, so the click waits for that.
        waitFor(() -> home.contFeedbackBar.getVisibility() == View.VISIBLE);
        home.contFeedbackBar.performClick();

        FeedbackFragment feedback = waitFor(() -> find(FeedbackFragment.class));
        ThankyouDialogFragment intro = waitFor(() -> find(ThankyouDialogFragment.class));
        intro.btnOK.performClick();
        BreaktheglassDialogv1Fragment selector = waitFor(() -> find(BreaktheglassDialogv1Fragment.class));
        // Picks the first patient in the selector, then confirms.
        row(selector.recyclerView, 0).findViewById(R.id.contParentLayout).performClick();
        selector.txtOK.performClick();
        waitFor(() -> feedback.contFeedbackUserBar.getVisibility() == View.VISIBLE);
        // Three questions load: a radio question, a checkbox question and a text question, in row
        // order.
        waitFor(() -> feedback.questions.size() == 3);

        // Only the text question holds an answer yet: refused.
        feedback.btnSumit.performClick();
        // Idles the main looper so the refusal toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please respond to all questions.\nYour feedback is important to us!", ShadowToast.getTextOfLatestToast());

        // Good, then Poor instead: Poor is the answer.
        ((ViewGroup) ((ViewGroup) row(feedback.recylerView, 0).findViewById(R.id.contRB)).getChildAt(0)).getChildAt(0).performClick();
        ((ViewGroup) ((ViewGroup) row(feedback.recylerView, 0).findViewById(R.id.contRB)).getChildAt(0)).getChildAt(1).performClick();
        ((ViewGroup) ((ViewGroup) row(feedback.recylerView, 1).findViewById(R.id.contCheckBoxes)).getChildAt(0)).getChildAt(1).performClick();
        ((EditText) row(feedback.recylerView, 2).findViewById(R.id.edtUserFeedback)).setText("Clean rooms");
        feedback.btnSumit.performClick();

        // Submission is asynchronous, so the test waits for the stored answer before reading it.
        waitFor(() -> server.store.list("feedbackAnswers").size() == 1);
        JsonObject stored = server.store.list("feedbackAnswers").get(0).getAsJsonObject();
        assertEquals("AD77", stored.get("AdmissionID").getAsString());
        assertEquals("100-01-03", stored.get("PatientUnitNumber").getAsString());
        assertEquals(3, stored.getAsJsonArray("selectedAnswersList").size());
        // Question 1's stored answer is POOR, the later of its two radio taps.
        assertTrue(stored.getAsJsonArray("selectedAnswersList").toString().contains("{\"FeedbackAnswerValue\":\"POOR\",\"FeedbackQuestionID\":\"1\""));
        // A complete submission also flips the survey's FeedbackReceived to "Y".
        assertEquals("Y", server.store.list("surveys").get(0).getAsJsonObject().get("FeedbackReceived").getAsString());
    }

    @Test
    public void confirmingTheRelationshipListWithoutAPickOrOtherLeftBlankChoosesNoOne() throws Exception {
        HomeFragment home = startHome();
        waitFor(() -> home.contFeedbackBar.getVisibility() == View.VISIBLE);
        // Copies home's feedback list and adds an "Other" entry with blank fields. The listener
        // adds whatever is chosen to chosen, so an empty list means nothing was passed on.
        ArrayList<UserDetailModel> users = new ArrayList<>(home.feedbackData);
        users.add(new UserDetailModel("Other", "", ""));
        List<Object> chosen = new ArrayList<>();
        // No screen opens this selector yet; it is shown as the feedback shows its v1 variant.
        BreaktheglassDialogFragment identify = new BreaktheglassDialogFragment();
        identify.users = users;
        // With home as dialogHost, the relationship spinner opens in home's child fragment
        // manager, where it is found by its simple class name.
        identify.dialogHost = home;
        identify.listener = chosen::add;
        identify.show(activity.getSupportFragmentManager(), null);
        waitFor(() -> identify.getView() != null);

        row(identify.recyclerView, 1).findViewById(R.id.contParentLayout).performClick();
        tap(identify.edtUserRelationship);
        SpinnerDialogFragment relationships = waitFor(() -> (SpinnerDialogFragment) home.getChildFragmentManager().findFragmentByTag(SpinnerDialogFragment.class.getSimpleName()));
        // Confirming the spinner without a pick leaves the relationship text empty.
        tap(relationships.txtOK);
        assertEquals("", identify.edtUserRelationship.getText().toString());
        tap(identify.txtOK);
        // Confirming the selector with the relationship left blank passes nothing to the listener.
        assertTrue(chosen.isEmpty());
    }
}
