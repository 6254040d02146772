/*
 * Takes a user ID and a password from a lab receipt and sends them as a lab report request, and
 * can open a help dialog flagged for the lab receipt. Views are bound in onCreateView and released
 * in onDestroyView. The binding routes clicks on the save button and the help container to
 * onViewClicked. For a save, onViewClicked validates the fields, builds a SearchModel and passes
 * the response to a LabOsrCallback.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.callbacks.LabOsrCallback;
import app.ui.base.BaseFragment;
import app.util2.PermissionUtils;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.CardHelpDialogFragment;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class LabOSRFragment extends BaseFragment{
    public Unbinder unbinder;
    public AnyEditTextView edtUserID;
    public AnyEditTextView edtPassword;
    public CheckBox cbShowPassword;
    public AnyTextView btnSave;
    public ImageView imgHelp;
    public RoundKornerLinearLayout contContent;
    public AnyTextView txtNote;

    public static LabOSRFragment newInstance() {
        Bundle args = new Bundle();
        LabOSRFragment fragment = new LabOSRFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pattern_recyler_view_lab;
    }

    @Override
    public void refresh() {

        // Switching between the visible-password and password variations shows or masks the text.
        // Both variations keep TYPE_CLASS_TEXT.
        cbShowPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            edtPassword.setInputType(isChecked ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Changing the input type can move the cursor, so it is put back at the end of the
            // current text, for example at index 8 for an eight-character password.
            edtPassword.setSelection(edtPassword.getText().length());
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Permissions are requested each time the view is created, before the note text is set.
        PermissionUtils.requestPermissions(getBaseActivity());
        txtNote.setText("Please enter User ID and Password mentioned in your lab receipt to access your L# reports");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Laboratory");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showSideMenu(getBaseActivity());
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Because && short-circuits, the password is not tested when the user ID fails its
                // check. No request is sent unless both pass.
                if (edtUserID.testValidity() && edtPassword.testValidity()) {
                    SearchModel searchModel = new SearchModel();
                    // Both values are trimmed. The user ID goes in as the request number and the
                    // password as the password.
                    searchModel.setPassword(edtPassword.getStringTrimmed());
                    searchModel.setRequestNumber(edtUserID.getStringTrimmed());

                    // Uses the default base URL. The response is handled by a LabOsrCallback that
                    // receives this fragment.
                    new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                            .callServiceForObject(getBaseActivity().decrypt("Xi+bfs1hNRVTP77YLt12IdDycjbmoeySUAmBib6nXIUorNMsoqgioXVc1by9kKuK"),
                                    searchModel.toString(), new LabOsrCallback(this));
                }
                break;
            case R.id.contHelp:
                CardHelpDialogFragment helpDialogFragment = new CardHelpDialogFragment();
                Bundle bundle = new Bundle();
                helpDialogFragment.setArguments(bundle);
                // Set directly on the dialog instance before show; the arguments Bundle stays
                // empty.
                helpDialogFragment.showLabReceipt = true;
                helpDialogFragment.show(getBaseActivity().getSupportFragmentManager(), CardHelpDialogFragment.class.getSimpleName());
                break;
        }
    }
}
