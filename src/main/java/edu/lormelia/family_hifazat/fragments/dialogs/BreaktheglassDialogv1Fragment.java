/*
 * Identifies the person using the device by a single row choice over the same layout. The adapter,
 * built with dialogHost, reports a tap through onIntObjectResult, which flags only that row and
 * records its position. Pressing OK checks the flagged row, then passes it to listener and
 * dismisses. A row named "Other" or "Primary Attendant" passes only if its stored other name and
 * relationship are both non-empty. users, dialogHost and listener must be set before the dialog is
 * shown.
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

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callback.IntObjectCallback;
import app.callback.ObjectCallback;
import app.ui.base.BaseFragment;
import app.ui.dialogs.BreaktheglassV1CancelListener;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.BreakTheGlassAdapterv2;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.recyclerview_layout.CustomLayoutManager;

import java.util.ArrayList;

public class BreaktheglassDialogv1Fragment extends DialogFragment implements View.OnClickListener, IntObjectCallback, AdapterView.OnItemSelectedListener {
    public ObjectCallback listener;
    /**
     * Becomes true once a row is tapped or one is found already flagged; OK does nothing while it
     * is false.
     */
    public boolean userSelected;

    public ArrayList<UserDetailModel> users;
    public BreakTheGlassAdapterv2 adapter;
    /**
     * Stays -1 until a row is tapped in this dialog.
     */
    public int selectedIndex = -1;
    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public RecyclerView recyclerView;
    public AnyTextView edtUserRelationship;
    public RoundKornerLinearLayout contedOthers;
    public AnyTextView txtOK;
    public AnyTextView txtDescription;
    public AnyTextView txtCross;

    public BaseFragment dialogHost;

    public BreaktheglassDialogv1Fragment() {
        new IntWrapper(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
        // users and dialogHost must be set before onCreate, since the adapter is built from them
        // here.
        adapter = new BreakTheGlassAdapterv2(dialogHost, getActivity(), users, this);
        new ArrayList<>();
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

        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        // The cast below assumes the default item animator; without change animations, rows do not
        // cross-fade when a selection flag changes.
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

    /**
     * Sets the callback the OK handler calls with the chosen row.
     */
    public void setListener(ObjectCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onIntObjectResult(int position, Object object) {
        // Every row is unflagged first so only the tapped one stays selected; the object argument
        // is not used.
        for (UserDetailModel g : users) {
            g.setSelectedBTG(false);
        }
        users.get(position).setSelectedBTG(true);
        adapter.notifyDataSetChanged();
        userSelected = true;
        selectedIndex = position;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtOK:
                AppHelper.hideKeyboardView(getContext(), txtOK);

                // Falls back to a flagged row when none was tapped; with no break, the last
                // flagged row wins.
                if (selectedIndex == -1) {
                    for (int i = 0; i < users.size(); i++)
                        if (users.get(i).isSelectedBTG()) {
                            selectedIndex = i;
                            userSelected = true;
                        }
                }
                UserDetailModel user;
                // With no row selected, OK does nothing and shows no alert.
                if (userSelected) {
                    user = users.get(selectedIndex);
                    if (user.isSelectedBTG()) {
                        // Example: a row named "Other" passes only when otherName and
                        // otherRelationsip are both non-empty, while a row with a non-null name
                        // other than those two passes directly.
                        if ((user.getName() != null && !user.getName().equalsIgnoreCase("Other") && !user.getName().equalsIgnoreCase("Primary Attendant")) || ((user.getOtherName()) != null && !user.getOtherName().isEmpty() && user.getOtherRelationsip() != null && !user.getOtherRelationsip().isEmpty())) {
                            listener.onObjectResult(user);
                            dismiss();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("Kindly select a user or provide valid information if you choose \"Primary Attendant\" or \"Other\".").setCancelable(true).setPositiveButton("OK", new BreaktheglassV1CancelListener(BreaktheglassDialogv1Fragment.this));
                            builder.setTitle("Alert");
                            builder.create().show();
                        }
                    }
                }
                break;
            case R.id.txtCross:
                // The close button is shown only when a row was already flagged as the dialog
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
