/*
 * Displays an HTML string under a title together with the app version, and opens a credits dialog
 * after three taps on the content area. newInstance stores title and content in fields and in the
 * arguments, and onCreate reads them back. onViewCreated renders them after the binding has filled
 * txtAppVersion and wired the taps. The tap counter belongs to the fragment instance and is shared
 * by the three tappable views.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.device.DeviceUtils;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.CreditsDialogFragment;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class GenericContentFragment extends BaseFragment {

    public AnyTextView txtAppVersion;
    public Unbinder unbinder;
    public String content = "";
    public String title = "";
    /**
     * Counts taps on the text, its container and the scroll view together; it returns to 0 on
     * reaching 3 and is not saved, so a recreated fragment starts over.
     */
    public int tapCount = 0;

    // Every third tap on the content opens the credits dialog.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtContent:
            case R.id.contContent:
            case R.id.scrollContent:
                // Taps on different views add up: one on the text, one on the container and one on
                // the scroll view open the dialog, just as three on the text do.
                tapCount++;
                if (tapCount == 3) {
                    tapCount = 0;
                    CreditsDialogFragment creditsDialogFragment = new CreditsDialogFragment();
                    Bundle args = new Bundle();
                    creditsDialogFragment.setArguments(args);
                    creditsDialogFragment.setCancelable(true);
                    // The class's simple name is the tag, so the shown dialog can be looked up by
                    // that name in the fragment manager.
                    creditsDialogFragment.show(getFragmentManager(), CreditsDialogFragment.class.getSimpleName());
                }
                break;
        }
    }

    public GenericContentFragment() {
    }

    public static GenericContentFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        GenericContentFragment fragment = new GenericContentFragment();
        // Title and content are kept in fields and in the arguments bundle, so a fragment
        // rebuilt through the no-argument constructor shows both again.
        fragment.title = title;
        fragment.content = content;
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_content;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setupTitleBar(TitleBar mTitleBar) {
        mTitleBar.resetViews();
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(title);
        mTitleBar.showBackButton((Activity) getBaseActivity());
        mTitleBar.showHomeButton((Activity) getBaseActivity());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Argument values replace the fields. The current field value is the default, so a missing
        // key keeps what newInstance set, or "".
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title", title);
            content = args.getString("content", content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text view is looked up here rather than bound, because the binding only gives it a
        // click listener; the cast expects an AnyTextView in the layout.
        TextView txtContent = (AnyTextView) view.findViewById(R.id.txtContent);
        txtAppVersion.setText(DeviceUtils.registerDevice(getContext(), getBaseActivity()).getAppVersion());
        // From API 24 the overload with flags is used; FROM_HTML_MODE_LEGACY keeps the same block
        // spacing as the older single-argument call, which earlier devices still need.
        txtContent.setText((Build.VERSION.SDK_INT >= 24) ? Html.fromHtml(this.content, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(this.content));
    }
}
