/*
 * A side-menu preferences screen with two actions: changing the password and changing the admin
 * PIN. onViewCreated routes clicks on both rows to this fragment's onClick. The password row opens
 * ChangePasswordFragment with a value read from the session. The PIN row shows
 * AdminPinDialogFragment, whose callback then shows EnterNewPinDialogFragment. The drawer stays
 * locked closed while this screen is shown.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.AdminPinDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.EnterNewPinDialogFragment;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Preferences from the side menu: changing the card's password and its admin PIN.
 */
public class SettingsFragment extends BaseFragment {

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        // Locking the drawer closed keeps the side menu from being swiped open over this screen.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Preferences");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        view.findViewById(R.id.txtChangePassword).setOnClickListener(this);
        view.findViewById(R.id.txtChangePin).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtChangePassword) {
            // The key passed to session.getString is recovered at run time with
            // getBaseActivity().decrypt. The value found under it becomes ChangePasswordFragment's
            // argument.
            getBaseActivity().addFragment(ChangePasswordFragment.newInstance(
                    session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n"))), false);
        } else if (view.getId() == R.id.txtChangePin) {
            // The card's current admin PIN first, then the new one.
            AdminPinDialogFragment.newInstance(() -> new EnterNewPinDialogFragment().show(getChildFragmentManager(), null))
                    .show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
