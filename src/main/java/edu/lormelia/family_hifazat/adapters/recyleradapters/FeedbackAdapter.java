/*
 * Turns a list of feedback questions into RecyclerView rows and collects the answers. Each row is
 * inflated from item_feedback_questionaryv2 into a ViewHolder whose views ButterKnife fills.
 * onBindViewHolder then picks one input per question by its control type (radio options, free
 * text, check boxes, smiley radio buttons or a rating bar), builds the option views on the fly,
 * and styles the text for English or Urdu. Option views and the text field get listener objects
 * that receive this adapter, the question and a SelectedAnswer created for that bind, and the
 * selectedAnswers list is handed to sendingModel at the end of every bind.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import feedback.listeners.FeedbackOptionCheckListener;
import feedback.listeners.FeedbackOptionSelectListener;
import feedback.listeners.FeedbackOptionToggleListener;
import feedback.listeners.FeedbackTextWatcher;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.FeedBackQuestionList;
import edu.lormelia.family_hifazat.models.FeedBackQuestionOptionList;
import edu.lormelia.family_hifazat.models.sending_model.FeedBackModelSending;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class FeedbackAdapter extends RecyclerView.Adapter {
    public ArrayList<FeedBackQuestionList> questions = new ArrayList<>();
    /**
     * Answers gathered across rows; text questions add to it directly in onBindViewHolder, and the
     * same list is passed to sendingModel after each bind.
     */
    public ArrayList<SelectedAnswer> selectedAnswers = new ArrayList();
    public ArrayList<String> textAnswers = new ArrayList();
    public FeedBackModelSending sendingModel = new FeedBackModelSending();
    public Activity activity;
    /**
     * Drives every language-dependent choice in a bind: option and question text, typeface, text
     * size, direction and gravity.
     */
    public boolean isEnglish;
    public final Typeface englishTypeface;
    public final Typeface urduTypeface;

    /**
     * Stores the caller's list reference in place of the empty list made at the field, and loads
     * both typefaces from the activity's assets once so every row reuses them instead of reading
     * font files on each bind.
     */
    public FeedbackAdapter(Activity activity, final ArrayList<FeedBackQuestionList> questions, AdapterView.OnItemClickListener onItemSelected, boolean isEnglish) {
        this.questions = questions;
        this.activity = activity;
        this.isEnglish = isEnglish;
        this.urduTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Mehr Nastaliq Web version 1.0 beta.ttf");
        this.englishTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/ms_serif.ttf");
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_feedback_questionaryv2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        // Indexes questions by the holder's current adapter position rather than by the position
        // argument.
        int pos = holder.getAdapterPosition();
        FeedBackQuestionList temp = questions.get(pos);
        RadioGroup rg;
        LinearLayout linearLayout;
        RadioButton smiley[];

        // Set on every row, although the bar is shown only for RatingSelect questions.
        holder.ratingView.setNumStars(5);

        // Each branch shows exactly one input container and hides the other four, because a
        // recycled holder may carry visibility from a different control type; a control type that
        // matches none of the five strings leaves the previous visibility as it was.
        if (temp.getControlType().equalsIgnoreCase("SingleSelect")) {

            holder.contRB.setVisibility(View.VISIBLE);
            holder.edtUserFeedback.setVisibility(View.GONE);
            holder.rgSmiley.setVisibility(View.GONE);
            holder.contCheckBoxes.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.GONE);

            int a = 0;
            // One SelectedAnswer per bind, shared by every option's listener for this question.
            final SelectedAnswer tempBean = new SelectedAnswer();
            final ArrayList<FeedBackQuestionOptionList> innerTempnew = temp.getFeedBackQuestionOptionArrayList();

            // The outer loop runs exactly once (i = 0), so one RadioGroup is built per bind.
            for (int i = a; i < 1; i++) {
                rg = new RadioGroup(activity);
                rg.setOrientation(LinearLayout.HORIZONTAL);


                for (int j = a; j < temp.getFeedBackQuestionOptionArrayList().size(); j++) {
                    RadioButton ib = new RadioButton(activity);
                    rg.addView(ib);
                    // Clearing and re-adding rg on each pass leaves contRB holding only this
                    // bind's single group; with three options it is cleared three times and ends
                    // with one group of three buttons, dropping any group left by an earlier bind.
                    holder.contRB.removeAllViews();
                    holder.contRB.addView(rg);
                    // Pre-checking happens before the listener is attached at the end of the pass,
                    // so restoring a saved choice does not trigger FeedbackOptionCheckListener.
                    if (temp.getFeedBackQuestionOptionArrayList().get(j).isSelectedYes()) {
                        ib.setChecked(true);
                    }

                    ib.setTextColor(activity.getResources().getColor(R.color.base_blue_light));
                    if (isEnglish) {
                        ib.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        ib.setText(innerTempnew.get(j).getAnswerDescriptionEnglish());
                        ib.setTypeface(englishTypeface);
                        ib.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) activity.getResources().getDimension(R.dimen.s5));

                    } else {
                        ib.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        ib.setText(innerTempnew.get(j).getAnswerDescriptionUrdu());
                        ib.setTypeface(urduTypeface);
                        ib.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) activity.getResources().getDimension(R.dimen.s6));
                    }

                    // Overwritten on each pass, so after the loop tempBean holds the last option's
                    // answer value; with option values 1, 2, 3 it ends at 3 until a listener
                    // changes it. Nothing is set when the question has no ID.
                    if (temp.getQuestionID() != null) {
                        tempBean.setFeedbackAnswerValue(innerTempnew.get(j).getAnswerValue());
                        tempBean.setFeedbackQuestionID(temp.getQuestionID());
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are in pixels: 10 on the left and 30 on the right of each button.
                    lp.setMargins(10, 0, 30, 0);
                    ib.setLayoutParams(lp);
                    // The listener gets the option index j so it can tell which entry in
                    // innerTempnew changed.
                    ib.setOnCheckedChangeListener(new FeedbackOptionCheckListener(this, temp, j, tempBean, innerTempnew));


                }
            }
        } else if (temp.getControlType().equalsIgnoreCase("Text")) {

            int a = 0;
            holder.contRB.setVisibility(View.GONE);
            holder.edtUserFeedback.setVisibility(View.VISIBLE);
            holder.rgSmiley.setVisibility(View.GONE);
            holder.contCheckBoxes.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.GONE);

            final SelectedAnswer tempBean = new SelectedAnswer();

            // The old watcher is detached before the field is cleared, so setText("") on a
            // recycled holder does not reach a watcher built for an earlier question.
            if (holder.textWatcher != null) {
                holder.edtUserFeedback.removeTextChangedListener(holder.textWatcher);
            }
            holder.edtUserFeedback.setText("");
            holder.textWatcher = new FeedbackTextWatcher(this, tempBean, temp, holder);
            // Added before the saved text is restored, so setting getDummyText also runs through
            // the new watcher.
            holder.edtUserFeedback.addTextChangedListener(holder.textWatcher);
            if (temp.getDummyText() != null) {
                holder.edtUserFeedback.setText(temp.getDummyText());
                // Seeds the answer with the restored text as getStringTrimmed returns it; with no
                // saved text the value is left unset.
                tempBean.setFeedbackAnswerValue(holder.edtUserFeedback.getStringTrimmed());

            }
            tempBean.setFeedbackQuestionID(temp.getQuestionID());
            // drop any earlier answer to this question before adding the current one
            for (int b = a; b < selectedAnswers.size(); b++) {
                if (temp.getQuestionID() == selectedAnswers.get(b).getFeedbackQuestionID()) {
                    selectedAnswers.remove(b);
                }
            }
            // Each bind of a text question therefore appends a fresh SelectedAnswer for that
            // question after the removal loop.
            selectedAnswers.add(tempBean);
        } else if (temp.getControlType().equalsIgnoreCase("MultiSelect")) {

            int a = 0;
            holder.contRB.setVisibility(View.GONE);
            holder.edtUserFeedback.setVisibility(View.GONE);
            holder.rgSmiley.setVisibility(View.GONE);
            holder.contCheckBoxes.setVisibility(View.VISIBLE);
            holder.ratingView.setVisibility(View.GONE);

            final SelectedAnswer tempBean = new SelectedAnswer();
            final ArrayList<FeedBackQuestionOptionList> innerTempnew = temp.getFeedBackQuestionOptionArrayList();

            // As with SingleSelect, the outer loop runs once and builds one horizontal row of
            // check boxes.
            for (int i = a; i < 1; i++) {

                linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = a; j < temp.getFeedBackQuestionOptionArrayList().size(); j++) {
                    CheckBox ib = new CheckBox(activity);
                    linearLayout.addView(ib);
                    // Same clear-and-re-add pattern as contRB: contCheckBoxes ends with only this
                    // bind's row.
                    holder.contCheckBoxes.removeAllViews();
                    holder.contCheckBoxes.addView(linearLayout);

                    if (temp.getFeedBackQuestionOptionArrayList().get(j).isSelectedYes()) {
                        ib.setChecked(true);
                    }

                    if (isEnglish) {
                        ib.setText(innerTempnew.get(j).getAnswerDescriptionEnglish());
                        ib.setTypeface(englishTypeface);
                        ib.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) activity.getResources().getDimension(R.dimen.s5));
                    } else {
                        ib.setText(innerTempnew.get(j).getAnswerDescriptionUrdu());
                        ib.setTypeface(urduTypeface);
                        ib.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) activity.getResources().getDimension(R.dimen.s6));
                    }
                    // Text color comes from a color state list, so the label color can follow the
                    // box's state as that resource defines.
                    ib.setTextColor(activity.getResources().getColorStateList(R.color.custome_text_color));
                    ib.setBackground(activity.getResources().getDrawable(R.drawable.custome_rad_chk_box));
                    // On Lollipop and later the check mark is removed, leaving the
                    // custome_rad_chk_box background and the text color to show selection, and the
                    // background is tinted base_blue_light.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ib.setButtonDrawable(null);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ib.setBackgroundTintList(activity.getResources().getColorStateList(R.color.base_blue_light));
                    }
                    // Each box gets a fixed width from R.dimen.x90dp; margins and padding are in
                    // pixels.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) activity.getResources().getDimension(R.dimen.x90dp), LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(10, 10, 25, 10);
                    ib.setPadding(10, 4, 10, 4);
                    ib.setLayoutParams(lp);
                    ib.setGravity(Gravity.CENTER);
                    // Unlike the radio branches, tempBean gets no answer value or question ID
                    // here, so FeedbackOptionSelectListener receives it empty along with the
                    // option list and index.
                    ib.setOnCheckedChangeListener (new FeedbackOptionSelectListener(this, innerTempnew, j, temp, tempBean));


                }
            }
        } else if (temp.getControlType().equalsIgnoreCase("EmojiSelect")) {

            int a = 0;
            holder.contRB.setVisibility(View.GONE);
            holder.edtUserFeedback.setVisibility(View.GONE);
            holder.contCheckBoxes.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.GONE);
            holder.rgSmiley.setVisibility(View.VISIBLE);

            final SelectedAnswer tempBean = new SelectedAnswer();
            final ArrayList<FeedBackQuestionOptionList> innerTempnew = temp.getFeedBackQuestionOptionArrayList();

            // Six slots, one per case in the drawable switch below; option indices are used
            // directly as slots.
            smiley = new RadioButton[6];

            for (int i = 0; i < 1; i++) {
                rg = new RadioGroup(activity);
                rg.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < temp.getFeedBackQuestionOptionArrayList().size(); j++) {

                    smiley[j] = new RadioButton(activity);
                    rg.addView(smiley[j]);
                    // rgSmiley is itself a RadioGroup that ends up holding only the inner group
                    // rg; the buttons belong to rg.
                    holder.rgSmiley.removeAllViews();
                    holder.rgSmiley.addView(rg);
                    if (temp.getFeedBackQuestionOptionArrayList().get(j).isSelectedYes()) {
                        smiley[j].setChecked(true);
                    }
                    smiley[j].setTextColor(activity.getResources().getColorStateList(R.color.custome_text_color1));
                    // each option position gets its own smiley drawable above the text
                    switch (j) {
                        // Positions 3 and 4 take rad_selector4 and rad_selector3, in that order.
                        case 0:
                            smiley[0].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector), null, null);
                            break;
                        case 1:
                            smiley[1].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector1), null, null);
                            break;
                        case 2:
                            smiley[2].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector2), null, null);
                            break;
                        case 3:
                            smiley[3].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector4), null, null);
                            break;
                        case 4:
                            smiley[4].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector3), null, null);
                            break;
                        case 5:
                            smiley[5].setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.rad_selector5), null, null);
                            break;

                    }
                    smiley[j].setCompoundDrawablePadding(5);
                    // On Lollipop and later the radio circle is hidden, so the smiley drawable
                    // above the text serves as the control.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        smiley[j].setButtonDrawable(null);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        smiley[j].setBackgroundTintList(activity.getResources().getColorStateList(R.color.c_black));
                    }

                    if (isEnglish) {
                        smiley[j].setText(innerTempnew.get(j).getAnswerDescriptionEnglish());
                        smiley[j].setTypeface(englishTypeface);
                        // Emoji labels use fixed sp sizes, 9 for English and 11 for Urdu, instead
                        // of the dimension resources used by the other branches.
                        smiley[j].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    } else {
                        smiley[j].setText(innerTempnew.get(j).getAnswerDescriptionUrdu());
                        smiley[j].setTypeface(urduTypeface);
                        smiley[j].setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    }

                    // As in SingleSelect, tempBean ends with the last option's answer value.
                    if (temp.getQuestionID() != null) {
                        tempBean.setFeedbackAnswerValue(innerTempnew.get(j).getAnswerValue());
                        tempBean.setFeedbackQuestionID(temp.getQuestionID());
                    }


                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            (int) (activity.getResources().getDimension(R.dimen.x0dp)),
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Weight 1 on every button splits the row's spare width evenly; with five
                    // options each takes a fifth of it.
                    lp.weight=1;
                    smiley[j].setMaxLines(3);
                    smiley[j].setLayoutParams(lp);
                    smiley[j].setGravity(Gravity.CENTER);
                    holder.rgSmiley.setGravity(Gravity.CENTER);
                    // Only Urdu rows get the extra margins and padding, in pixels; lp is the same
                    // object already set on the button, so the margin change applies to it.
                    if (!isEnglish) {
                        lp.setMargins(20, 10, 20, 10);
                        smiley[j].setPadding(10, 4, 10, 4);
                        int pad = smiley[j].getExtendedPaddingTop();
                    }
                    smiley[j].setOnCheckedChangeListener(new FeedbackOptionToggleListener(this, temp, j, tempBean, innerTempnew));

                }
            }

        } else if (temp.getControlType().equalsIgnoreCase("RatingSelect")) {
            // RatingSelect only reveals the bar; no SelectedAnswer or listener is created for it
            // here.
            holder.contRB.setVisibility(View.GONE);
            holder.edtUserFeedback.setVisibility(View.GONE);
            holder.rgSmiley.setVisibility(View.GONE);
            holder.contCheckBoxes.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.VISIBLE);

        }

        // Language styling runs after the control branch on every row, so direction, gravity,
        // hint, typeface and size are reset for recycled holders of either language.
        if (isEnglish) {
            holder.txtQuestion.setText(temp.getQuestionEnglish());
            // The English label is "Question # " followed by the sequence number; the Urdu branch
            // builds its label the same way with its own prefix.
            holder.txtQuestionSequence.setText(new StringBuilder("Question # ").append(temp.getQuestionSequence()).toString());
            holder.txtQuestion.setGravity(Gravity.LEFT);
            // English rows align the option containers to the right and the question to the left;
            // the Urdu branch mirrors each gravity.
            holder.contCheckBoxes.setGravity(Gravity.RIGHT);
            holder.horizontalScroll.setForegroundGravity(Gravity.RIGHT);
            holder.contRB.setGravity(Gravity.RIGHT);
            holder.edtUserFeedback.setGravity(Gravity.LEFT);
            //textview setting
            holder.txtQuestion.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            holder.contRB.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            holder.contCheckBoxes.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            holder.edtUserFeedback.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);

            holder.edtUserFeedback.setHint("Please write here.");
            holder.edtUserFeedback.setTypeface(englishTypeface);
            holder.txtQuestionSequence.setTypeface(englishTypeface);
            holder.txtQuestion.setTypeface(englishTypeface);
            holder.txtQuestionSequence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            holder.txtQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.edtUserFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            holder.txtQuestion.setText(temp.getQuestionUrdu());
            holder.txtQuestionSequence.setText(new StringBuilder("\u0633\u0648\u0627\u0644 \u0646\u0645\u0628\u0631 ").append(temp.getQuestionSequence()).toString());
            holder.txtQuestion.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_RTL);
            holder.contCheckBoxes.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_RTL);
            holder.contRB.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_RTL);
            holder.edtUserFeedback.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_RTL);
            holder.txtQuestion.setGravity(Gravity.RIGHT);
            holder.contCheckBoxes.setGravity(Gravity.LEFT);
            holder.horizontalScroll.setForegroundGravity(Gravity.LEFT);
            holder.contRB.setGravity(Gravity.LEFT);
            holder.edtUserFeedback.setGravity(Gravity.RIGHT);
            holder.edtUserFeedback.setHint("\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06cc\u06c1\u0627\u06ba \u0644\u06a9\u06be\u06cc\u06ba.");
            holder.edtUserFeedback.setTypeface(urduTypeface);
            holder.txtQuestionSequence.setTypeface(urduTypeface);
            holder.txtQuestion.setTypeface(urduTypeface);
            holder.txtQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.edtUserFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.txtQuestionSequence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // Hands sendingModel the current selectedAnswers list after each bind.
        if (selectedAnswers != null) {
            sendingModel.setSelectedAnswers(selectedAnswers);
        }
    }

    /**
     * Holds one row's views. All view fields are filled by ButterKnife from
     * item_feedback_questionaryv2.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtQuestion;
        public RadioGroup contRB;
        public RadioGroup rgSmiley;
        public LinearLayout contCheckBoxes;
        public AnyEditTextView edtUserFeedback;
        public AnyTextView txtQuestionSequence;
        public HorizontalScrollView horizontalScroll;
        public RatingBar ratingView;
        /**
         * Kept so that the next bind of this holder can detach the watcher it added; null until a
         * Text question is first bound here.
         */
        private FeedbackTextWatcher textWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
