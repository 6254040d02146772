/*
 * Entry screen that routes the user at start-up. In onPostCreate it checks a stored preference
 * value under a decrypted key: a non-empty value opens HomeActivity and finishes this screen;
 * otherwise, on a fresh start, the login fragment is added. Back presses close the drawer, pop a
 * fragment or close the app, depending on the back stack. On each resume it checks for root or
 * hooking tools and shows a message if either is found.
 */
package edu.lormelia.family_hifazat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;

import app.ui.base.BaseFragment;
import app.prefs.PrefStore;
import app.meeting.util.MeetingUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.LoginFragment;

import app.helpers.AccessibilityTextBuilder;

public class MainActivity extends BaseActivity {
    @Override
    public int getMainContainerId() {
        return R.id.contMain;
    }

    @Override
    public int getDrawerContainerId() {
        return R.id.contDrawer;
    }

    @Override
    public int getDrawerLayoutId() {
        return R.id.drawer_layout;
    }

    @Override
    public int getPermanentContainerId() {
        return R.id.contPermanent;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Routing happens here, after BaseActivity's onCreate and the layout setup are complete.
        super.onPostCreate(savedInstanceState);
        // A missing or empty value under the decrypted key counts as not logged in.
        if (PrefStore.getInstance(getApplicationContext()).getString(decrypt("efuwUE+GBa+HzbiFCL22yw==\n")) != null && !(PrefStore.getInstance(getApplicationContext()).getString(decrypt("efuwUE+GBa+HzbiFCL22yw==\n")).isEmpty())) {
            // User already logged in, navigate to home activity
            openActivity(HomeActivity.class);
            // Finishing keeps Back from returning to this routing screen.
            finish();
        } else if (savedInstanceState == null) {
            // User not logged in, show login page; a recreated screen keeps its restored one
            addFragment(LoginFragment.newInstance(), false);
        }
    }

    @Override
    public void onBackPressed() {
        // With more than one back stack entry, an open drawer is closed first; otherwise the top
        // fragment is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                super.onBackPressed();
                // The fragment picked by getFromEnd must be a BaseFragment or the cast throws; it
                // then sets up the shared title bar again after the pop.
                BaseFragment fragment = (BaseFragment) AccessibilityTextBuilder.getFromEnd(getSupportFragmentManager().getFragments(), 1);
                fragment.setupTitleBar(baseTitleBar);
            }
        } else {
            // With one entry or none, Back closes the app instead of leaving an empty container.
            closeApp();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume and only shows the message.
        if (MeetingUtils.isRooted(getApplicationContext()) || MeetingUtils.hasHookingFramework(getApplicationContext())) {
            showMessage("This application is not supported on rooted devices. Please restore or update your device");
        }
    }
}
