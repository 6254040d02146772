/*
 * Shows a list of users as single-choice rows with a radio button, name, relationship and an
 * optional profile picture. When a row other than the first is selected, it expands a panel for
 * entering another person's name and relationship. Each bind reads the user's selected flag to set
 * the radio state and panel visibility; row taps go back through the click listener. Tapping the
 * relationship field opens a spinner dialog whose item and confirm callbacks share selectedOption.
 * A text watcher, replaced on every bind, handles edits to the name.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.AppHelper;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.helpers.AccessibilityTextBuilder;
import feedback.listeners.BreakTheGlassTextWatcher;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.SelectedAnswer;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class BreakTheGlassAdapterv2 extends RecyclerView.Adapter {

    /**
     * Fragment that hosts the relationship spinner dialog.
     */
    public final BaseFragment dialogHost;
    public final IntObjectCallback clickListener;
    /**
     * Index of the last confirmed relationship, shared by every row and passed into each dialog;
     * -1 until something is confirmed.
     */
    public IntWrapper selectedPosition = new IntWrapper(-1);
    public ArrayList<UserDetailModel> users;
    public Activity activity;
    /**
     * One list reused by every row's dialog, cleared and refilled each time the relationship field
     * is tapped.
     */
    public ArrayList<SpinnerModel> relationOptions;
    /**
     * Option picked in the open dialog but not yet confirmed; the item callback sets it and the
     * confirm callback consumes it and resets it to null.
     */
    public SpinnerModel selectedOption;

    public BreakTheGlassAdapterv2(final BaseFragment dialogHost, Activity activity, ArrayList<UserDetailModel> users, IntObjectCallback clickListener) {
        this.users = users;
        this.activity = activity;
        this.dialogHost = dialogHost;
        this.clickListener = clickListener;
        this.relationOptions = new ArrayList<>();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spinner_breaktheglassv2, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioBtn;
        public CircleImageView imgIcon;
        public AnyTextView txtName;
        public AnyTextView txtRelationship;
        public LinearLayout contMain;

        // Others
        public AnyEditTextView edtUserName;
        public AnyTextView txtUserRelationship;
        public RoundKornerLinearLayout contedOthers;

        // Separator
        public View separator;

        public LinearLayout contParentLayout;

        /**
         * Kept so the next bind can detach it, otherwise a recycled row would keep a watcher tied
         * to the user it showed before.
         */
        public BreakTheGlassTextWatcher nameWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Detached before the setText calls below, so refilling the name for the new user cannot
        // fire the old user's watcher.
        if (viewHolder.nameWatcher != null) {
            viewHolder.edtUserName.removeTextChangedListener(viewHolder.nameWatcher);
        }
        // The user is read by adapter position, but the bound position parameter is still what
        // decides first-row handling and is captured by the click handler.
        UserDetailModel item = users.get(viewHolder.getAdapterPosition());

        viewHolder.txtName.setText(item.getName());
        viewHolder.txtRelationship.setText(item.getRelationshipDescription());
        // A null or empty image hides the icon, and the placeholder is set so a recycled row does
        // not keep the previous user's picture.
        if (item.getProfileImage() != null && !item.getProfileImage().isEmpty()) {
            viewHolder.imgIcon.setVisibility(View.VISIBLE);
            AppHelper.loadProfileImage(activity, viewHolder.imgIcon, item.getProfileImage());
        } else {
            viewHolder.imgIcon.setImageResource(R.drawable.profile_placeholder);
            viewHolder.imgIcon.setVisibility(View.GONE);
        }


        if (item.isSelectedBTG()) {
            viewHolder.radioBtn.setChecked(true);
            // The first row never shows the extra panel; any other selected row shows it with the
            // saved name and relationship and raises the keyboard.
            if (position != 0) {

                viewHolder.edtUserName.setText(item.getOtherName());
                viewHolder.txtUserRelationship.setText(item.getOtherRelationsip());

                viewHolder.contedOthers.setVisibility(View.VISIBLE);
                AppHelper.showKeyboard(BaseApplication.appContext, viewHolder.edtUserName);
            } else {
                viewHolder.contedOthers.setVisibility(View.GONE);
                AppHelper.hideKeyboardView(BaseApplication.appContext, viewHolder.edtUserName);
            }
        } else {
            viewHolder.radioBtn.setChecked(false);
            AppHelper.hideKeyboardView(BaseApplication.appContext, viewHolder.edtUserName);
            viewHolder.contedOthers.setVisibility(View.GONE);
        }


        // The panel is toggled right away, before the listener is told, using the position
        // captured at bind time; the listener gets the current adapter position.
        viewHolder.contParentLayout.setOnClickListener(v -> {
            if (position == 0) {
                viewHolder.contedOthers.setVisibility(View.GONE);
                AppHelper.hideKeyboardView(BaseApplication.appContext, viewHolder.edtUserName);
            } else {
                viewHolder.contedOthers.setVisibility(View.VISIBLE);
                AppHelper.showKeyboard(BaseApplication.appContext, viewHolder.edtUserName);
            }

            clickListener.onIntObjectResult(viewHolder.getAdapterPosition(), item);
        });


        viewHolder.txtUserRelationship.setOnClickListener(v -> {
            // Rebuilt with the same eight fixed options on every tap, so the list holds only the
            // options of the dialog now open.
            relationOptions.clear();


            AccessibilityTextBuilder.addSpinnerModel("Parents", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Spouse", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Uncle", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Aunt", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Sibling", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Grand Father", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Grand Mother", relationOptions);
            AccessibilityTextBuilder.addSpinnerModel("Friend", relationOptions);


            DialogUtils2.showSpinnerDialog(dialogHost
                    , relationOptions, "Select Relationship",
                    viewHolder.txtUserRelationship, (position1, item1, adapter) -> {
                        // Records the pick with its index and marks only that entry in the
                        // dialog's own list before refreshing it.
                        selectedOption = (SpinnerModel) item1;
                        selectedOption.setPositionInList(position1);

                        for (SpinnerModel mItem : adapter.items) {
                            mItem.setSelected(false);
                        }
                        adapter.items.get(position1).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }, (positiveCallBack) -> {
                        // Confirming without a new pick falls back to whichever option is already
                        // marked; if none is marked, the dialog confirms with nothing changed.
                        if (selectedOption == null) {
                            for (int i = 0; i < relationOptions.size(); i++) {
                                if (relationOptions.get(i).isSelected()) {
                                    selectedOption = relationOptions.get(i);
                                    selectedOption.setPositionInList(i);
                                    break;
                                }
                            }
                            if (selectedOption == null) {
                                return;
                            }
                        }
                        viewHolder.txtUserRelationship.setText(selectedOption.getText());
                        for (SpinnerModel mItem : relationOptions) {
                            mItem.setSelected(false);
                        }
                        // The user model stores the trimmed text just shown in the field.
                        item.setOtherRelationsip(viewHolder.txtUserRelationship.getStringTrimmed());
                        // Example: confirming "Uncle" at index 2 shows "Uncle", marks only
                        // relationOptions[2], sets selectedPosition to 2 and clears selectedOption
                        // for the next dialog.
                        relationOptions.get(selectedOption.getPositionInList()).setSelected(true);
                        selectedPosition.value = selectedOption.getPositionInList();
                        selectedOption = null;

                    }, selectedPosition);


        });
        // Each bind gets a new answer object, handed to the new watcher together with this
        // adapter, the user and the holder.
        SelectedAnswer selectedAnswer = new SelectedAnswer();
        viewHolder.nameWatcher = new BreakTheGlassTextWatcher(this, selectedAnswer, item, viewHolder);
        viewHolder.edtUserName.addTextChangedListener(viewHolder.nameWatcher);

    }


    @Override
    public int getItemCount() {
        // Row count follows the users list directly, so the list must not change without notifying
        // the adapter.
        return users.size();
    }
}
