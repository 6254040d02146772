/*
 * Drives the side menu: it shows one of two logos depending on the session's member entity and
 * turns taps on menu entries into navigation. onViewClicked dispatches by view id. It either
 * resets or opens the home screen, adds a fragment on top of the current activity, or asks for
 * logout confirmation. confirmLogout is static and takes any BaseFragment, so the dialog and its
 * follow-up act on the fragment passed in.
 */
package edu.lormelia.family_hifazat.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.IntObjectConsumer;
import app.device.DeviceUtils;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericContentFragment;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class LeftSideMenuFragment extends BaseFragment implements IntObjectConsumer {
    public AnyTextView txtHome;
    public AnyTextView txtLNumber;
    public AnyTextView txtDonate;
    public AnyTextView txtCardSubscription;
    public AnyTextView txtPreferences;
    public AnyTextView txtAbout;
    public AnyTextView txtLogout;
    public ScrollView scrollView;
    public ImageView imgBackground;
    public ImageView imgAku;
    public ImageView imgFmic;

    public Unbinder unbinder;

    public static LeftSideMenuFragment newInstance() {
        Bundle args = new Bundle();
        LeftSideMenuFragment fragment = new LeftSideMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sidebar;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the menu views; onDestroyView releases them with the same unbinder.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The session is reloaded from preferences before MemberEntity is read. A case-insensitive
        // match on the compared literal shows imgFmic and hides imgAku, and any other value does
        // the reverse, so exactly one of the two is visible.
        session = PrefStore.getInstance(getContext());
        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
            imgAku.setVisibility(View.GONE);
            imgFmic.setVisibility(View.VISIBLE);
        } else {
            imgAku.setVisibility(View.VISIBLE);
            imgFmic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public void onViewClicked(View view) {
        // Stays null for the home, card subscription and logout branches, which navigate without
        // it.
        BaseFragment fragment = null;
        switch (view.getId()) {
            case R.id.txtHome:
                // When the menu already sits in HomeActivity, that activity resets to home instead
                // of a new HomeActivity being opened.
                if (getActivity() instanceof HomeActivity) {
                    getBaseActivity().resetToHome();
                } else {
                    getBaseActivity().openActivity(HomeActivity.class);
                }
                break;
            case R.id.txtLNumber:
                fragment = LabOSRFragment.newInstance();
                getBaseActivity().addFragment(fragment, false);
                break;
            case R.id.txtPreferences:
                fragment = SettingsFragment.newInstance();
                getBaseActivity().addFragment(fragment, false);
                break;
            case R.id.txtDonate:
                fragment = DonateFragment.newInstance();
                getBaseActivity().addFragment(fragment, false);
                break;
            case R.id.txtCardSubscription:
                openCardSubscription();
                break;
            case R.id.txtAbout:
                // The About text follows the same MemberEntity check as the logos, read fresh from
                // preferences when the entry is tapped.
                session = PrefStore.getInstance(getContext());
                if (session.getString("MemberEntity").equalsIgnoreCase("FMIC"))
                    fragment = GenericContentFragment.newInstance("About", DeviceUtils.fmicPortalDescription);
                else
                    fragment = GenericContentFragment.newInstance("About", DeviceUtils.webPortalDescription);
                getBaseActivity().addFragment(fragment, false);
                break;

            case R.id.txtLogout:
                confirmLogout(this);
                break;
        }
    }

    public void openCardSubscription() {
        getBaseActivity().addFragment(CardSubscriptionFragment.newInstance(), false);
    }

    /**
     * The fragment's own context supplies the dialog strings, so the fragment must still be
     * attached when this is called.
     */
    public static void confirmLogout(BaseFragment fragment) {
        Context context = fragment.getContext();

        final BaseFragment final_fragment = fragment;

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            // When this listener fires, the dialog is dismissed, the passed fragment's session
            // runs syncSession, and then MainActivity is opened.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                final_fragment.session.syncSession();
                final_fragment.getBaseActivity().openActivity(MainActivity.class);
            }
        };
        DialogUtils2.showConfirmationDialog(context.getString(R.string.areYouSureToLogout),
                context.getString(R.string.logout), listener, context);
    }
}
