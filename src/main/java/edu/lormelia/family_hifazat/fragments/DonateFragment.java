/*
 * Shows a donation page in a WebView for the member's hospital. The MemberEntity preference,
 * compared to "FMIC" ignoring case, picks both the title and which of two decrypted addresses is
 * loaded through ApiClients.baseUrl. A progress HUD is shown while the page loads and is dismissed
 * when the WebView client reports the page finished.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import shared.widgets.progress.ProgressHud;

import app.net.ApiClients;
import app.ui.base.BaseFragment;
import app.prefs.PrefStore;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class DonateFragment extends BaseFragment {

    public WebView  webView;
    /**
     * Replaced in onViewCreated before use; the empty value only holds until then.
     */
    public String     donateUrl = "";
    public ProgressHud loader;
    public Unbinder unbinder;

    @Override
    public void setupTitleBar(TitleBar titleBar) {

        titleBar.resetViews();
        // The session is fetched again here rather than relying on an earlier assignment.
        session = PrefStore.getInstance(getContext());
        String sForm = session.getString("MemberEntity");

        if (sForm.equalsIgnoreCase("FMIC")) {
            titleBar.setTitle("Donate Partner Hospital");
        } else {
            titleBar.setTitle("Donate Main Hospital");
        }

        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void refresh() {

    }

    /**
     * The arguments bundle is empty, so no parameters are passed.
     */
    public static DonateFragment newInstance() {
        Bundle          bundle   = new Bundle();
        DonateFragment fragment = new DonateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets webView through DonateFragment_ViewBinding, and the returned Unbinder nulls it
        // again in onDestroyView.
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

        session = PrefStore.getInstance(getContext());
        donateUrl = (session.getString("MemberEntity").equalsIgnoreCase("FMIC"))?
                getBaseActivity().decrypt("ATyy9M8ZzOzNSzGpLBdDST0QGvCOoeWZ7UZNMIQ+azf6tpo+enwn61MafA6JYzKbXfzWBIs/u8Jz\n" +
                        "u9RkLP6uTswzVjoL9vDML019j0tt7T+cRwdE7ak0M6rshEv2AFy4"):
                getBaseActivity().decrypt("P9VtLYidQe9kwSrXtyuZcNioT/hF9A2N/Abb6tzsoPs=\n");

        // Initial scale 1, together with overview mode and a wide viewport, opens the page zoomed
        // out to its full width. Built-in zoom controls let the user enlarge it, and JavaScript is
        // enabled for the page.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(ApiClients.baseUrl(donateUrl));
        loader = DialogUtils2.createProgressHud(getBaseActivity());
        // The HUD is shown only while the activity is not finishing, but dismiss in onPageFinished
        // is called either way.
        if (!getBaseActivity().isFinishing())
            loader.show();

        // The client is attached in the same UI-thread pass as loadUrl, so it is in place before
        // any page callback is delivered.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs for every finished page load in this WebView, not just the first one.
                loader.dismiss();
            }
        });
    }
}
