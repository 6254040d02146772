/*
 * Shows the screen that follows a completed registration: the drawer is locked shut, the title bar
 * is hidden, and both the note text and which of two logos is shown depend on the language code
 * passed in. newInstance stores the title and language both in fields and in the arguments Bundle.
 * onCreate reads them back from the Bundle, so they survive the fragment being recreated.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView, so onViewCreated
 * and the Done handler may only touch views between those two calls.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class RegisterationCompletedFragment extends BaseFragment {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer closed and stops it being swiped open while this screen is
        // shown.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }


    public static RegisterationCompletedFragment newInstance(String language, String strContentHeader, String strMessage) {
        Bundle bundle = new Bundle();
        RegisterationCompletedFragment registerationCompletedFragment = new RegisterationCompletedFragment();
        // The fields are set as well as the Bundle, so the values can be read before onCreate
        // runs; the Bundle copy is what restores them after the fragment is recreated.
        registerationCompletedFragment.title = strContentHeader;
        registerationCompletedFragment.language = language;
        bundle.putString("title", strContentHeader);
        bundle.putString("language", language);

        registerationCompletedFragment.setArguments(bundle);
        return registerationCompletedFragment;
    }

    /**
     * These empty defaults remain when there are no arguments, because onCreate passes the current
     * value as the fallback to getString.
     */
    public String title = "";
    public String language = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thankyou;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void refresh() {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        // The bar is hidden on this screen, but the title is still stored on it.
        titleBar.setVisibility(View.GONE);
        titleBar.setTitle(title);

    }

    public AnyTextView txtContent;
    public ScrollView scrollContent;
    public AnyTextView btnDone;
    public RoundKornerLinearLayout contContent;
    public RelativeLayout contParent;
    public LinearLayout contLogos;
    public ImageView imgFmic;
    public ImageView imgAku;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores from the Bundle and falls back to the field's current value when a key is
            // absent.
            title = getArguments().getString("title", title);
            language = getArguments().getString("language", language);
        }
    }

    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has inflated the layout, so every view field is set before
        // onViewCreated reads txtContent and the logos; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the Done listener; a second call would throw, which cannot
        // happen here because onDestroyView runs once per created view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // "af" switches to the alternate note and logo
        if (language.equalsIgnoreCase("af")) {
            txtContent.setText(R.string.thankyout_note_Fmic);
            imgAku.setVisibility(View.GONE);
            imgFmic.setVisibility(View.VISIBLE);
        } else {
            txtContent.setText(R.string.thankyout_note);
            imgAku.setVisibility(View.VISIBLE);
            imgFmic.setVisibility(View.GONE);

        }

    }


    /**
     * Called through the click listener that the binding class puts on btnDone; it passes 1 to the
     * base activity's popBackStackTill.
     */
    public void onViewClicked() {
        getBaseActivity().popBackStackTill(1);
    }
}
