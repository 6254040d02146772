/*
 * Lets the person using the device identify themselves by picking a member row from users, or by
 * choosing the "Other" or "Primary Attendant" row and typing a name and a relationship. The caller
 * sets users, listener and dialogHost before showing the dialog. onCreate builds the adapter over
 * users, and onViewCreated fills the relationship list and attaches the adapter, which reports
 * taps back through onIntObjectResult. Those taps update userSelected, otherSelected and
 * selectedIndex. When OK is pressed, onViewClicked reads them and either shows an alert or hands
 * the chosen UserDetailModel to listener and dismisses.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.IntObjectCallback;
import app.callback.ObjectCallback;
import app.ui.base.BaseFragment;
import app.ui.dialogs.BreaktheglassCancelListener;
import app.ui.dialogs.BreaktheglassCancelListenerB;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.BreakTheGlassAdapter;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.recyclerview_layout.CustomLayoutManager;

import app.helpers.AccessibilityTextBuilder;

import java.util.ArrayList;

public class BreaktheglassDialogFragment extends DialogFragment implements View.OnClickListener, IntObjectCallback, AdapterView.OnItemSelectedListener {
    /**
     * Receives the chosen UserDetailModel from the OK handler, so it must be set before OK is
     * pressed.
     */
    public ObjectCallback listener;
    /**
     * userSelected ends true for an ordinary member row, and otherSelected for the "Other" row;
     * the OK handler reads both to decide whether the typed fields must be filled.
     */
    public boolean userSelected, otherSelected;

    public ArrayList<UserDetailModel> users;
    public BreakTheGlassAdapter adapter;
    /**
     * Position of the row last tapped in this dialog; while it is -1 the OK handler falls back to
     * a row already flagged selected.
     */
    public int selectedIndex = -1;
    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public RecyclerView recyclerView;
    public AnyEditTextView edtUserName;
    public AnyTextView edtUserRelationship;
    public RoundKornerLinearLayout contedOthers;
    public AnyTextView txtOK;
    public AnyTextView txtDescription;
    public AnyTextView txtCross;

    public ArrayList<SpinnerModel> relationships;
    public BaseFragment dialogHost;
    public SpinnerModel selectedRelationship;
    /**
     * Relationship position last confirmed in the spinner dialog, starting at -1; the same wrapper
     * is handed to every opening of that dialog.
     */
    public IntWrapper selectedRelationshipIndex = new IntWrapper(-1);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
        // users must already be set here, because the adapter is built over that list and reports
        // taps back to this fragment.
        adapter = new BreakTheGlassAdapter(getActivity(), users, this);
        relationships = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_breaktheglass, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText("Kindly Identify Yourself");
        txtDescription.setText("Please identify yourself by selecting a member account from the given list or tell us about yourself.");
        // Cleared on each view creation so entries from an earlier view, such as the directly
        // added Friend, are not repeated.
        relationships.clear();
        AccessibilityTextBuilder.addSpinnerModel("Parents", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Spouse", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Uncle", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Aunt", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Sibling", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Grand Father", relationships);
        AccessibilityTextBuilder.addSpinnerModel("Grand Mother", relationships);
        relationships.add(new SpinnerModel("Friend"));

        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        // The cast below assumes the RecyclerView keeps its default item animator; turning off
        // change animations stops rows cross-fading each time notifyDataSetChanged redraws a
        // changed selection flag.
        recyclerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // the close button is only offered when a user is already selected
        for (int i = 0; i < users.size(); i++)
            if (users.get(i).isSelectedBTG())
                userSelected = true;
        txtCross.setVisibility(userSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onIntObjectResult(int position, Object object) {
        // Every flag is cleared before the tapped row is flagged, so one row is selected. The two
        // name checks then run in turn, and the second overwrites the first: "Other" ends with the
        // panel visible, otherSelected true and userSelected false; "Primary Attendant" ends with
        // the panel visible and both flags false; any other row ends with the panel hidden and
        // userSelected true.
        UserDetailModel user = users.get(position);
        for (UserDetailModel g : users) {
            g.setSelectedBTG(false);
        }
        users.get(position).setSelectedBTG(true);
        adapter.notifyDataSetChanged();
        // For "Other", scrolls to the end of the list, shows the typed-details panel and opens the
        // keyboard on the name field.
        if (users.get(position).getName().equalsIgnoreCase("Other")) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
            contedOthers.setVisibility(View.VISIBLE);
            otherSelected = true;
            userSelected = false;
            AppHelper.showKeyboard(getContext(), edtUserName);
        } else {
            // Any other row clears both typed fields and the row's stored other name and
            // relationship, so text from an earlier "Other" choice is not carried over.
            otherSelected = false;
            userSelected = true;
            contedOthers.setVisibility(View.GONE);
            edtUserRelationship.setText("");
            edtUserName.setText("");
            user.setOtherName("");
            user.setOtherRelationsip("");
            AppHelper.hideKeyboardView(getContext(), edtUserName);
        }
        // For "Other" this check takes the else branch, which hides the panel and clears the
        // fields again; userSelected = !otherSelected keeps it false there.
        if (users.get(position).getName().equalsIgnoreCase("Primary Attendant")) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
            contedOthers.setVisibility(View.VISIBLE);
            userSelected = false;
            AppHelper.showKeyboard(getContext(), edtUserName);
        } else {

            // For a member row otherSelected is false, so userSelected becomes true again.
            userSelected = !otherSelected;
            contedOthers.setVisibility(View.GONE);

            edtUserRelationship.setText("");
            edtUserName.setText("");
            user.setOtherName("");
            user.setOtherRelationsip("");
            AppHelper.hideKeyboardView(getContext(), edtUserName);
        }
        // Once this is not -1, the OK handler skips its search for an already flagged row.
        selectedIndex = position;
        // Shows the panel again after the branch above hid it for "Other"; the row's other name
        // was just cleared, so both fields are set to empty strings.
        if (user.isSelectedBTG() && otherSelected) {
            contedOthers.setVisibility(View.VISIBLE);
            if (user.getOtherName() != null) {
                edtUserRelationship.setText(user.getOtherRelationsip());
                edtUserName.setText(user.getOtherName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners; the binder throws if unbound
        // twice.
        unbinder.unbind();
    }


    /**
     * Handles taps on the relationship field, OK and the close button, which the view binding
     * routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtUserRelationship:
                // The first callback runs on each row tap inside the spinner dialog and only marks
                // that row; the second runs on confirmation and writes the choice back.
                DialogUtils2.showSpinnerDialog(dialogHost, relationships, "Select Relationship", edtUserRelationship, (position, object, itemView) -> {
                    selectedRelationship = (SpinnerModel) object;
                    // Example: tapping the third row gives position 2, which is stored on the
                    // model, and only itemView.items[2] is left marked.
                    selectedRelationship.setPositionInList(position);
                    for (SpinnerModel s : itemView.items) {
                        s.setSelected(false);
                    }
                    itemView.items.get(position).setSelected(true);
                    itemView.notifyDataSetChanged();
                }, object -> {
                    // If no tap was recorded since the last confirmation, the first relationship
                    // already flagged selected is used, and the field is left unchanged if none is
                    // flagged.
                    if (selectedRelationship == null) {
                        for (int i = 0; i < relationships.size(); i++) {
                            SpinnerModel s = relationships.get(i);
                            if (s.isSelected()) {
                                selectedRelationship = s;
                                selectedRelationship.setPositionInList(i);
                                break;
                            }
                        }
                        if (selectedRelationship == null)
                            return;
                    }
                    edtUserRelationship.setText(selectedRelationship.getText());
                    for (SpinnerModel s : relationships) {
                        s.setSelected(false);
                    }
                    // Leaves exactly one entry flagged in relationships and stores its position in
                    // the shared wrapper, e.g. 2 after the example above.
                    relationships.get(selectedRelationship.getPositionInList()).setSelected(true);
                    selectedRelationshipIndex.value = selectedRelationship.getPositionInList();

                    // Reset so the next opening starts with no tap recorded and uses the fallback
                    // above.
                    selectedRelationship = null;
                }, selectedRelationshipIndex);
                break;
            case R.id.txtOK:
                AppHelper.hideKeyboardView(getContext(), txtOK);

                // With no tap in this dialog, the row already flagged selected is used; the loop
                // has no break, so the last flagged row wins.
                if (selectedIndex == -1) {
                    for (int i = 0; i < users.size(); i++)
                        if (users.get(i).isSelectedBTG()) {
                            selectedIndex = i;
                            userSelected = true;
                        }
                }

                UserDetailModel user;
                    // The alert appears only when no member is selected and either typed field is
                    // blank; the two alert listeners are chosen by whether "Other" was picked.
                    if (!userSelected && (edtUserName.getStringTrimmed().isEmpty() || edtUserRelationship.getStringTrimmed().isEmpty())) {
                        if (otherSelected)
                            new AlertDialog.Builder(getContext()).setMessage("Kindly select a user or provide valid information if you choose \"Other\".").setCancelable(true).setPositiveButton("OK", new BreaktheglassCancelListener(BreaktheglassDialogFragment.this)).setTitle("Alert").create().show();
                        else
                            new AlertDialog.Builder(getContext()).setMessage("Kindly select a user or provide valid information if you choose \"Other\".").setCancelable(true).setPositiveButton("OK", new BreaktheglassCancelListenerB(BreaktheglassDialogFragment.this)).setTitle("Alert").create().show();
                    } else {
                        // The typed name and relationship are copied onto the row only when
                        // "Other" was chosen, and the result is delivered only if the row is still
                        // flagged.
                        user = users.get(selectedIndex);
                        if (user.isSelectedBTG()) {
                            if (otherSelected) {
                                user.setOtherRelationsip(edtUserRelationship.getStringTrimmed());
                                user.setOtherName(edtUserName.getStringTrimmed());
                            }

                            listener.onObjectResult(user);
                            dismiss();
                        }
                    }
                break;
            case R.id.txtCross:
                // The close button is visible only when a row was already flagged as the dialog
                // opened.
                this.dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
