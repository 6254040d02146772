/*
 * Shows the payment page in a WebView. newInstance keeps the URL, the payment model and a flag.
 * onViewCreated restores them from the arguments if they are unset, turns on JavaScript, and then
 * either loads the URL or posts the model as form-encoded fields. PaymentWebViewClient keeps each
 * navigation inside the WebView and pops two screens when a URL contains "Login".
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
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.net.ApiClients;
import app.util.AppHelper;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentWebView extends BaseFragment {

    /**
     * url, paymentInfo and includeParams are plain fields and are also kept in the Bundle, from
     * which they are restored if Android recreates the fragment.
     */
    public static Fragment newInstance(String url, PaymentInfoModel paymentInfo,boolean includeParams) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("paymentInfo", AppHelper.getGsonWithoutDateTimeAdapter().toJson(paymentInfo));
        args.putBoolean("includeParams", includeParams);
        PaymentWebView fragment = new PaymentWebView();
        fragment.url=url;
        fragment.paymentInfo=paymentInfo;
        fragment.includeParams=includeParams;
        fragment.setArguments(args);
        return fragment;
    }

    public WebView webView;
    public Unbinder unbinder;
    public String url;
    /**
     * When true, onViewCreated posts paymentInfo's fields; when false, the page is loaded with no
     * body.
     */
    public boolean includeParams=false;
    public PaymentInfoModel paymentInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_webview;
    }

    @Override
    public int getDrawerLockMode() {
        return 0;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Appointment Payment");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null url means the fragment was recreated, so all three values are read back from the
        // arguments together.
        if (url == null) {
            url = getArguments().getString("url");
            paymentInfo = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("paymentInfo"), PaymentInfoModel.class);
            includeParams = getArguments().getBoolean("includeParams");
        }

        webView.setWebViewClient(new PaymentWebViewClient());
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript has to be on for the page's own scripts to run inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        try {
            String postParams=null;
            if (includeParams){
                // Each value is URL-encoded as UTF-8 and the name=value pairs are joined with "&",
                // so City "New York" becomes "City=New+York". Each getter must return non-null
                // text, because URLEncoder.encode throws NullPointerException on null.
                postParams= "Name=" + URLEncoder.encode(paymentInfo.getName(), "UTF-8") + "&" +
                        "EmailAddress=" + URLEncoder.encode(paymentInfo.getEmailAddress(), "UTF-8") + "&" +
                        "CellPhoneNumber=" + URLEncoder.encode(paymentInfo.getCellPhoneNumber(), "UTF-8") + "&" +
                        "Address=" + URLEncoder.encode(paymentInfo.getAddress(), "UTF-8") + "&" +
                        "City=" + URLEncoder.encode(paymentInfo.getCity(), "UTF-8") + "&" +
                        "CountryID=" + URLEncoder.encode(paymentInfo.getCountryID(), "UTF-8") + "&" +
                        "RequestNumber=" + URLEncoder.encode(paymentInfo.getRequestNumber(), "UTF-8") + "&" +
                        "MRNumber=" + URLEncoder.encode(paymentInfo.getMRNumber(), "UTF-8") + "&" +
                        "RequestAmount=" + URLEncoder.encode(paymentInfo.getRequestAmount(), "UTF-8") + "&" +
                        "SourceType=" + URLEncoder.encode(paymentInfo.getSourceType(), "UTF-8") + "&" +
                        "SourceModule=" + URLEncoder.encode(paymentInfo.getSourceModule(), "UTF-8") + "&" +
                        "SourcePurpose=" + URLEncoder.encode(paymentInfo.getSourcePurpose(), "UTF-8") + "&" +
                        "SourceLocation=" + URLEncoder.encode(paymentInfo.getSourceLocation(), "UTF-8") + "&" +
                        "SourceResource=" + URLEncoder.encode(paymentInfo.getSourceResource(), "UTF-8") + "&" +
                        "SourceDate=" + URLEncoder.encode(paymentInfo.getSourceDate(), "UTF-8") + "&" +
                        "SourceApp=" + URLEncoder.encode(paymentInfo.getSourceApp(), "UTF-8") + "&" +
                        "SourceMethod=" + URLEncoder.encode(paymentInfo.getSourceMethod(), "UTF-8") + "&" +
                        "SourceVisitID=" + URLEncoder.encode(paymentInfo.getSourceVisitID(), "UTF-8");
            }

            // postUrl sends these bytes as a POST body to the page at the server-address setting.
            // After URL encoding the text is plain ASCII, so the default charset used by getBytes
            // does not change it.
            if (postParams == null) {
                webView.loadUrl(ApiClients.baseUrl(url));
            } else {
                webView.postUrl(ApiClients.baseUrl(url), postParams.getBytes());
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform has to support UTF-8, so this catch is there only because encode
            // declares the checked exception.
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here puts webView in place before onViewCreated uses it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Returning true after loading the URL itself keeps each link the page follows inside this
     * WebView.
     */
    public class PaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Leaving the payment flow: pop back past both payment screens
            if (url.contains("Login")) {
                // Each goBack pops one screen: first this WebView, then the PaymentInfoFragment
                // that added it.
                goBack();
                goBack();
            }
            return true;
        }
    }
}
