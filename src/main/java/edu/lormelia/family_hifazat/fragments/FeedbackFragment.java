/*
 * Drives an inpatient feedback form. onViewCreated shows a non-cancelable intro dialog built from
 * patient details, and its Proceed button opens a selector for who is filling in the form. The
 * same method requests the questions through FeedbackQuestionsCallback and attaches the adapter.
 * Language and answers accumulate in the adapter's sendingModel. The submit click copies patient
 * and respondent fields into that model, checks the answer count against the question list and
 * posts the model through FeedbackSubmitCallback. selectedUser is set only by the selector
 * listener, and submit reads it to choose which name and relationship are sent.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.IntObjectCallback;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;
import app.callbacks.FeedbackQuestionsCallback;
import app.callbacks.FeedbackSubmitCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.FeedbackAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.BreaktheglassDialogv1Fragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ThankyouDialogFragment;
import edu.lormelia.family_hifazat.models.FeedBackModel;
import edu.lormelia.family_hifazat.models.FeedBackQuestionList;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;
import edu.lormelia.family_hifazat.widget.recyclerview_layout.CustomLayoutManager;

import java.util.ArrayList;

public class FeedbackFragment extends BaseFragment implements IntObjectCallback {


    public AnyTextView txtName;
    public RoundKornerLinearLayout contFeedbackUserBar;
    public RadioButton radioEnglish;
    public RadioButton radioUrdu;
    public RadioGroup radioGroup;
    public AnyTextView btnSumit;
    public RecyclerView recylerView;
    public Unbinder unbinder;
    /**
     * Adapter rows are built over this list, and on submit its size is compared with the number of
     * selected answers.
     */
    public ArrayList<FeedBackQuestionList> questions;
    /**
     * Set only through newInstance and handed to the respondent selector.
     */
    public ArrayList<UserDetailModel> users;
    public FeedbackAdapter adapter;
    public FeedBackModel feedbackModel;
    /**
     * Chosen respondent; its name decides whether the form sends its own name or its other-name
     * and relationship fields.
     */
    public UserDetailModel selectedUser;
    /**
     * Starts true; it is passed to the adapter constructor and decides whether refresh installs
     * the language listener.
     */
    public boolean englishFirst = true;


    public static FeedbackFragment newInstance(ArrayList<UserDetailModel> users) {
        Bundle bundle = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.users = users;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_formv1;
    }

    @Override
    public void refresh() {
        // The language is set to "En" first, so the model matches the default English choice
        // before any radio change.
        if (englishFirst) {
            adapter.sendingModel.setFeedbackLanguage("En");
            // A single listener on the English button covers both languages, because selecting the
            // other option unchecks English and sends false here, which switches to "Ur".
            radioEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        adapter.sendingModel.setFeedbackLanguage("En");
                        adapter.isEnglish = true;
                        // A full rebind is needed so every row redraws its text in the newly
                        // chosen language.
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.sendingModel.setFeedbackLanguage("Ur");

                        adapter.isEnglish = false;
                        adapter.notifyDataSetChanged();
                    }

                }
            });

        }
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {

        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Inpatient Feedback Form");
        titleBar.showHomeButton(getBaseActivity());
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questions = new ArrayList<>();
        new ArrayList<>();
        // The adapter gets this fragment as its IntObjectCallback and the initial language flag.
        adapter = new FeedbackAdapter(getBaseActivity(), questions, this, englishFirst);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Html.fromHtml turns each <br> into a line break and <B> into bold, giving the patient
        // name, gender / age, admission and discharge lines, and the thank-you text.
        CharSequence feedbackHeading = Html.fromHtml(getOtherUser().getName() + "<br>" +
                getOtherUser().getGenderDescription() + " / " + getOtherUser().getAge() + " Y" +
                "<br>Admitted on: " + "Dec 06, 2019" + " " + "12:34" +
                "<br>Discharge on: " + "Dec 08, 2019" + " " + "12:34" +
                "<br><br>Thank you for choosing " + " <B>" + "Greenvale Medical Centre " + "</B> for your medical care. " + "<br><br>" +
                " Your feedback is very important and will help us ensure continuous improvement. " +
                "Please choose the best response for each of the statements.");
        UserDetailModel otherUser = getOtherUser();
        ThankyouDialogFragment dialogFragment = new ThankyouDialogFragment();
        dialogFragment.setArguments(new Bundle());
        // String.valueOf keeps the text and line breaks of the styled heading but drops its bold
        // span.
        dialogFragment.fallbackText = String.valueOf(feedbackHeading);
        dialogFragment.isPatientMode = true;
        dialogFragment.userDetail = otherUser;
        dialogFragment.buttonText = "Proceed";
        // Proceed does not close this dialog itself; it passes the dialog to the selector, which
        // dismisses it once a respondent is picked.
        dialogFragment.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserSelector(users, dialogFragment);

            }
        });
        // Back and outside touches cannot close the intro dialog; in this file it goes away only
        // through the selector's dismiss.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getBaseActivity().getSupportFragmentManager(), ThankyouDialogFragment.class.getSimpleName());


        SearchModel searchModel = new SearchModel();
        // The question request is sent with an empty admission ID.
        searchModel.setAdmissionID("");

        // The auth value is read from PrefStore under a decrypted key, and the loaded questions
        // arrive through FeedbackQuestionsCallback.
        ApiRequest debouncedSearchApi = new ApiRequest(getContext(), PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL);
        debouncedSearchApi.postForResult(getBaseActivity().decrypt("dDp0oPY8G/z90zJOGptbI6CRDn/Ns7L6A2qnwgzSCeUn2Ypuu/CskQz4+u/bIXYv\n"), searchModel.toString(), new FeedbackQuestionsCallback(this));


        CustomLayoutManager linearLayoutManager = new CustomLayoutManager(getBaseActivity(), LinearLayout.VERTICAL, true);
        recylerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recylerView.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        // The adapter is attached while questions may still be empty; it fills once the question
        // callback has run.
        recylerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * The adapter reports through this callback, but no action is taken on its results.
     */
    @Override
    public void onIntObjectResult(int position, Object data) {

    }


    /**
     * dialogFragment1 is the intro dialog when called from Proceed, or null when the respondent
     * bar is tapped to change the choice.
     */
    public final void showUserSelector(ArrayList<UserDetailModel> users, ThankyouDialogFragment dialogFragment1) {
        BreaktheglassDialogv1Fragment dialogFragment = new BreaktheglassDialogv1Fragment();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.users = users;
        dialogFragment.dialogHost = this;
        dialogFragment.setListener(object -> {
            // Results that are not a UserDetailModel are ignored, so the bar stays hidden and the
            // intro dialog stays open.
            if (object instanceof UserDetailModel) {
                selectedUser = (UserDetailModel) object;
                contFeedbackUserBar.setVisibility(View.VISIBLE);
                txtName.setText(selectedUser.getName());
                // Names "Other" and "Primary Attendant", matched in any case, show the typed
                // other-name instead, e.g. "This feedback form is being filled by Ali. Click here
                // to change".
                if (selectedUser.getName().equalsIgnoreCase("other") || selectedUser.getName().equalsIgnoreCase("primary attendant"))
                    txtName.setText(new StringBuilder("This feedback form is being filled by ").append(selectedUser.getOtherName()).append(". " + "Click here to change").toString());
                else
                    txtName.setText(new StringBuilder("This feedback form is being filled by ").append(selectedUser.getName()).append(". " + "Click here to change").toString());

                if (dialogFragment1 != null) {
                    dialogFragment1.dismiss();
                }

            }
        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(getBaseActivity().getSupportFragmentManager(), null);
    }

    /**
     * Called by the binding's debounced listeners for the respondent bar and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reopens the selector with no intro dialog to dismiss.
            case R.id.contFeedbackUserBar:
                showUserSelector(users, null);
                break;
            case R.id.btnSumit:
                // The patient's MR number and feedback admission ID identify the stay that the
                // feedback belongs to.
                adapter.sendingModel.setPatientUnitNumber(getOtherUser().getMRNumber());
                adapter.sendingModel.setAdmissionID(getOtherUser().getFeeBackAdmissionID());
                adapter.sendingModel.setFeedbackReceived("Y");
                adapter.sendingModel.setFeedbackReceivedDttm("02/12/2019");

                // Three cases: "other" sends the other-name with "Secondary - " before the
                // relationship (e.g. "Secondary - Brother"); "Primary Attendant" sends "Primary -
                // " plus the relationship; anyone else sends their own name and relationship
                // description.
                if (selectedUser.getName().equalsIgnoreCase("other")) {
                    adapter.sendingModel.setFeedbackPersonName(selectedUser.getOtherName());
                    adapter.sendingModel.setFeedbackRelationship(new StringBuilder("Secondary - ").append(selectedUser.getOtherRelationsip()).toString());

                } else {
                    if (selectedUser.getName().equalsIgnoreCase("Primary Attendant")) {
                        adapter.sendingModel.setFeedbackRelationship(new StringBuilder("Primary - ").append(selectedUser.getOtherRelationsip()).toString());
                        adapter.sendingModel.setFeedbackPersonName(selectedUser.getOtherName());

                    } else {
                        adapter.sendingModel.setFeedbackPersonName(selectedUser.getName());
                        // Concatenating with "" turns a null description into the text "null".
                        adapter.sendingModel.setFeedbackRelationship(selectedUser.getRelationshipDescription() + "");


                    }

                }


                // Submission is blocked only when the answer list exists and its size differs from
                // the question count, e.g. 7 answers for 10 questions shows the toast.
                if (adapter.sendingModel.getSelectedAnswers() != null && adapter.sendingModel.getSelectedAnswers().size() != questions.size()) {
                    DialogUtils2.showToast(getContext(), "Please respond to all questions." + "\nYour feedback is important to us!");
                } else {

                    ApiRequest submitFeedbackApi = new ApiRequest(getContext(), PrefStore.getInstance(getContext()).getString(getBaseActivity().decrypt("bSm32Nc/w7yCa+FQPI9okA==\n")), BaseUrlType.AHFA_BASE_URL);
                    // The whole sendingModel is posted as a string, and the outcome is handled by
                    // FeedbackSubmitCallback.
                    submitFeedbackApi.postForResult(getBaseActivity().decrypt("Js5zQnMZPLME0V7Fe1OKjyfqjhmvfraIIJuievAOzSVRom6QAkA0ISmmh7xbU/Ww\n"), adapter.sendingModel.toString(), new FeedbackSubmitCallback(this));
                }
                break;
        }
    }
}
