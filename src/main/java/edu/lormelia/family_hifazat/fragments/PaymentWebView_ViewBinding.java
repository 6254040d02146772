/*
 * Binds PaymentWebView's webView field to the view with ID webView when built, and sets it back to
 * null on unbind. The target reference is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;

public class PaymentWebView_ViewBinding implements Unbinder {
    public PaymentWebView target;

    @UiThread
    public PaymentWebView_ViewBinding(PaymentWebView target, View source) {
        this.target = target;

        // Throws if the layout has no webView ID or if that view is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final PaymentWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
